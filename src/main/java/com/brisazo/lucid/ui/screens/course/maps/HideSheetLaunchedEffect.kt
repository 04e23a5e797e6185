/*
 * Suspends until the sheet has finished hiding, and only then sets the shown flag to false.
 */
package com.brisazo.lucid.ui.screens.course.maps

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState

@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun HideSheetLaunchedEffect(
    sheetState: SheetState,
    showBottomSheet: MutableState<Boolean>
) {
    sheetState.hide()
    showBottomSheet.value = false
}
