/*
 * Serializer that reports serializers for its children and, unless overridden, an empty array of
 * type-parameter serializers from SerializerConstants.
 */
package serial.descriptors;

import org.jetbrains.annotations.NotNull;

import serialization.Serializer;

public interface TypedSerializer<T> extends Serializer<T> {
    @NotNull
    Serializer<?>[] childSerializers();

    @NotNull
    default Serializer<?>[] typeParametersSerializers() {
        return SerializerConstants.EMPTY_SERIALIZERS;
    }
}
