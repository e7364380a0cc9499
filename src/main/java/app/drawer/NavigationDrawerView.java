/*
 * Builds a drawer whose rows come from an app:menu resource: the constructor inflates the menu
 * into a MenuBuilder, makes one padded TextView per item and routes each tap through the menu's
 * callback. Above the rows sits an empty header container, and both live in one vertical
 * LinearLayout. InsetsHelper records that layout, the header and a 24dp top padding.
 * InsetsLayoutListener, added to the view tree observer, reads and updates this helper after
 * layouts to pad the menu. The host registers its click receiver through
 * setNavigationItemSelectedListener.
 */
package app.drawer;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;

import com.free.islamic.quize.general.islamicgeneralknowledgeurdu.R;
import com.google.android.material.internal.ScrimInsetsFrameLayout;

/**
 * The home screen's drawer. It lists the items of its app:menu; a tap goes to the menu's
 * callback, NavigationItemListener, which hands it to the listener that Start registers.
 */
public class NavigationDrawerView extends ScrimInsetsFrameLayout {
    public ListenerHolder listener;
    public final int[] location = new int[2];
    public final InsetsHelper insetsHelper = new InsetsHelper();
    public boolean drawTopInset = true;
    public boolean drawBottomInset = true;

    /** What the host registers to receive the menu's clicks. */
    public interface ListenerHolder {
    }

    /**
     * The menu's top padding: it applies while the drawer is at the top of the screen and the
     * header container is empty.
     */
    public static final class InsetsHelper {
        /**
         * Last top state seen by the layout listener; LibraryPiecesTest shows the padding is
         * re-applied only when this state changes.
         */
        public boolean atTop;
        public ViewGroup container;
        public int topPadding;
        public View contentView;
    }

    public NavigationDrawerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The MenuBuilder only holds the inflated items and their callback; no menu view is built
        // from it, the rows below are drawn by hand.
        MenuBuilder menu = new MenuBuilder(context);
        menu.setCallback(new NavigationItemListener(this));
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.NavigationView);
        // The menu id falls back to 0 when the attribute is absent, so the drawer expects app:menu
        // to be set.
        new MenuInflater(context).inflate(attributes.getResourceId(R.styleable.NavigationView_menu, 0), menu);
        // The TypedArray is recycled right after its one read; nothing reads it later.
        attributes.recycle();

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        // The header container is added before the rows, so it always sits above them.
        insetsHelper.container = new LinearLayout(context);
        content.addView(insetsHelper.container);
        // 16dp in pixels, e.g. 32 px at density 2.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            TextView row = new TextView(context);
            row.setText(item.getTitle());
            row.setTextSize(18);
            row.setPadding(padding, padding, padding, padding);
            // performItemAction passes the tap to the menu's callback with flags 0, so the row
            // itself holds no click logic beyond this.
            row.setOnClickListener(view -> menu.performItemAction(item, 0));
            content.addView(row);
        }
        insetsHelper.contentView = content;
        // the status bar's height on most phones, 24dp
        insetsHelper.topPadding = (int) (24 * getResources().getDisplayMetrics().density);
        addView(content);
        // Runs after every layout pass, letting the menu padding follow the drawer's position.
        getViewTreeObserver().addOnGlobalLayoutListener(new InsetsLayoutListener(this));
    }

    public void setNavigationItemSelectedListener(ListenerHolder listener) {
        this.listener = listener;
    }
}
