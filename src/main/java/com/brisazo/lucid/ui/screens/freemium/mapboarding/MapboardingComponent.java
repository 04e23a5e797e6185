package com.brisazo.lucid.ui.screens.freemium.mapboarding;

/**Generated Hilt component interface. */
public interface MapboardingComponent { void injectMapboarding( Mapboarding mapboarding); }
