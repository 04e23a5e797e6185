/*
 * Shares one zero-length serializer array, the default for type-parameter serializers.
 */
package serial.descriptors;

import org.jetbrains.annotations.NotNull;

import serialization.Serializer;

public final class SerializerConstants {
    @NotNull
    public static final Serializer<?>[] EMPTY_SERIALIZERS = new Serializer[0];
}
