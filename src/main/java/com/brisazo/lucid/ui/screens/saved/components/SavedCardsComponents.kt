/*
 * Renders saved cards grouped by book as a vertical list with one section per SavedCardUiState.
 * Each section is a tappable book header followed by a horizontal strip of card thumbnails.
 * SavedCardTitleScreen builds the column and hands the states to addSavedCardItems, which passes
 * each state's fields, with the shared view model and preferences, to TitleWithCards. Tapping a
 * header opens the book node through NavigationHelper, while tapping a card records a click on the
 * view model before opening that card. The header image first tries the 1024-sized URL and
 * switches to the unsized URL when that request returns HTTP 404.
 */
package com.brisazo.lucid.ui.screens.saved.components

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.network.HttpException
import com.brisazo.lucid.R
import com.brisazo.lucid.ui.components.ClickAnimationOverlay
import com.brisazo.lucid.ui.screens.saved.SavedCard
import com.brisazo.lucid.ui.screens.saved.SavedCardUiState
import com.brisazo.lucid.ui.screens.saved.SavedCardViewModel
import com.brisazo.lucid.util.ImprintPreferences
import com.brisazo.lucid.util.MediaManager
import com.brisazo.lucid.util.NavigationHelper
import app.ui.theme.AppColors
import app.ui.theme.AppFonts

/**
 * The caller's modifier sizes the list, which gets 26dp of padding at top and bottom and 24dp
 * between book sections.
 */
@Composable
fun SavedCardTitleScreen(
    modifier: Modifier,
    savedCardUiStates: List<SavedCardUiState>,
    viewModel: SavedCardViewModel,
    sharedPref: ImprintPreferences
) {
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(vertical = 26.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp),
    ) {
        addSavedCardItems(savedCardUiStates, viewModel, sharedPref)
    }
}

/**
 * Each state becomes its own lazy item, so a section is composed only when it scrolls into view.
 * No key is passed, so items are identified by position, and an empty list gives an empty column.
 */
private fun LazyListScope.addSavedCardItems(
    cards: List<SavedCardUiState>,
    viewModel: SavedCardViewModel,
    sharedPreferencesManager: ImprintPreferences
) {
    cards.forEach { savedCard ->
        item {
            TitleWithCards(
                savedCard.title,
                savedCard.image,
                savedCard.list,
                savedCard.bookNodeId,
                savedCard.bookParentNodeId,
                viewModel,
                sharedPreferencesManager
            )
        }
    }
}

@Composable
fun TitleWithCards(
    title: String,
    image: String,
    savedCards: List<SavedCard>,
    bookNodeId: String,
    bookParentNodeId: String,
    viewModel: SavedCardViewModel,
    sharedPref: ImprintPreferences
) {
    val context = LocalContext.current
    // Both URLs are recomputed on every recomposition, but only the sized one seeds the state
    // below.
    val bookImageUrl1024 = MediaManager.getFirebaseUrlOrEmptyString(
        image,
        MediaManager.ImageSize.Size1024
    )
    val bookImageUrl = MediaManager.getFirebaseUrlOrEmptyString(image)
    // Keyed on bookNodeId, so if this slot is reused for a different book, the state resets to
    // that book's 1024 URL instead of keeping the previous book's fallback. Assigning it makes
    // AsyncImage reload with the new model.
    var cloudinaryImageUrl by remember(bookNodeId) { mutableStateOf(bookImageUrl1024) }

    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .composed {
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        NavigationHelper.launchNode(context, bookNodeId, bookParentNodeId, sharedPref)
                    }
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            AsyncImage(
                model = cloudinaryImageUrl,
                contentDescription = "Book Image",
                modifier = Modifier
                    .size(36.dp)
                    .clip(RoundedCornerShape(8.dp)),
                error = ColorPainter(colorResource(R.color.gray_t1)),
                onError = { state: AsyncImagePainter.State.Error ->
                    // Fall back to the unsized image when the resized one is missing
                    if (state.result.throwable is HttpException) {
                        // For example, a 404 on the sized URL sets the model to bookImageUrl and
                        // triggers one more load. Other status codes or non-HTTP errors leave the
                        // gray error painter in place. If the unsized URL also fails with 404,
                        // assigning the same string does not change the state again.
                        val code = (state.result.throwable as HttpException).response.code
                        if (code == 404) {
                            cloudinaryImageUrl = bookImageUrl
                        }
                    }
                },
                contentScale = ContentScale.Crop
            )
            Text(
                text = title,
                modifier = Modifier.padding(start = 8.dp),
                color = AppColors.primaryTextColor,
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = AppFonts.gotham
            )
        }
        LazyRow(
            modifier = Modifier.padding(top = 8.dp),
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The cardId is also the key for the click animation, so each thumbnail keeps its own
            // animation state.
            items(savedCards) { card ->
                ClickAnimationOverlay(
                    key = card.cardId,
                    onClick = {
                        viewModel.trackSavedCardClick()
                        NavigationHelper.launchCardFromSavedCards(context, card.cardId)
                    },
                ) {
                    // Border and clip share one shape, so the border's corners match the clipped
                    // image.
                    val shape = RoundedCornerShape(16.dp)
                    // Card thumbnails have no fallback URL, so a failed load simply shows the gray
                    // fill.
                    AsyncImage(
                        model = card.imageUrl,
                        contentDescription = "Card Image",
                        modifier = Modifier
                            .size(100.dp, 176.dp)
                            .border(2.dp, colorResource(R.color.gray_t1), shape)
                            .clip(shape),
                        error = ColorPainter(colorResource(R.color.gray_t1)),
                        contentScale = ContentScale.Crop
                    )
                }
            }
        }
    }
}
