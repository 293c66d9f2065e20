package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for protobuf-lite's ProtobufArrayList: an array-backed ProtoList; EMPTY is the shared
 * empty list of new messages.
 */
public final class ProtoArrayList extends ArrayList<Object> implements ProtoList {
    public static final ProtoArrayList EMPTY = new ProtoArrayList();
}
