package unnamed;

/**
 * Stand-in for kotlinx's ProducerScope as the sending collector holds it: the channel job.
 */
public interface ProducerScopeRef {
}
