package unnamed;

/**
 * Stand-in for the recorder library's internal event runnable, run on the main thread: either a
 * volume level or a status event (2 = recording stopped) for the controller's screen.
 */
public final class RecorderEventRunnable implements Runnable {
    public final IdealRecorderController controller;
    public final int value;
    public final boolean isEvent;

    /** A volume level in dB. */
    public RecorderEventRunnable(IdealRecorderController controller, int volume) {
        this.controller = controller;
        this.value = volume;
        this.isEvent = false;
    }

    /** A status event. */
    public RecorderEventRunnable(IdealRecorderController controller, int event, byte marker) {
        this.controller = controller;
        this.value = event;
        this.isEvent = true;
    }

    @Override
    public void run() {
        if (isEvent) {
            controller.lastEvent = value;
        } else {
            controller.lastVolume = value;
        }
    }
}
