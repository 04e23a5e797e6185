/*
 * Effect that opens the map's bottom sheet: it raises the showBottomSheet flag first, then
 * suspends in sheetState.show until the sheet's opening animation finishes.
 */
package com.brisazo.lucid.ui.screens.course.maps

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
class MapsScreenShowBottomSheetEffect(
    private val sheetState: SheetState,
    private val showBottomSheet: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        showBottomSheet.value = true
        // Opens partially expanded when that anchor exists, fully expanded otherwise
        sheetState.show()
    }
}
