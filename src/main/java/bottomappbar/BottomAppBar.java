/*
 * Extends the Material bottom app bar with public animator fields and two placement helpers, so
 * the listeners of this package can read and clear animation state. getFabTranslationX gives the
 * fab's horizontal offset for an alignment mode. translateActionMenuView places the menu using the
 * base class's getActionMenuViewTranslationX. After a menu change it defers that placement to the
 * menu view's message queue.
 */
package bottomappbar;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.ActionMenuView;

import com.free.islamic.quize.general.islamicgeneralknowledgeurdu.R;

/**
 * The served bottom app bar with the animation state that the listeners of this package use, which
 * the served class keeps private.
 */
public class BottomAppBar extends com.google.android.material.bottomappbar.BottomAppBar {
    /** The running fab animation of a mode change; FabHideAnimListener clears it at its end. */
    public Animator modeAnimator;
    /** The running menu animation; FabShowAnimListener clears it at its end. */
    public Animator menuAnimator;
    /** A menu resource queued while the menu animates, 0 when none. */
    public int pendingMenuResId;

    public BottomAppBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The fab's x offset for an alignment mode: toward the end edge in end mode, else centred. */
    public float getFabTranslationX(int fabAlignmentMode) {
        // Every mode other than end, such as centre, leaves the fab at offset 0.
        if (fabAlignmentMode != FAB_ALIGNMENT_MODE_END) {
            return 0;
        }
        int endMargin = getResources().getDimensionPixelOffset(R.dimen.mtrl_bottomappbar_fabOffsetEndMode);
        // Half the measured width less the end margin; e.g. width 1000 and margin 60 give 440. The
        // bar must be measured first for this to be meaningful.
        float offset = getMeasuredWidth() / 2f - endMargin;
        // In right-to-left layouts the offset is mirrored toward the left edge.
        return getLayoutDirection() == LAYOUT_DIRECTION_RTL ? -offset : offset;
    }

    /**
     * Places the menu for an alignment mode; after a menu change it waits for the new menu's
     * layout.
     */
    public void translateActionMenuView(ActionMenuView menuView, int fabAlignmentMode, boolean fabVisible, boolean menuChanged) {
        // The offset is computed when the runnable runs, not when it is built, so a posted call
        // sees the menu as it is then.
        Runnable place = () -> menuView.setTranslationX(getActionMenuViewTranslationX(menuView, fabAlignmentMode, fabVisible));
        if (menuChanged) {
            menuView.post(place);
        } else {
            place.run();
        }
    }
}
