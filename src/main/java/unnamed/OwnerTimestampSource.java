/*
 * Reads the owner's timestamp field on every call instead of caching it.
 */
package unnamed;

public final class OwnerTimestampSource extends TimestampSource {
    public final TimestampOwner owner;

    public OwnerTimestampSource(TimestampOwner owner, SourceNode parent) {
      super(parent);
      this.owner = owner;
    }

    @Override
    public final long getTimestamp() {
      return owner.timestamp;
    }
  }
