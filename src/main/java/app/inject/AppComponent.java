/*
 * Dependency graph entry point exposing core, navigation, network, storage and settings objects,
 * each declared non-null.
 */
package app.inject;

import org.jetbrains.annotations.NotNull;

import thunks.ThunkFunction0Context;

public interface AppComponent {
    @NotNull
    CoreModule getCore();

    @NotNull
    Navigator getNavigator();

    @NotNull
    NetworkModule getNetwork();

    @NotNull
    StorageModule getStorage();

    @NotNull
    ThunkFunction0Context getSettings();
}
