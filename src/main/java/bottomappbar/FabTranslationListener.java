package bottomappbar;

import androidx.annotation.NonNull;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class FabTranslationListener extends com.google.android.material.floatingactionbutton.FloatingActionButton.a_2 {
    public final BottomAppBar bar;
    public final int index;
    public FabTranslationListener(BottomAppBar bottomAppBar, int index) {
        this.bar = bottomAppBar;
        this.index = index;
    }

    /**
     * Moves the button horizontally to the offset that bar.u(index) returns. It then calls k with
     * a callback whose b() only null-checks bar.
     */
    public void a(@NonNull com.google.android.material.floatingactionbutton.FloatingActionButton floatingActionButton) {
        floatingActionButton.setTranslationX(this.bar.u(this.index));
        floatingActionButton.k(new com.google.android.material.floatingactionbutton.FloatingActionButton.a_2() {

            public final void b() {
                bar.getClass();
            }
        }, true);
    }
}
