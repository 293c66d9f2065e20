package unnamed;

/**
 * Posted to the guest settings screen (GuestMoreActivity): after a guest setting of the card
 * changed, or after its guest list was exported, with the exported file's path.
 */
public class SettingChangedEvent {
    /** The file the guest list was exported to; empty when the export failed. */
    public String path;

    public SettingChangedEvent() {
    }

    public SettingChangedEvent(String path) {
        this.path = path;
    }
}
