package unnamed;

/**
 * A tapped module: its attributes and the media item it shows. Posted on the app's event bus.
 */
public class ItemClickEvent {
    public com.google.gson.internal.LinkedTreeMap params;
    public com.google.gson.internal.LinkedTreeMap mediaItem;

    public ItemClickEvent() {
    }

    public ItemClickEvent(com.google.gson.internal.LinkedTreeMap params, com.google.gson.internal.LinkedTreeMap mediaItem) {
        this.params = params;
        this.mediaItem = mediaItem;
    }
}
