package unnamed;

/**
 * Stand-in for the protobuf enum of ProtoConfig2's level: its wire number.
 */
public final class LevelValue {
    public final int number;

    public LevelValue(int number) {
        this.number = number;
    }
}
