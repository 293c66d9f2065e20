package unnamed;

/**
 * Stand-in for kotlinx.serialization's KSerializer (not on the class path): the serializer of one
 * type, as ChildSerializersProvider lists them.
 */
public interface ValueSerializer {
}
