/*
 * Renders the onboarding step where the user picks a course and then enters that course's first
 * chapter. MapBoardingChooseYourCourse builds the course list from the view model and keeps the
 * chosen course in local state. It passes that state down through CourseItems to each CourseItem,
 * and each item reports taps back through onSelect. A bottom overlay holds the continue button,
 * which records the answer, hands the course to the view model and starts a coroutine that
 * resolves and opens the first chapter. Appear and disappear events are tracked for as long as the
 * screen is in composition.
 */
package com.brisazo.lucid.ui.screens.freemium.mapboarding.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.theme.AppFonts
import coil.compose.AsyncImage
import com.brisazo.lucid.R
import com.brisazo.lucid.ui.screens.freemium.mapboarding.MapboardingCourseMetadata
import com.brisazo.lucid.ui.screens.freemium.mapboarding.mapboardingKeyArtOrNull
import com.brisazo.lucid.ui.screens.freemium.mapboarding.MapboardingScreen
import com.brisazo.lucid.ui.screens.freemium.mapboarding.MapboardingViewModel
import com.brisazo.lucid.ui.screens.freemium.onboarding.components.ContinueButton
import com.brisazo.lucid.ui.screens.freemium.onboarding.components.OnboardingTopText
import com.brisazo.lucid.ui.screens.freemium.onboarding.components.buttonBackgroundGradientBrush
import com.brisazo.lucid.util.advancedShadow
import com.brisazo.lucid.util.getNonScaledSp
import kotlinx.coroutines.launch

/** Domain test: key art in place of the default map logo. */
@Composable
fun CourseItem(
    course: MapboardingCourseMetadata,
    selectedCourse: MapboardingCourseMetadata?,
    onSelect: (MapboardingCourseMetadata) -> Unit,
    showKeyArt: Boolean = false,
) {
    // Courses are matched by nodeId rather than by reference, so a course from a rebuilt list
    // still shows as selected when it has the same nodeId.
    val isSelected = selectedCourse?.nodeId == course.nodeId
    // Key art is looked up only when showKeyArt is true. A null result from either branch falls
    // through to the remote map logo in the when below.
    val mapKeyArtRes = if (showKeyArt) {
        mapboardingKeyArtOrNull(course.nodeId)
    } else {
        null
    }

    Row(
        modifier = Modifier
            .advancedShadow(
                colorResource(R.color.unselected_onboarding_shadow),
                0.12f,
                4.dp,
                5.dp
            )
            .defaultMinSize(minHeight = 64.dp)
            .fillMaxWidth()
            .background(
                color = if (isSelected) {
                    colorResource(R.color.imprint_selected_onboarding_item)
                } else {
                    colorResource(R.color.white_m)
                },
                shape = RoundedCornerShape(8.dp)
            )
            .then(
                if (isSelected) {
                    // Only a selected row gets the 2.dp border. The else branch returns a bare
                    // Modifier, so then() leaves the chain unchanged.
                    Modifier.border(
                        2.dp,
                        colorResource(R.color.imprint_selected_onboarding_itemBorder),
                        RoundedCornerShape(8.dp)
                    )
                } else { Modifier }
            )
            .padding(
                horizontal = 14.dp,
                vertical = 16.dp,
            )
            .composed {
                // The clickable is wrapped in composed so that remember can be called for the
                // interaction source inside a modifier. With indication = null, a tap shows no
                // ripple and only calls onSelect.
                clickable(
                    indication = null,
                    interactionSource = remember { MutableInteractionSource() }
                ) {
                    onSelect(course)
                }
            },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        when {
            mapKeyArtRes != null -> {
                // Key art is cropped into a fixed 72x56 dp slot, so images of different sizes give
                // rows with the same layout.
                Image(
                    painter = painterResource(mapKeyArtRes),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .clip(RoundedCornerShape(6.dp))
                        .size(width = 72.dp, height = 56.dp),
                    contentScale = ContentScale.Crop,
                )
            }
            else -> {
                // The fallback loads course.mapLogo asynchronously and tints it with
                // course.mapAccent, so the logo is drawn in the course's accent colour.
                AsyncImage(
                    model = course.mapLogo,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(vertical = 8.dp)
                        .padding(start = 8.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .size(48.dp),
                    colorFilter = ColorFilter.tint(color = course.mapAccent)
                )
            }
        }
        // fillMaxHeight followed by wrapContentHeight centres the title vertically within the
        // row's height, which is at least 64.dp. The text takes the width left over after the
        // image.
        Text(
            text = course.title,
            fontSize = 15.getNonScaledSp(),
            fontFamily = AppFonts.gotham,
            fontWeight = FontWeight.W600,
            color = colorResource(R.color.imprint_black),
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .wrapContentHeight()
                .padding(horizontal = 16.dp)
        )
    }
}

@Composable
private fun CourseItems(
    list: List<MapboardingCourseMetadata>,
    selectedCourse: MapboardingCourseMetadata?,
    onSelect: (MapboardingCourseMetadata) -> Unit,
    showKeyArt: Boolean = false,
) {
    // The 240.dp bottom padding lets the last items scroll up clear of the continue-button overlay
    // that sits over the lower part of this list.
    LazyColumn(
        contentPadding = PaddingValues(
            top = 8.dp,
            bottom = 240.dp
        ),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Each course becomes one lazy item with no key, so items are identified by their position
        // in the list.
        list.forEach { course ->
            item {
                CourseItem(
                    course = course,
                    selectedCourse = selectedCourse,
                    onSelect = { onSelect(it) },
                    showKeyArt = showKeyArt,
                )
            }
        }
    }
}

@Composable
fun MapBoardingChooseYourCourse(
    viewModel: MapboardingViewModel,
) {
    // The selection lives only in this composable's remembered state. It reaches the view model
    // when continue is pressed and is lost if the screen leaves composition.
    var selectedCourse by remember { mutableStateOf<MapboardingCourseMetadata?>(null) }
    val courseOptions by viewModel.courseOptions.collectAsState()
    val selectedDomain by viewModel.selectedDomain.collectAsState()
    // The list is rebuilt only when courseOptions or selectedDomain changes. isInDomainTest is
    // read inside but is not a key, so a change in it alone does not rebuild the list. In domain
    // test with no domain selected, the full options list is shown.
    val courseList = remember(courseOptions, selectedDomain) {
        if (viewModel.isInDomainTest() && selectedDomain != null) {
            viewModel.coursesForSelectedDomain().toList()
        } else {
            courseOptions.toList()
        }
    }

    // With a constant key, the effect runs once on entering composition and disposes once on
    // leaving, so each appear event is paired with exactly one disappear event.
    DisposableEffect("") {
        viewModel.track("ChooseYourCourse_Appear")
        onDispose {
            viewModel.track("ChooseYourCourse_Disappear")
        }
    }

    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 40.dp)
                .padding(top = 40.dp)
        ) {
            OnboardingTopText(
                title = "Choose your course",
                subtitle = "Select what interests you most. You can\nalways change this later.",
            )
            CourseItems(
                list = courseList,
                selectedCourse = selectedCourse,
                onSelect = {
                    selectedCourse = it
                },
                showKeyArt = viewModel.isInDomainTest(),
            )
        }
        // This overlay is aligned to the bottom of the Box and drawn above the list. It carries
        // the gradient and an empty clickable.
        Column(
            modifier = Modifier
                .background(buttonBackgroundGradientBrush)
                .align(Alignment.BottomCenter)
                // Swallows taps so they don't reach the list underneath.
                .composed {
                    clickable(
                        indication = null,
                        interactionSource = remember { MutableInteractionSource() }
                    ) {
                    }
                }
        ) {
            val coroutineScope = rememberCoroutineScope()
            // Once set to false after the first accepted tap, this flag is never reset here, so
            // continue acts at most once while this composable stays in composition.
            var isButtonEnabled by remember { mutableStateOf(true) }
            // The context is captured during composition because the coroutine below cannot read
            // LocalContext.
            val context = LocalContext.current

            ContinueButton(
                onClick = {
                    selectedCourse?.let {
                        isButtonEnabled = false
                        viewModel.trackSubmitAnswer(
                            trackingName = MapboardingScreen.CHOOSE_YOUR_COURSE.trackingName,
                            cardText = MapboardingScreen.CHOOSE_YOUR_COURSE.screenText,
                            answer = it.title
                        )
                        // selectCourse runs synchronously before the coroutine starts, so the view
                        // model holds the course before the chapter lookup begins.
                        viewModel.selectCourse(it)
                        coroutineScope.launch {
                            // The suspend lookup runs in rememberCoroutineScope, so it is
                            // cancelled if this screen leaves composition before the chapter
                            // launches.
                            val firstChapterNodeId = viewModel.getFirstChapterNodeId(it.nodeId)
                            viewModel.launchChapterFromMapboarding(
                                context = context,
                                chapterNodeId = firstChapterNodeId,
                            )
                        }
                    }
                },
                modifier = Modifier
                    .navigationBarsPadding()
                    .padding(top = 16.dp, bottom = 52.dp)
                    .padding(horizontal = 24.dp),
                enabled = isButtonEnabled && selectedCourse != null
            )
        }
    }
}
