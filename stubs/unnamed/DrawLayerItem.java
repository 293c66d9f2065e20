package unnamed;

/**
 * Stand-in for a measured child that places itself in a placement scope (a lazy-layout item).
 */
public class DrawLayerItem {
    public final MeasuredBox placeable;
    public final int x;
    public final int y;

    public DrawLayerItem(MeasuredBox placeable, int x, int y) {
        this.placeable = placeable;
        this.x = x;
        this.y = y;
    }

    public void placeIn(PlacementReceiver scope) {
        PlacementReceiver.placeAt(placeable, x, y, 0.0f);
    }
}
