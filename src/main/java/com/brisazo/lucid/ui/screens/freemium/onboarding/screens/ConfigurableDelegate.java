/*
 * Holds six values for one learning-path item. When invoked with a Composer and an Integer, it
 * passes all six, then both arguments, to OnboardingLearningPathsKt.learningPathItemContent and
 * returns that call's result.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConfigurableDelegate implements Function2 {
    public ConfigurableDelegate(int config, String name, boolean state, Function0 onClick, int width, int height) {
        this.config = config;
        this.name = name;
        this.state = state;
        this.onClick = onClick;
        this.width = width;
        this.height = height;
    }

    @Override
    public Object invoke(Object a, Object b) {
        // The casts throw ClassCastException unless the caller passes a Composer and an Integer. A
        // null second argument throws NullPointerException when it is unboxed.
        return OnboardingLearningPathsKt.learningPathItemContent(config, name, state, onClick, width, height, (Composer) a, ((Integer) b).intValue());
    }

    public final int config;
    public final String name;
    public final boolean state;
    public final Function0 onClick;
    public final int width;
    public final int height;
}
