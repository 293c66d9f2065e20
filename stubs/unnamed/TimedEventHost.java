package unnamed;

/** Stand-in for the engine object that owns the dispatcher timed events go through. */
public final class TimedEventHost {
    public final TimedEvents dispatcher = new TimedEvents();
}
