/*
 * Receives the status and navigation bar styles, the window and view involved, and whether each
 * bar is dark.
 */
package androidx.activity;

import android.view.View;
import android.view.Window;

import org.jetbrains.annotations.NotNull;

public interface WindowInsetsListener {
    void onWindowChanged(@NotNull SystemBarStyle statusBarStyle, @NotNull SystemBarStyle navigationBarStyle, @NotNull Window window, @NotNull View view, boolean statusBarDark, boolean navigationBarDark);
}
