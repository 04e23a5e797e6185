/*
 * Holds the arguments for one of three composables, chosen by kind, and replays them when called
 * with a composer and a changed integer. Each constructor fixes kind and spreads its values over
 * the same two Object fields plus modifier and the two flag words. invoke casts them back in the
 * matching branch.
 */
package com.brisazo.lucid.ui.components;

import com.brisazo.lucid.ui.screens.card_reader.AiChatScreenKt;
import com.brisazo.lucid.ui.screens.card_reader.CardReaderViewModel;
import com.brisazo.lucid.ui.screens.course.maps.MapsScreen2Kt;
import com.brisazo.lucid.ui.screens.course.maps.MapsViewModel;
import function.ComposableFunction3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import layout.Alignment;
import runtime.Composer;

public final class ScreenLambda implements Function2 {
    // Selects which composable this lambda forwards to.
    public final int kind;
    public final androidx.compose.ui.e_2 modifier;
    /**
     * Holds a horizontal alignment in kind 0, the chat message in kind 1 and the map unit in kind
     * 2.
     */
    public final Object horizontalArrangement;
    /**
     * Holds the composable content in kind 0, the forward callback in kind 1 and the user id
     * string in kind 2.
     */
    public final Object verticalAlignment;
    public final int $$changed;
    public final int $$default;

    /**
     * i and i2 become the changed and default words.
     */
    public ScreenLambda(androidx.compose.ui.e_2 modifier, Alignment.Horizontal horizontalArrangement, ComposableFunction3 verticalAlignment, int i, int i2) {
        this.kind = 0;
        this.modifier = modifier;
        this.horizontalArrangement = horizontalArrangement;
        this.verticalAlignment = verticalAlignment;
        this.$$changed = i;
        this.$$default = i2;
    }

    public ScreenLambda(CardReaderViewModel.ChatMessage message, Function1 onNavigateToForward, androidx.compose.ui.e_2 modifier, int i, int i2) {
        this.kind = 1;
        this.horizontalArrangement = message;
        this.verticalAlignment = onNavigateToForward;
        this.modifier = modifier;
        this.$$changed = i;
        this.$$default = i2;
    }

    /**
     * Here i is the changed word and i2 the default word. invoke passes $$changed before the
     * string and modifier, which follows DrawMapsUnitHeader's own argument order rather than the
     * order of the other two branches.
     */
    public ScreenLambda(MapsViewModel.MapUnit mapsUnit, int i, String userId, androidx.compose.ui.e_2 modifier, int i2) {
        this.kind = 2;
        this.horizontalArrangement = mapsUnit;
        this.$$changed = i;
        this.verticalAlignment = userId;
        this.modifier = modifier;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Kinds 0 and 1 have their own branches, and any other value, which the constructors limit
        // to 2, reaches DrawMapsUnitHeader.
        switch (kind) {
            case 0: {
                Composer currentComposer = (Composer) composer;
                int changedFlags = ((Integer) changed).intValue();
                return GradientButtonKt.GradientButton(this.modifier, (Alignment.Horizontal) horizontalArrangement, (ComposableFunction3) verticalAlignment, $$changed, $$default, currentComposer, changedFlags);
            }

            case 1: {
                Composer currentComposer = (Composer) composer;
                int changedFlags = ((Integer) changed).intValue();
                return AiChatScreenKt.ForwardMessageRow((CardReaderViewModel.ChatMessage) horizontalArrangement, (Function1) verticalAlignment, modifier, $$changed, $$default, currentComposer, changedFlags);
            }

            default: {
                Composer currentComposer = (Composer) composer;
                int changedFlags = ((Integer) changed).intValue();
                return MapsScreen2Kt.DrawMapsUnitHeader((MapsViewModel.MapUnit) horizontalArrangement, $$changed, (String) this.verticalAlignment, modifier, $$default, currentComposer, changedFlags);
            }
        }
    }
}
