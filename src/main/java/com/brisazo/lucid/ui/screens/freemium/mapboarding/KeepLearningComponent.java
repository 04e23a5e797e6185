package com.brisazo.lucid.ui.screens.freemium.mapboarding;

/**Generated Hilt component interface. */
public interface KeepLearningComponent { void injectKeepLearning( KeepLearning keepLearning); }
