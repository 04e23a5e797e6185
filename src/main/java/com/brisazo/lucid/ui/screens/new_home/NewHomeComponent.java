/*
 * Injection entry point that HiltNewHomeFragment.inject reaches by casting its component to this
 * type.
 */
package com.brisazo.lucid.ui.screens.new_home;

public interface NewHomeComponent {
    void injectNewHomeFragment(NewHomeFragment newHomeFragment);
}
