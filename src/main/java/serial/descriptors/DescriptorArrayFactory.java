/*
 * Supplies the element descriptors of an enum on demand: invoke() builds an array of count
 * object-kind descriptors, each with no child descriptors and an empty builder action.
 */
package serial.descriptors;

import descriptors.DescriptorBuilders;
import descriptors.EmptyBuilderAction;
import descriptors.SerialDescriptor;
import descriptors.StructureKind;

import kotlin.jvm.functions.Function0;

public final class DescriptorArrayFactory implements Function0 {
    public final int count;
    public final String serialName;
    public final EnumDescriptor descriptor;

    public DescriptorArrayFactory(int count, String serialName, EnumDescriptor descriptor) {
        this.count = count;
        this.serialName = serialName;
        this.descriptor = descriptor;
    }

    // Builds one object descriptor per enum element, named "<serialName>.<elementName>".
    @Override
    public final Object invoke() {
        int count = this.count;
        SerialDescriptor[] elements = new SerialDescriptor[count];
        // count must not exceed the length of descriptor.elementNames, or the loop throws
        // ArrayIndexOutOfBoundsException; a count of 0 returns an empty array. With serialName
        // "Color" and element "RED" the name is "Color.RED".
        for (int i = 0; i < count; i++) {
            elements[i] = DescriptorBuilders.buildSerialDescriptor(this.serialName + "." + this.descriptor.elementNames[i], StructureKind.ObjectKind.INSTANCE, new SerialDescriptor[0], new EmptyBuilderAction());
        }
        return elements;
    }
}
