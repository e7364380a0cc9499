/*
 * Exposes one alpha value for a whole ViewGroup so an animator can fade all of its children
 * together. The value is kept in a view tag so that get can return it, and set pushes it to each
 * current child.
 */
package animation;

import android.util.Property;
import android.view.ViewGroup;

import com.free.islamic.quize.general.islamicgeneralknowledgeurdu.R;

public final class ChildrenAlphaProperty extends Property<ViewGroup, Float> {
    public static final ChildrenAlphaProperty INSTANCE = new ChildrenAlphaProperty();

    public ChildrenAlphaProperty() {
        super(Float.class, "childrenAlpha");
    }

    @Override // android.util.Property
    public final Float get(ViewGroup viewGroup) {
        Float alpha = (Float) viewGroup.getTag(R.id.mtrl_internal_children_alpha_tag);
        // With no tag, set has never been called, so the children are reported as fully opaque
        // (1.0).
        return alpha != null ? alpha : Float.valueOf(1.0f);
    }

    @Override // android.util.Property
    public final void set(ViewGroup viewGroup, Float alpha) {
        float floatValue = alpha.floatValue();
        // The tag is stored before the children are changed so a later get returns this value;
        // children added afterwards keep their own alpha.
        viewGroup.setTag(R.id.mtrl_internal_children_alpha_tag, Float.valueOf(floatValue));
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            viewGroup.getChildAt(i).setAlpha(floatValue);
        }
    }
}
