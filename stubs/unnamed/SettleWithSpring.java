package unnamed;

/**
 * Stand-in for the ViewDragHelper of material's BottomSheetBehavior as its settling runnable uses
 * it: continueSettling() says whether the sheet is still moving.
 */
public interface SettleWithSpring {
    boolean continueSettling();
}
