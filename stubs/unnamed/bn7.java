package unnamed;

/**
 * Stand-in for androidx ProfileInstaller's DiagnosticsCallback (diagnostic and result codes).
 */
public interface bn7 {
    void onProfileCompressed();

    void onProfileInstallResult(int code, Object data);
}
