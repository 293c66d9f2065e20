package unnamed;

/**
 * Stand-in for Mavericks' MavericksRepository as its reducer check sees it: the mutation guard,
 * present only in debug mode.
 */
public class StateStore {
    public MutationGuard mutationGuard;
}
