/*
 * Shape edge treatment holding the bar's cradle depth, corner radius, horizontal offset and cradle
 * margin.
 */
package bottomappbar;

public final class BottomBarEdgeState extends com.google.android.material.shape.EdgeTreatment implements Cloneable {
    public float cradleDepth;
    public float cornerRadius;
    public float horizontalOffset;

    public float cradleMargin;

}
