package unnamed;

/**
 * Posted after the guest list was saved; path is "" when saving failed.
 */
public class FileSavedEvent {
    public String path;

    public FileSavedEvent(String path) {
        this.path = path;
    }
}
