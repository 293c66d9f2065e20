package unnamed;

import java.util.List;

/**
 * Stand-in for protobuf-lite's Internal.ProtobufList: a list of a repeated field; c makes a
 * mutable copy with the given capacity.
 */
public interface k7a<E> extends List<E> {
    k7a<E> c(int capacity);
}
