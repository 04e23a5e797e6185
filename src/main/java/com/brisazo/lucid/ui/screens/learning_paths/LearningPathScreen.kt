/*
 * Shows a learning path as one scrolling list. It starts with a header holding a back button,
 * title and subtitle, then a unit 1 heading and its book cards, then a unit 2 heading. The unit 2
 * book cards are added only when chaptersLeft is 0. Each card has three tap targets that forward
 * the book's pathId and nodeId to the caller: the card body calls onSelectForLater, Skip calls
 * onSkipChapter, and the bottom button calls onCardOpen. The screen keeps no state of its own, and
 * all data and reactions come through its parameters.
 */
package com.brisazo.lucid.ui.screens.learning_paths

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColors
import app.ui.theme.AppFonts.gotham
import coil.compose.AsyncImage
import com.brisazo.lucid.R
import com.brisazo.lucid.ui.components.RoundedCornerButton
import com.brisazo.lucid.ui.screens.learning_paths.LearningPathViewModel.ButtonState
import com.brisazo.lucid.ui.screens.learning_paths.LearningPathViewModel.LearningPathBookUi
import com.brisazo.lucid.util.MediaManager

/**
 * A learning path's two units of books. Unit 2 opens once unit 1 has no chapters left.
 */
@Composable
fun LearningPathScreen(
    title: String,
    subtitle: String,
    unit1: List<LearningPathBookUi>,
    unit2: List<LearningPathBookUi>,
    chaptersLeft: Int,
    animateUnlock: Boolean,
    onCardOpen: (chapterNodeId: String, bookNodeId: String, pathId: String, buttonState: ButtonState) -> Unit,
    onBackPressed: () -> Unit,
    onSkipChapter: (pathId: String, bookId: String) -> Unit,
    onSelectForLater: (pathId: String, bookId: String) -> Unit,
) {
    // statusBarsPadding keeps the first item clear of the status bar. Only that top inset is
    // applied here.
    LazyColumn(modifier = Modifier.fillMaxSize().statusBarsPadding()) {
        // The header is a single list item, so the back button, title and subtitle scroll away
        // together.
        item {
            Image(
                painter = painterResource(id = R.drawable.ic_back),
                contentDescription = "Back",
                modifier = Modifier.padding(16.dp).clickable { onBackPressed() },
            )
            Text(title, Modifier.padding(horizontal = 24.dp), AppColors.primaryTextColor, 24.sp, fontFamily = gotham, fontWeight = FontWeight.Bold)
            Text(subtitle, Modifier.padding(start = 24.dp, end = 24.dp, top = 8.dp, bottom = 16.dp), AppColors.secondaryTextColor, 16.sp, fontFamily = gotham)
        }
        item { UnitTitle("Unit 1") }
        // Unit 1 cards are listed whatever chaptersLeft and animateUnlock are.
        items(unit1) { LearningPathBook(it, onCardOpen, onSkipChapter, onSelectForLater) }
        item {
            // The count is hidden while animateUnlock is true, even if chapters remain. For
            // example, chaptersLeft 3 with animateUnlock false gives "Unit 2 · 3 chapters to
            // unlock", and chaptersLeft 0 gives plain "Unit 2".
            UnitTitle(if (chaptersLeft > 0 && !animateUnlock) "Unit 2 · $chaptersLeft chapters to unlock" else "Unit 2")
        }
        // Only exactly 0 adds the unit 2 cards. A negative count shows the plain "Unit 2" heading
        // but no cards.
        if (chaptersLeft == 0) {
            items(unit2) { LearningPathBook(it, onCardOpen, onSkipChapter, onSelectForLater) }
        }
    }
}

/**
 * One heading style shared by both unit labels.
 */
@Composable
private fun UnitTitle(text: String) {
    Text(text, Modifier.padding(horizontal = 24.dp, vertical = 16.dp), AppColors.primaryTextColor, 18.sp, fontFamily = gotham, fontWeight = FontWeight.Bold)
}

@Composable
private fun LearningPathBook(
    book: LearningPathBookUi,
    onCardOpen: (String, String, String, ButtonState) -> Unit,
    onSkipChapter: (String, String) -> Unit,
    onSelectForLater: (String, String) -> Unit,
) {
    // clickable comes before padding, so the whole padded card area counts as the select-for-later
    // tap target.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onSelectForLater(book.pathId, book.nodeId) }
            .padding(horizontal = 24.dp, vertical = 8.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The image reference goes through MediaManager.getFirebaseUrlOrEmptyString before
            // loading. Crop fills the 64dp square, which is then clipped to 8dp corners.
            AsyncImage(
                model = MediaManager.getFirebaseUrlOrEmptyString(book.image),
                contentDescription = null,
                modifier = Modifier.size(64.dp).clip(RoundedCornerShape(8.dp)),
                contentScale = ContentScale.Crop,
            )
            Column(modifier = Modifier.weight(1f).padding(start = 16.dp)) {
                Text(book.title, color = AppColors.primaryTextColor, fontSize = 16.sp, fontFamily = gotham, fontWeight = FontWeight.Bold)
                Text(book.author, color = AppColors.secondaryTextColor, fontSize = 14.sp, fontFamily = gotham)
                // Entries equal to 1 count as done, and every entry counts toward the total. For
                // example, [1, 1, 0, 0] shows 2/4, and an empty list shows 0/0.
                Text(
                    "${book.completedChapters.count { it == 1 }}/${book.completedChapters.size}",
                    color = AppColors.secondaryTextColor,
                    fontSize = 12.sp,
                    fontFamily = gotham,
                )
            }
            // clickable comes before padding, so the 8dp around the word is part of its tap area.
            Text(
                stringResource(R.string.skip),
                Modifier.clickable { onSkipChapter(book.pathId, book.nodeId) }.padding(8.dp),
                AppColors.secondaryTextColor,
                14.sp,
                fontFamily = gotham,
            )
        }
        // chapterToOpen is used as the chapter id when it is set, and the book's nodeId is used
        // otherwise. For example, a null chapterToOpen sends nodeId as both the chapter id and the
        // book id.
        RoundedCornerButton(
            modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
            text = book.buttonState.string,
            onClick = { onCardOpen(book.chapterToOpen ?: book.nodeId, book.nodeId, book.pathId, book.buttonState) },
        )
    }
}
