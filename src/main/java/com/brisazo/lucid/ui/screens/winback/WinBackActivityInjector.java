/*
 * Entry point the component is cast to when injecting WinBackActivity.
 */
package com.brisazo.lucid.ui.screens.winback;

public interface WinBackActivityInjector {
    void injectWinBackActivity(WinBackActivity winBackActivity);
}
