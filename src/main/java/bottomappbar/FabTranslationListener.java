package bottomappbar;

import androidx.annotation.NonNull;


public final class FabTranslationListener extends com.google.android.material.floatingactionbutton.FloatingActionButton.OnVisibilityChangedListener {
    public final BottomAppBar bar;
    public final int index;
    public FabTranslationListener(BottomAppBar bottomAppBar, int index) {
        this.bar = bottomAppBar;
        this.index = index;
    }

    /**
     * Moves the button horizontally to the offset that bar.u(index) returns. It then calls show with
     * a callback whose onShown only null-checks bar.
     */
    public void onHidden(@NonNull com.google.android.material.floatingactionbutton.FloatingActionButton floatingActionButton) {
        floatingActionButton.setTranslationX(this.bar.u(this.index));
        floatingActionButton.show(new com.google.android.material.floatingactionbutton.FloatingActionButton.OnVisibilityChangedListener() {

            public final void onShown(com.google.android.material.floatingactionbutton.FloatingActionButton fab) {
                bar.getClass();
            }
        });
    }
}
