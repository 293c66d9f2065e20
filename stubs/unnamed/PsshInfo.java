package unnamed;

/** Stand-in for ExoPlayer's PsshAtomUtil.PsshAtom: scheme uuid, box version and scheme data. */
public final class PsshInfo {
    public final Object uuid;
    public final int version;
    public final Object data;
    public final int kind;

    public PsshInfo(Object uuid, int version, java.io.Serializable data, int kind) {
        this.uuid = uuid;
        this.version = version;
        this.data = data;
        this.kind = kind;
    }
}
