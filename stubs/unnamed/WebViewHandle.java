package unnamed;

/**
 * Stand-in for the web view the signal generator initialized.
 */
public class WebViewHandle {
}
