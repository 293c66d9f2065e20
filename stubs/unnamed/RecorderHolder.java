package unnamed;

/**
 * Stand-in for the recorder library's singleton holder (IdealRecorder.getInstance): the one
 * recorder controller of the app.
 */
public final class RecorderHolder {
    public static final IdealRecorderController instance = new IdealRecorderController();

    private RecorderHolder() {
    }
}
