package bottomappbar;

/**
 * Four float values describing the bar's edge shape, with no logic of their own.
 */
public final class BottomBarEdgeState extends edge.EdgeBase implements Cloneable {
    public float cradleDepth;
    public float cornerRadius;
    public float horizontalOffset;

    public float cradleMargin;

}
