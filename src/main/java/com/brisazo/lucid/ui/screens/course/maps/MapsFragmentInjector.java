/*
 * Contract a generated component implements to inject a MapsFragment's members.
 */
package com.brisazo.lucid.ui.screens.course.maps;

public interface MapsFragmentInjector {
    void injectMapsFragment(MapsFragment mapsFragment);
}
