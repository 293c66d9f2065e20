/*
 * A serializer that also exposes serializers for its children and type parameters.
 */
package unnamed;

public interface ChildSerializersProvider extends ValueSerializer {
    ValueSerializer[] childSerializers();

    ValueSerializer[] typeParametersSerializers();
}
