/*
 * Shared singleton FontLoaderBase subclass, constructed with 0 and adding no members.
 */
package unnamed;

public final class FontFamilyLoader extends FontLoaderBase {
    public static final FontFamilyLoader INSTANCE = new FontFamilyLoader();

    public FontFamilyLoader() {
        super(0);
    }
}
