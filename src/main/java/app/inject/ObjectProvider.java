/*
 * Factory whose get returns DefaultPageInvoker.kind each call, with one shared instance created
 * lazily inside Holder.
 */
package app.inject;

import factories.InstanceFactory;

public final class ObjectProvider implements InstanceFactory {
    @Override
    public final Object get() {
        return DefaultPageInvoker.kind;
    }

    public static final class Holder {
        public static final ObjectProvider INSTANCE = new ObjectProvider();
    }
}
