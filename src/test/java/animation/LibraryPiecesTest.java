/*
 * Robolectric tests that drive this app's animation, theme, bottom bar and drawer helpers
 * directly, calling listener methods by hand instead of running real animations or layout passes.
 * Each test gets its own Start activity, because JUnit makes a new instance per test method and
 * the field is built then. That activity supplies a themed context and, for the drawer test, the
 * nav_view inflated from its layout.
 */
package animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.ActionMenuView;

import com.free.islamic.quize.general.islamicgeneralknowledgeurdu.R;
import com.free.islamic.quize.general.islamicgeneralknowledgeurdu.Start;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.drawer.InsetsLayoutListener;
import app.drawer.NavigationDrawerView;
import bottomappbar.BottomAppBar;
import bottomappbar.FabHideAnimListener;
import bottomappbar.FabShowAnimListener;
import bottomappbar.FabTranslationListener;
import bottomappbar.MenuReplaceAnimListener;
import theme.ThemeOverlayUtils;

@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {
    /**
     * setup runs the activity up to resumed, so its layout and theme are ready.
     */
    private final Activity activity = Robolectric.buildActivity(Start.class).setup().get();

    @Test
    public void colorEvaluatorBlendsColoursInLinearSpaceAndAlphaLinearly() {
        // half way from black to white in linear light is 186, not 128
        assertEquals(0xFFBABABA, (int) ColorEvaluator.INSTANCE.evaluate(0.5f, 0xFF000000, 0xFFFFFFFF));
        // Alpha blends directly: 0 to 255 at half gives 0x80, while the colour channels stay 0.
        assertEquals(0x80000000, (int) ColorEvaluator.INSTANCE.evaluate(0.5f, 0x00000000, 0xFF000000));
        // alpha of 128 and more keeps its value through the shifts
        assertEquals(0x80FF8040, (int) ColorEvaluator.INSTANCE.evaluate(0f, 0x80FF8040, 0xFF000000));
        // Both ends return their colour exactly, so converting to linear light and back loses
        // nothing for these values.
        assertEquals(0xC0102030, (int) ColorEvaluator.INSTANCE.evaluate(1f, 0x80FF8040, 0xC0102030));
    }

    @Test
    public void childrenAlphaIsOneUntilSetAndReachesOnlyTheCurrentChildren() {
        FrameLayout group = new FrameLayout(activity);
        View child = new View(activity);
        group.addView(child);
        // With no tag stored yet, the property reports 1.
        assertEquals(1f, ChildrenAlphaProperty.INSTANCE.get(group), 0f);
        ChildrenAlphaProperty.INSTANCE.set(group, 0.3f);
        assertEquals(0.3f, child.getAlpha(), 0f);
        // The value is kept in a view tag, which is where get reads it back.
        assertEquals(0.3f, (Float) group.getTag(R.id.mtrl_internal_children_alpha_tag), 0f);
        // Only the children change; the group's own alpha stays 1.
        assertEquals(1f, group.getAlpha(), 0f);
    }

    /**
     * Resolves colorBackground in the given context's theme, 0 if unset, so theme differences show
     * up as colour differences.
     */
    private int background(Context context) {
        TypedArray values = context.obtainStyledAttributes(new int[] {android.R.attr.colorBackground});
        int color = values.getColor(0, 0);
        values.recycle();
        return color;
    }

    @Test
    public void overlayContextWrapsOnceAndTheViewsOwnThemeWins() {
        AttributeSet none = Robolectric.buildAttributeSet().build();
        // Without materialThemeOverlay the same context comes back, with no wrapper.
        assertSame(activity, ThemeOverlayUtils.createOverlayContext(activity, none, 0, 0));
        AttributeSet dark = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.materialThemeOverlay, "@style/ThemeOverlay.MaterialComponents.Dark").build();
        Context overlaid = ThemeOverlayUtils.createOverlayContext(activity, dark, 0, 0);
        assertNotSame(activity, overlaid);
        assertEquals(R.style.ThemeOverlay_MaterialComponents_Dark, ((ContextThemeWrapper) overlaid).getThemeResId());
        // A context that already carries the overlay is returned as is, so overlays do not stack.
        assertSame(overlaid, ThemeOverlayUtils.createOverlayContext(overlaid, dark, 0, 0));
        AttributeSet darkUnderLight = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.materialThemeOverlay, "@style/ThemeOverlay.MaterialComponents.Dark")
                .addAttribute(android.R.attr.theme, "@style/ThemeOverlay.MaterialComponents.Light").build();
        int light = background(new ContextThemeWrapper(activity, R.style.ThemeOverlay_MaterialComponents_Light));
        // The dark overlay changes the background away from the light one.
        assertNotEquals(light, background(overlaid));
        // When the view also sets android:theme, that theme applies over the overlay, so the light
        // background wins.
        assertEquals(light, background(ThemeOverlayUtils.createOverlayContext(activity, darkUnderLight, 0, 0)));
    }

    @Test
    public void bottomBarListenersClearTheirAnimatorsAndApplyAQueuedMenuOnce() {
        BottomAppBar bar = new BottomAppBar(activity, null);
        bar.modeAnimator = new android.animation.ValueAnimator();
        bar.menuAnimator = new android.animation.ValueAnimator();
        // The end callbacks are called by hand; each clears only its own field.
        new FabHideAnimListener(bar).onAnimationEnd(bar.modeAnimator);
        new FabShowAnimListener(bar).onAnimationEnd(bar.menuAnimator);
        assertEquals(null, bar.modeAnimator);
        assertEquals(null, bar.menuAnimator);

        ActionMenuView menuView = new ActionMenuView(activity);
        bar.pendingMenuResId = R.menu.drawer_menu;
        MenuReplaceAnimListener cancelled = new MenuReplaceAnimListener(bar, menuView, BottomAppBar.FAB_ALIGNMENT_MODE_CENTER, true);
        // After a cancel, the end that follows leaves the queued menu untouched.
        cancelled.onAnimationCancel(null);
        cancelled.onAnimationEnd(null);
        assertEquals(R.menu.drawer_menu, bar.pendingMenuResId);
        // A fresh listener that ends without a cancel inflates the queued menu and resets the id
        // to 0.
        new MenuReplaceAnimListener(bar, menuView, BottomAppBar.FAB_ALIGNMENT_MODE_CENTER, true).onAnimationEnd(null);
        assertEquals(0, bar.pendingMenuResId);
        // drawer_menu holds six items, now in the bar's menu.
        assertEquals(6, bar.getMenu().size());
    }

    @Test
    public void hiddenFabMovesToItsModesOffsetAndShowsAgain() {
        BottomAppBar bar = new BottomAppBar(activity, null);
        // A 1000 px wide bar makes the end-mode offset half of that, 500, less the end margin.
        bar.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        FloatingActionButton fab = new FloatingActionButton(activity);
        // The fab starts gone to check that onHidden makes it visible again.
        fab.setVisibility(View.GONE);
        new FabTranslationListener(bar, BottomAppBar.FAB_ALIGNMENT_MODE_END).onHidden(fab);
        int endMargin = activity.getResources().getDimensionPixelOffset(R.dimen.mtrl_bottomappbar_fabOffsetEndMode);
        assertEquals(500f - endMargin, fab.getTranslationX(), 0f);
        assertEquals(View.VISIBLE, fab.getVisibility());
        new FabTranslationListener(bar, BottomAppBar.FAB_ALIGNMENT_MODE_CENTER).onHidden(fab);
        // Centre mode moves the fab back to offset 0.
        assertEquals(0f, fab.getTranslationX(), 0f);
    }

    @Test
    public void drawerMenuIsRepaddedOnlyWhenItsTopStateFlips() {
        // Taken from Start's layout, so the constructor has run with the real menu.
        NavigationDrawerView drawer = activity.findViewById(R.id.nav_view);
        NavigationDrawerView.InsetsHelper insets = drawer.insetsHelper;
        InsetsLayoutListener listener = new InsetsLayoutListener(drawer);
        // First layout: at the top with an empty header, so the top padding is applied.
        listener.onGlobalLayout();
        assertEquals(true, insets.atTop);
        assertEquals(insets.topPadding, insets.contentView.getPaddingTop());
        insets.contentView.setPadding(0, 5, 0, 0);
        // Padding set by hand survives a layout while the top state is unchanged.
        listener.onGlobalLayout();
        assertEquals(5, insets.contentView.getPaddingTop());
        insets.atTop = false;
        insets.container.addView(new View(activity));
        listener.onGlobalLayout();
        // Resetting the stored state forces a repad, and with a child in the header the padding
        // becomes 0.
        assertEquals(0, insets.contentView.getPaddingTop());
    }
}
