package unnamed;

import java.util.List;

/**
 * Stand-in for protobuf-lite's Internal.ProtobufList: a list field of a message.
 */
public interface ProtoList extends List<Object> {
}
