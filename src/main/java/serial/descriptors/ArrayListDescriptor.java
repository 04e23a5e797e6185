/*
 * List descriptor that reuses ListLikeDescriptor with the given element descriptor and changes
 * only the serial name, to "kotlin.collections.ArrayList".
 */
package serial.descriptors;

import descriptors.SerialDescriptor;

import org.jetbrains.annotations.NotNull;

public final class ArrayListDescriptor extends ListLikeDescriptor {
    public ArrayListDescriptor(SerialDescriptor elementDescriptor) {
        super(elementDescriptor);
    }

    @Override
    @NotNull
    public final String getSerialName() {
        return "kotlin.collections.ArrayList";
    }
}
