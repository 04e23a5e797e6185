package com.brisazo.lucid.ui.screens.card_reader

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brisazo.lucid.R
import com.brisazo.lucid.ui.components.ClickAnimationOverlay
import app.ui.theme.DarkModeChecker

@Composable
private fun ActionButtons(
    cardId: String,
    viewModel: CardReaderViewModel
) {
    val context = LocalContext.current
    val currentCard by viewModel.currentCard.collectAsState()
    // With no card loaded, this counts as no tutorial and the normal controls render.
    val showSaveTutorial = currentCard?.showSaveCardTutorial ?: false
    // The tutorial colour wins over dark mode. The same colour also fills the outer ring of the AI
    // chat button below, so both controls change together.
    val backgroundColor = if (showSaveTutorial) {
        colorResource(R.color.blue_m)
    } else if (DarkModeChecker.isDarkMode()) {
        colorResource(R.color.gray_s)
    } else {
        colorResource(R.color.bg_gray)
    }
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Pill holding either the save tutorial hint or the narration, feedback and share controls
        Row(
            modifier = Modifier
                .height(52.dp)
                .shadow(
                    elevation = 4.dp,
                    shape = RoundedCornerShape(100.dp),
                    ambientColor = colorResource(R.color.soft_shadow_color),
                    spotColor = colorResource(R.color.soft_shadow_color)
                )
                .background(backgroundColor, RoundedCornerShape(100.dp)),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            if(showSaveTutorial) {
                Text(
                    text = stringResource(R.string.narration_save_tutorial),
                    modifier = Modifier.weight(1f).padding(horizontal = 16.dp),
                    color = Color.White,
                    fontSize = 14.sp
                )
            } else {
                // Narration controls are left out for this one card id only; the feedback and
                // share icons still show for it.
                if (cardId != "-MoACi-xBeJ7SlUS7bsy") {
                    NarrationControls(viewModel)
                }
                FooterAudioIcon(
                    R.drawable.ic_reader_feedback,
                    stringResource(R.string.feedback_report),
                    viewModel::openCardFeedback
                )
                ClickAnimationOverlay(modifier = Modifier.padding(
                    start = 8.dp,
                    end = 8.dp
                ), text = cardId, onClick = {
                    viewModel.onShareCardTapped()
                    shareCard(context, cardId)
                }) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_reader_share),
                        contentDescription = "Share"
                    )
                }
            }
        }
        val mediaLoadingState by viewModel.mediaLoadingState.collectAsState()
        val savedCards by viewModel.savedCards.collectAsState()
        // A null saved list gives null here, and the == true check turns that into not bookmarked.
        val isSaved = savedCards?.any {
            it.cardId == viewModel.currentCard.collectAsState().value?.nodeId
        } == true
        SaveButton(
            isLoading = mediaLoadingState,
            isBookmarked = isSaved,
            onSave = {
                viewModel.saveCard()
            },
            onUnsave = {
                viewModel.unsaveCard()
            },
            showSave = viewModel.currentCard.collectAsState().value?.cardType != CardReaderViewModel.CardType.Unsavable,
            modifier = Modifier.padding(end = 16.dp))
    }
    // This button is emitted after the Row, so it is placed by the parent layout and not inside
    // the action row.
    val card = viewModel.currentCard.collectAsState().value
    val isSavedCardReader by viewModel.isSavedCardReader.collectAsState()
    // The AI chat button only appears outside the saved-card reader, with a card loaded whose type
    // is non-null and supports AI chat.
    if (!isSavedCardReader && card != null) {
        val cardType = card.cardType
        if (cardType != null && cardType.canSupportAIChat) {
            // The prefix keeps this overlay's text different from the share overlay's, which uses
            // the bare card id.
            ClickAnimationOverlay(
                text = "aichat_${cardId}",
                onClick = {
                    viewModel.onAiChatTapped()
                },
                content = {
                    Box(
                        modifier = Modifier
                            .size(60.dp)
                            .shadow(
                                elevation = 4.dp,
                                shape = CircleShape,
                                ambientColor = colorResource(R.color.soft_shadow_color),
                                spotColor = colorResource(R.color.soft_shadow_color)
                            )
                            .background(backgroundColor, CircleShape),
                        contentAlignment = Alignment.Center
                    ) {
                        // A 52dp gradient disc inside the 60dp circle leaves a 4dp ring of
                        // backgroundColor on each side.
                        Box(
                            modifier = Modifier
                                .size(52.dp)
                                .background(
                                    Brush.linearGradient(
                                        listOf(
                                            colorResource(R.color.ai_chat_gradient_orange),
                                            colorResource(R.color.ai_chat_gradient_purple)
                                        )
                                    ),
                                    CircleShape
                                ),
                            contentAlignment = Alignment.Center
                        ) {
                            Image(
                                painter = painterResource(id = R.drawable.ic_ai_chat_reader),
                                contentDescription = "AI Chat",
                                modifier = Modifier.height(40.dp),
                                contentScale = ContentScale.Fit
                            )
                        }
                    }
                }
            )
        }
    }
}
