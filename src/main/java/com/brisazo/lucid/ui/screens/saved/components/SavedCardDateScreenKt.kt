/*
 * Shows the saved cards as a three-column grid of cover images, one cell per card in list order;
 * an empty list draws an empty grid. Tapping a cell first records the click on the view model,
 * then opens that card by its cardId through NavigationHelper, using the context captured in that
 * cell.
 */
package com.brisazo.lucid.ui.screens.saved.components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.brisazo.lucid.R
import com.brisazo.lucid.ui.components.ClickAnimationOverlay
import com.brisazo.lucid.ui.screens.saved.SavedCard
import com.brisazo.lucid.ui.screens.saved.SavedCardViewModel
import com.brisazo.lucid.util.NavigationHelper

@Composable
fun SavedCardDateScreen(
    modifier: Modifier,
    savedCards: List<SavedCard>,
    viewModel: SavedCardViewModel
) {
    // The three fixed columns split the width left after the 16dp side padding and the two 8dp
    // gaps.
    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        modifier = modifier,
        contentPadding = PaddingValues(16.dp, 24.dp, 16.dp, 24.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        items(savedCards) {
                card ->
            val context = LocalContext.current
        // The click handler records the click before it starts navigation, so the click is counted
        // even when the launch leaves this screen.
        ClickAnimationOverlay(
            key = card.cardId,
            onClick = {
                viewModel.trackSavedCardClick()
                NavigationHelper.launchCardFromSavedCards(context, card.cardId)
            }
        ) {
            // The border is drawn before the clip, and both use the same 16dp rounded shape. The
            // gray placeholder matches the border colour while the image loads. Crop fills the
            // fixed 100 by 176 dp box without stretching the image.
            AsyncImage(
                model = card.imageUrl,
                contentDescription = "Card Image",
                modifier = Modifier
                    .size(100.dp, 176.dp)
                    .border(
                        2.dp,
                        colorResource(id = R.color.gray_t1),
                        RoundedCornerShape(16.dp)
                    )
                    .clip(RoundedCornerShape(16.dp)),
                placeholder = ColorPainter(colorResource(id = R.color.gray_t1)),
                contentScale = ContentScale.Crop
            )
        }
        }
    }
}
