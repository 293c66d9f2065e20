package unnamed;

/**
 * Stand-in for protobuf's GeneratedMessageInfoFactory (kind 0) and the empty factory used when
 * the descriptor factory is absent (kind 1). Neither describes any class here.
 */
public final class BasicInfoFactory implements InfoFactory {
    public static final BasicInfoFactory GENERATED = new BasicInfoFactory(0);

    public final int kind;

    public BasicInfoFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean isSupported(Class type) {
        return false;
    }
}
