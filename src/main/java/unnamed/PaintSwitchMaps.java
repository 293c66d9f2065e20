package unnamed;

import android.graphics.Paint;

/**
 * Switch tables for the Paint enums, indexed by ordinal: 1, 2, 3 in declaration order, 0 for none.
 */
public final class PaintSwitchMaps {
    /** Indexed by Paint.Cap ordinal: BUTT 1, ROUND 2, SQUARE 3 (its callers read stroke caps). */
    public static final int[] $SwitchMap$android$graphics$Paint$Style;
    /** Indexed by Paint.Join ordinal: MITER 1, BEVEL 2, ROUND 3. */
    public static final int[] $SwitchMap$android$graphics$Paint$Join;

    static {
        int[] caps = new int[Paint.Cap.values().length];
        caps[Paint.Cap.BUTT.ordinal()] = 1;
        caps[Paint.Cap.ROUND.ordinal()] = 2;
        caps[Paint.Cap.SQUARE.ordinal()] = 3;
        $SwitchMap$android$graphics$Paint$Style = caps;
        int[] joins = new int[Paint.Join.values().length];
        joins[Paint.Join.MITER.ordinal()] = 1;
        joins[Paint.Join.BEVEL.ordinal()] = 2;
        joins[Paint.Join.ROUND.ordinal()] = 3;
        $SwitchMap$android$graphics$Paint$Join = joins;
    }

    private PaintSwitchMaps() {
    }
}
