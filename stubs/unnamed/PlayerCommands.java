package unnamed;

import android.util.SparseBooleanArray;

/**
 * Stand-in for ExoPlayer's Player.Commands: the set of commands a player accepts, as flag bits.
 */
public class PlayerCommands {
    /** No commands. */
    public static final PlayerCommands EMPTY = new PlayerCommands(new SparseBooleanArray());

    public final Flags flags;

    public PlayerCommands(SparseBooleanArray bits) {
        this.flags = new Flags(bits);
    }

    /** Stand-in for ExoPlayer's FlagSet. */
    public static class Flags {
        public final SparseBooleanArray bits;

        public Flags(SparseBooleanArray bits) {
            this.bits = bits;
        }
    }
}
