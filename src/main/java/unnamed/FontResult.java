package unnamed;

/**
 * The outcome of downloading one font: success, the code the screen acts on (6666 means the font
 * was chosen and is broadcast), the font and the file it was saved to.
 */
public class FontResult {
    public boolean success;
    public int code;
    public Object font;
    public String filePath;

    public FontResult(boolean success, int code, Object font, String filePath) {
        this.success = success;
        this.code = code;
        this.font = font;
        this.filePath = filePath;
    }

    public boolean isSuccess() {
        return success;
    }
}
