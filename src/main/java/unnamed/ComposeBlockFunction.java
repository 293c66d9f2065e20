/*
 * Captures the arguments of a WebPayLog.render call and replays them whenever it is invoked with a
 * composer. The second argument is read as a number, and its value does not reach render. The
 * stored changed flags are passed with their lowest bit set.
 */
package unnamed;

public final class ComposeBlockFunction extends kotlin.jvm.internal.Lambda implements z72 {
    public final ResultSupplier content;
    public final BlockScope scope;
    public final boolean cell;
    public final s04 key1;
    public final z72 key2;
    public final int changed;
    public final int defaults;

    public ComposeBlockFunction(ResultSupplier content, BlockScope scope, boolean cell, s04 key1, z72 key2, int changed, int defaults) {
        super(2);
        this.content = content;
        this.scope = scope;
        this.cell = cell;
        this.key1 = key1;
        this.key2 = key2;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object force) {
        an0 composer = (an0) composerArg;
        ((Number) force).intValue();
        // Setting bit 0 turns, for example, a changed value of 6 into 7 before render sees it.
        int changedFlags = this.changed | 1;
        WebPayLog.render(this.content, this.scope, this.cell, this.key1, this.key2, composer, changedFlags, this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
