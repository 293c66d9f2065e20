package unnamed;


/**
 * Stand-in for a Play services Result (something with a Status).
 */
public interface StatusSource {
    Object getStatus();
}
