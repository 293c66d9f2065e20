package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Stand-in for kotlinx's channel iterator: the buffered elements until the channel is empty.
 */
public final class BufferIterator implements Iterator<Object> {
    public final ChannelBuffer buffer;
    private Object next;

    public BufferIterator(ChannelBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public boolean hasNext() {
        if (next == null) {
            // Ends on an empty buffer; kotlinx's hasNext suspends until the channel closes.
            next = ChannelResults.getOrNull(buffer.tryReceive());
        }
        return next != null;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object value = next;
        next = null;
        return value;
    }
}
