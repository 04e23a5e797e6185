/*
 * Deferred supplier chosen by variant. Variant 0 builds an object-kind descriptor named after
 * name, with no child descriptors, configured by an ObjectDescriptorAction over the stored
 * ObjectSerializer; any other variant passes name and the source string to a static
 * UserJavascriptInterfaceBase helper.
 */
package serial.descriptors;

import com.braze.ui.UserJavascriptInterfaceBase;

import descriptors.DescriptorBuilders;
import descriptors.SerialDescriptor;
import descriptors.StructureKind;

import kotlin.jvm.functions.Function0;

public final class DescriptorProvider implements Function0 {
    public final int variant;
    public final String name;
    public final Object source;

    public DescriptorProvider(String str, int i, Object obj) {
        this.variant = i;
        this.name = str;
        this.source = obj;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        switch (variant) {
            case 0:
                return DescriptorBuilders.buildSerialDescriptor(this.name, StructureKind.ObjectKind.INSTANCE, new SerialDescriptor[0], new ObjectDescriptorAction((ObjectSerializer) this.source, 0));
            default:
                return UserJavascriptInterfaceBase.supplyResult(this.name, (String) this.source);
        }
    }
}
