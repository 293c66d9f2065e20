package unnamed;

/**
 * Stand-in for Firebase's LibraryVersionComponent extractor: kind picks the value it reads from
 * the context (target SDK, minimum SDK, device form factor or installer).
 */
public final class VersionSource {
    public final int kind;

    public VersionSource(int kind) {
        this.kind = kind;
    }
}
