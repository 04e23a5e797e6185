/*
 * Lifecycle owner that also exposes an OnBackPressedDispatcher for handling back presses.
 */
package androidx.activity;

import androidx.lifecycle.LifecycleOwner;

import org.jetbrains.annotations.NotNull;

public interface BackPressedOwner extends LifecycleOwner {

    @NotNull OnBackPressedDispatcher getOnBackPressedDispatcher();

}
