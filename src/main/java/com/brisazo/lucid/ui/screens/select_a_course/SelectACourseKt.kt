/*
 * Renders a course picker with a back icon, a heading, a scrollable list of three onboarding
 * recommendations and a continue button. SelectACourseScreen reads the current selection from the
 * view model and passes each card tap to viewModel.selectCourse. When the view model emits the new
 * selection, the screen recomposes and the matching card is drawn highlighted. SelectACourseItem
 * draws one card, and its border and background depend only on the selected flag. Continue works
 * only while a selection exists, and it calls the screen's callback before the view model's
 * onContinueClick.
 */
package com.brisazo.lucid.ui.screens.select_a_course

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import com.brisazo.lucid.R
import com.brisazo.lucid.ui.components.ClickAnimationOverlay
import com.brisazo.lucid.ui.components.RoundedCornerButton
import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.OnboardingRecommendation
import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.happinessMapRecommendation
import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.kaagMapRecommendation
import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.psychMapRecommendation
import app.ui.theme.AppFonts.gotham

@Composable
fun SelectACourseScreen(
    onBackPress: () -> Unit,
    viewModel: SelectACourseViewModel,
    onContinueClick: () -> Unit,
) {
    // Reading value subscribes this composable, so every new selection the view model emits
    // recomposes the screen. By default, collection runs only while the lifecycle is at least
    // STARTED.
    val selectedCourse = viewModel.selectedCourse.collectAsStateWithLifecycle().value
    // setOf keeps insertion order, so the cards always appear as kaag, psych, happiness. Entries
    // that are equal collapse into one card. The set is rebuilt on every recomposition.
    val courses = setOf(
        kaagMapRecommendation,
        psychMapRecommendation,
        happinessMapRecommendation
    )

    // This is a local extension so it can be called inside the LazyColumn content lambda. It adds
    // one item per course, and no item key is passed.
    fun LazyListScope.addCourseItems() {
        courses.forEach {
            item {
                ClickAnimationOverlay(
                    key = it.nodeId,
                    onClick = {
                        viewModel.selectCourse(it)
                    }
                ) {
                    // Selection is matched by nodeId, not object equality. A selected value with
                    // the same nodeId but other differing fields still highlights this card.
                    SelectACourseItem(
                        book = it,
                        selected = selectedCourse?.nodeId == it.nodeId
                    )
                }
            }
        }
    }

    // Box layers its children, so the back icon sits at the top-start corner beneath the column.
    // The heading's 42dp top padding keeps its text below the icon.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.bg_gray))
    ) {
        ClickAnimationOverlay(
            key = "back",
            onClick = onBackPress
        ) {
            Icon(
                painter = painterResource(id = R.drawable.arrow_left),
                contentDescription = "back",
                tint = colorResource(id = R.color.black_m)
            )
        }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(vertical = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    "Select A Course",
                    modifier = Modifier
                        .padding(top = 42.dp),
                    fontFamily = gotham,
                    fontSize = 20.sp,
                    color = colorResource(id = R.color.black_m),
                    fontWeight = FontWeight.Bold,
                )
                Text(
                    "(Start wherever you’d like, you can always change this later.)",
                    modifier = Modifier
                        .padding(top = 12.dp)
                        .padding(horizontal = 40.dp)
                        .padding(bottom = 24.dp),
                    fontFamily = gotham,
                    fontSize = 14.sp,
                    color = colorResource(id = R.color.black_m),
                    fontWeight = FontWeight.Light,
                    textAlign = TextAlign.Center,
                )
            }
            // weight(1f) gives the list all height left over after the heading and button. This
            // keeps the button at the bottom and lets the list scroll when the cards overflow.
            LazyColumn(
                modifier = Modifier
                    .weight(1f),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                addCourseItems()
            }
            // Both branches use the same text and layout. As a result, the button keeps its
            // position whether or not a course is chosen.
            if (selectedCourse != null) {
                // The screen callback runs before viewModel.onContinueClick within the same click.
                RoundedCornerButton(
                    text = stringResource(id = R.string.continue_text),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(top = 16.dp),
                    onClick = {
                        onContinueClick()
                        viewModel.onContinueClick()
                    }
                )
            } else {
                // With no selection, the button shows gray_t1 styling, and its click handler does
                // nothing.
                RoundedCornerButton(
                    text = stringResource(id = R.string.continue_text),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(top = 16.dp),
                    onClick = {
                        // do nothing
                    },
                    buttonColor = SolidColor(colorResource(id = R.color.gray_t1)),
                    textColor = colorResource(id = R.color.black_m),
                )

            }
        }
    }
}

@Composable
fun SelectACourseItem(
    book: OnboardingRecommendation,
    selected: Boolean,
    modifier: Modifier = Modifier) {

    // A null color means the border modifier is skipped entirely, so unselected cards have no
    // border.
    val borderColor = if(selected) R.color.selected_onboarding_itemBorder else null
    val backgroundColor = if(selected) R.color.selected_onboarding_item else R.color.white_m
    val modifierCombined = if(borderColor != null) {
        Modifier.border(
            width = 2.dp,
            color = colorResource(id = borderColor),
            shape = RoundedCornerShape(16.dp)
        )
    } else {
        Modifier
    }
    
    // Modifier order sets the look. The padding comes before shadow, so the card is inset 16dp on
    // each side and 4dp vertically. The optional border is then drawn before the background fill.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(18.dp))
            .padding(horizontal = 16.dp)
            .padding(vertical = 4.dp)
            .shadow(elevation = 3.dp, shape = RoundedCornerShape(16.dp))
            .then(modifierCombined)
            .background(colorResource(id = backgroundColor))
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // The fixed 142dp square rounds only its left corners to match the card's 16dp shape,
            // and the card height follows this image.
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(topStart = 16.dp, bottomStart = 16.dp))
                    .height(142.dp)
                    .width(142.dp)
            ) {
                // While the image loads, gray_s fills the square. If loading fails, gray_t1 fills
                // it instead. Crop scales the image to cover the square without distortion.
                AsyncImage(
                    model = book.image,
                    contentDescription = "",
                    modifier = Modifier.fillMaxSize(),
                    placeholder = ColorPainter(
                        colorResource(id = R.color.gray_s)
                    ),
                    error = ColorPainter(
                        colorResource(id = R.color.gray_t1)
                    ),
                    contentScale = ContentScale.Crop
                )
            }
            // The title fills the width left beside the image, indented 12dp from it.
            Text(
                book.title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 12.dp),
                fontFamily = gotham,
                fontSize = 15.sp,
                color = colorResource(id = R.color.dark_mode_bg),
                fontWeight = FontWeight.Medium,
            )
        }
    }
}
