/*
 * Builds TimedValue messages. Before writing, each setter checks isBuilt: if it is set, the
 * instance is copied through copyOnWrite and the flag is cleared. The field is then written
 * through a static TimedValue setter.
 */
package unnamed;

public final class TimedValueBuilder extends MessageBuilder {
    public TimedValueBuilder(LiteMessage message) {
        super(message);
    }

    public final void setNumber(long j) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        TimedValue.setNumber((TimedValue) this.instance, j);
    }

    public final void setLabel(String str) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        TimedValue.setLabel((TimedValue) this.instance, str);
    }

    public final void setText(String str) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        TimedValue.setText((TimedValue) this.instance, str);
    }
}
