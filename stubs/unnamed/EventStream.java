package unnamed;

/** Stand-in for a kotlinx Flow that operators transform into a new flow. */
public interface EventStream {
    default EventStream transform(StreamOperator operator) {
        return new Transformed(this, operator);
    }

    /** This flow with one more operator applied. */
    final class Transformed implements EventStream {
        public final EventStream upstream;
        public final StreamOperator operator;

        public Transformed(EventStream upstream, StreamOperator operator) {
            this.upstream = upstream;
            this.operator = operator;
        }
    }
}
