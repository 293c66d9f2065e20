/*
 * Abstract base exposing two shared static instances; subclasses implement dispatch through a
 * serializer and plain record, each keyed by channel and timestamp.
 */
package unnamed;

public abstract class EventSink {
    public static final RecordingEventSink recorder = new RecordingEventSink();
    public static final DispatchingEventSink sink = new DispatchingEventSink();

    public abstract void dispatch(EventSerializer serializer, Object channel, long timestamp);

    public abstract void record(Object channel, long timestamp);
}
