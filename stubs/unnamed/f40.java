package unnamed;

/**
 * Stand-in for Compose's TextStyle (not on the class path) under its obfuscated name: the colour
 * and font size a drawn text uses.
 */
public class f40 {
    public final int color;
    public final float fontSize;

    public f40(int color, float fontSize) {
        this.color = color;
        this.fontSize = fontSize;
    }
}
