/*
 * Interface that MapsBaseActivity casts its generated component to in order to inject
 * MapsActivity.
 */
package com.brisazo.lucid.ui.screens.course.maps;

public interface MapsActivityComponent {
    void injectMapsActivity(MapsActivity mapsActivity);
}
