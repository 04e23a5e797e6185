/*
 * Captures a modifier, a view model, an index and a defaults mask. On invoke it passes them, with
 * the composer and change bits, to BackButtonKt.invokeBackButtonContent.
 */
package com.brisazo.lucid.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.brisazo.lucid.ui.screens.chapter_list.WeeklyCourseViewModel;

import kotlin.jvm.functions.Function2;

public final class ChapterItemLambda implements Function2 {

    public final Modifier modifier;
    public final WeeklyCourseViewModel viewModel;
    public final int index;
    public final int defaults;

    public ChapterItemLambda(Modifier modifier, WeeklyCourseViewModel viewModel, int index, int defaults) {
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.index = index;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c0Impl = (Composer) composer;
        // No change bits are captured here, so only the int supplied to invoke is forwarded, cast
        // from Integer.
        return BackButtonKt.invokeBackButtonContent(modifier, viewModel, index, defaults, c0Impl, (Integer) changed);
    }
}
