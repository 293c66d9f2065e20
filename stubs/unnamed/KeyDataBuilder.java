package unnamed;

/**
 * Stand-in for the protobuf-lite builder of KeyData: setters write to instance after
 * copyOnWrite, and build hands out the message.
 */
public class KeyDataBuilder {
    public KeyData instance = new KeyData();
    private boolean built;

    /** Gives the builder its own copy before a write when the message was already built. */
    public void copyOnWrite() {
        if (built) {
            KeyData copy = new KeyData();
            copy.typeUrl = instance.typeUrl;
            copy.value = instance.value;
            copy.keyMaterialType = instance.keyMaterialType;
            instance = copy;
            built = false;
        }
    }

    public KeyData build() {
        built = true;
        return instance;
    }
}
