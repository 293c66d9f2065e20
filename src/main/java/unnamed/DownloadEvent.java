package unnamed;

/**
 * Posted when a page image was downloaded.
 */
public class DownloadEvent {
}
