/*
 * Deferred supplier that picks its work by variant: variant 0 yields an enum serializer's
 * descriptor, and variants 1 to 3 forward the two stored objects to static helpers for set
 * support, Braze and the storage provider and return their results.
 */
package serial.descriptors;

import android.content.Context;

import braze.app.SetSupport;

import com.braze.Braze;
import com.braze.events.IEventSubscriber;

import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class LazyDescriptorFactory implements Function0 {
    public final int variant;
    public final Object owner;
    public final Object source;

    public LazyDescriptorFactory(int i, Object obj, Object obj2) {
        this.variant = i;
        this.owner = obj;
        this.source = obj2;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        switch (variant) {
            case 0:
                EnumSerializer serializer = (EnumSerializer) this.owner;
                String str = (String) this.source;
                GeneratedDescriptor obj = serializer.overriddenDescriptor;
                // Fall back to a descriptor built from the enum constant names.
                if (obj == null) {
                    Enum[] values;
                    // The descriptor is sized to the number of constants, and each constant's
                    // name() is added with false as the flag, so an enum with RED and GREEN gives
                    // a two-element descriptor "RED", "GREEN".
                    obj = new EnumDescriptor(str, (values = serializer.values).length);
                    for (Enum name : values) {
                        obj.addElement(name.name(), false);
                    }
                }
                // The fallback is built again on each call; it isn't written back to
                // overriddenDescriptor here.
                return obj;
            case 1:
                return SetSupport.supplyResult((Set) this.owner, (Set) this.source);
            case 2:
                return Braze.supplyResult((Braze) this.owner, (IEventSubscriber) this.source);
            default:
                return com.braze.storage.StorageProvider.supplyResult((Context) this.owner, (com.braze.storage.StorageProvider) this.source);
        }
    }
}
