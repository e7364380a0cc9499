package bottomappbar;

import androidx.annotation.NonNull;


public final class FabTranslationListener extends com.google.android.material.floatingactionbutton.FloatingActionButton.OnVisibilityChangedListener {
    public final BottomAppBar bar;
    public final int fabAlignmentMode;
    public FabTranslationListener(BottomAppBar bottomAppBar, int fabAlignmentMode) {
        this.bar = bottomAppBar;
        this.fabAlignmentMode = fabAlignmentMode;
    }

    /**
     * Moves the button horizontally to the offset that bar.getFabTranslationX(fabAlignmentMode)
     * returns. It then calls show with a callback whose onShown only null-checks bar.
     */
    public void onHidden(@NonNull com.google.android.material.floatingactionbutton.FloatingActionButton floatingActionButton) {
        floatingActionButton.setTranslationX(this.bar.getFabTranslationX(this.fabAlignmentMode));
        floatingActionButton.show(new com.google.android.material.floatingactionbutton.FloatingActionButton.OnVisibilityChangedListener() {

            public final void onShown(com.google.android.material.floatingactionbutton.FloatingActionButton fab) {
                bar.getClass();
            }
        });
    }
}
