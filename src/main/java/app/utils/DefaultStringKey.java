package app.utils;

import app.viewmodel2.CreationExtras;

import org.jetbrains.annotations.NotNull;

/**
 * Default string key for {@link CreationExtras}.
 *
 */
public final class DefaultStringKey implements CreationExtras.Key<String> {
    /**
     * Shared instance with no state of its own. Reuse it rather than creating new keys.
     */
    @NotNull
    public static final DefaultStringKey INSTANCE = new DefaultStringKey();
}
