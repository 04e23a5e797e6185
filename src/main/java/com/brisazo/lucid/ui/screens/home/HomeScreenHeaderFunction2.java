/*
 * Holds a modifier, three Function0 click handlers and two ints, and forwards them with a k_2 and
 * an Integer to SocialMediaSectionKt.socialMediaSection.
 */
package com.brisazo.lucid.ui.screens.home;

import androidx.compose.ui.e_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import r0.k_2;

public final class HomeScreenHeaderFunction2 implements Function2 {
    public final e_2 modifier;
    public final Function0 onInstagram;
    public final Function0 onFacebook;
    public final Function0 onTwitter;
    public final int changed;
    public final int defaults;

    /**
     * The three Function0 parameters go to the three handler fields in the order those fields are
     * declared; because the parameters share one type, only their order keeps each handler in its
     * place.
     */
    public HomeScreenHeaderFunction2(e_2 modifier, Function0 function0, Function0 function02, Function0 function03, int i, int i2) {
        this.modifier = modifier;
        this.onInstagram = function0;
        this.onFacebook = function02;
        this.onTwitter = function03;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return SocialMediaSectionKt.socialMediaSection(this.modifier, this.onInstagram,
                this.onFacebook, this.onTwitter, this.changed, this.defaults,
                (k_2) obj, ((Integer) obj2).intValue());
    }
}
