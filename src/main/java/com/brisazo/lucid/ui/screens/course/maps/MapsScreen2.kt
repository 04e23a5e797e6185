/*
 * Renders a course map screen: a top bar with XP, badge and menu pills, then a lazy list of
 * per-unit sticky headers and zigzagging round lesson buttons, followed by buy-the-book and
 * next-map items. MapsScreen2 holds the selection state. A first tap on a lesson selects it and
 * scrolls it to the middle of the viewport. A second tap on the same lesson opens it, shows a
 * toast or starts the paywall. ChapterModalOverlay draws a floating card under the selected row,
 * finds that row with modalAnchor from measured or estimated item heights, and clips the card
 * below any header; listIndexOf and estimatedItemHeight assume the same per-unit item layout as
 * the list builder, so all three must change together.
 */
package com.brisazo.lucid.ui.screens.course.maps

import android.content.Context
import android.widget.Toast
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import coil.compose.AsyncImage
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.brisazo.lucid.R
import com.brisazo.lucid.ui.components.ClickAnimationOverlay
import com.brisazo.lucid.ui.components.rememberResizedFirstImage
import com.brisazo.lucid.ui.screens.about_the_course.AboutTheCourseActivity
import com.brisazo.lucid.ui.screens.course.maps.MapsViewModel.MapUiState
import com.brisazo.lucid.ui.screens.course.maps.MapsViewModel.MapUnit
import com.brisazo.lucid.ui.screens.subscriptionPaywall.SubscriptionScreenActivity
import com.brisazo.lucid.util.MediaManager
import com.brisazo.lucid.util.ShareUtils
import com.brisazo.lucid.util.nonScaledSp
import com.brisazo.lucid.util.parseHexString
import app.ui.theme.AppFonts.gotham
import java.util.Locale
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.roundToInt
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Pause before re-selecting the next-up chapter, taken on every run of the selection effect after
 * its first; the first run selects at once.
 */
private const val reselectAfterReturnDelayMs = 600L
/**
 * Fixed height of every lesson row. It is also the size at which MapButton has scale 1, and half
 * of it is the row-center offset in the scroll and card math, so changing it moves all three.
 */
private val rowHeight = 93.dp
/**
 * Height of the spacer items placed after each unit header and after each unit's last chapter; the
 * height estimate reuses it for those slots.
 */
private val rowSpacing = 8.dp
/**
 * Height assumed for a unit header that has not been measured yet; once a header has been visible,
 * its real size replaces this in the card placement math.
 */
private val estimatedHeaderHeight = 78.dp
/**
 * Vertical distance from the selected row's center to the center of the chapter card.
 */
private val modalCenterBelowRowCenter = 120.dp
/**
 * Width cap applied to unit headers and row buttons, and, minus 80dp, to the chapter card.
 */
private val maxContentWidth = 600.dp

/**
 * Horizontal dp offsets for consecutive chapters in a unit, cycling every eight rows to form a
 * winding path; chapter index 9 uses 9 % 8 = 1, so -40dp. The pattern restarts at each unit
 * because the index is per unit.
 */
private val rowXOffsets = listOf(0, -40, -80, -40, 0, 40, 80, 40)

/**
 * Keeps two ids apart: selectedNodeId decides whether the card is shown, modalNodeId decides which
 * lesson the card belongs to. Clearing only the selection lets the card play its exit animation
 * while it stays composed.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterial3Api::class)
@Composable
fun MapsScreen2(
    mapUiState: MapUiState,
    onBackPress: () -> Unit,
    onNodeOpen: (String) -> Unit,
    shouldShowPaywall: suspend (String) -> Boolean,
    saveToLibrary: () -> Unit,
    removeFromLibrary: () -> Unit
) {
    val context: Context = LocalContext.current
    val haptics = LocalHapticFeedback.current
    val scope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    val density = LocalDensity.current
    // Null means no lesson is selected; taps that reach the root Box reset it to null.
    var selectedNodeId by remember { mutableStateOf<String?>(null) }
    // Set together with selectedNodeId in select but never cleared in this function, so the card
    // for the last selected lesson stays composed and only hides.
    var modalNodeId by remember { mutableStateOf<String?>(null) }
    // False only until the first run of the next-up effect; every later run takes the delay.
    var alreadyNavigatedToLesson by remember { mutableStateOf(false) }

    // All chapters of all units in display order, used for membership checks and lookup by id.
    val allLessons = mapUiState.mapUnits.flatMap { it.chapters }
    val nextUpNodeId = mapUiState.nextUpChapter?.nodeId

    // Selects the lesson and scrolls its row to the vertical middle of the list viewport
    suspend fun select(nodeId: String) {
        selectedNodeId = nodeId
        modalNodeId = nodeId
        // Suspends until the list has been laid out with a nonzero viewport height; before that,
        // centering on half of an empty viewport would give a wrong offset.
        snapshotFlow { listState.layoutInfo.viewportSize.height }.first { it > 0 }
        // Half a row in pixels, used to aim at the row's center instead of its top.
        val halfRowPx = with(density) { (rowHeight / 2).roundToPx() }
        val viewportHeight = listState.layoutInfo.viewportSize.height
        // Index of the row in the flat list; falls back to 0, the first header, when the id is not
        // in any unit.
        val index = listIndexOf(nodeId, mapUiState)
        // A negative scroll offset leaves the item's top below the viewport top. With a 2000px
        // viewport, a 140px half row and start offset 0, the offset is 140 - 0 - 1000 = -860, so
        // the row center lands at 1000px. Near the list ends the scroll stops at the list bounds
        // instead.
        listState.animateScrollToItem(
            index,
            halfRowPx - listState.layoutInfo.viewportStartOffset - viewportHeight / 2
        )
    }

    // Handles a tap on a row or on its card. Lessons whose badge state is Done ignore taps
    // entirely. For the others the first tap only selects, and a tap on the already selected
    // lesson acts on it.
    fun onRowPressed(lesson: MapsViewModel.MapChapter) {
        if (lesson.mapsBadgeState is MapProgressState.Done) return
        scope.launch {
            // When no lesson or a different lesson is selected, this tap only selects with a
            // haptic pulse and stops.
            if (selectedNodeId != lesson.nodeId) {
                haptics.performHapticFeedback(HapticFeedbackType.LongPress)
                select(lesson.nodeId)
                return@launch
            }
            // Coming-soon lessons only get a toast; no paywall check or navigation follows.
            if (lesson.isComingSoon) {
                showGetNotified(context)
                return@launch
            }
            // The paywall decision is suspending, so it runs inside the launched coroutine. True
            // opens the subscription screen for this node; false hands the id to onNodeOpen.
            if (shouldShowPaywall(lesson.nodeId)) {
                context.startActivity(
                    SubscriptionScreenActivity.getIntent(context, nodeId = lesson.nodeId)
                )
            } else {
                onNodeOpen(lesson.nodeId)
            }
        }
    }

    // Keyed on the next-up id, so it runs on first composition and again only when that id
    // changes.
    LaunchedEffect(nextUpNodeId) {
        // After returning to the screen, wait briefly before re-selecting the next-up chapter
        if (alreadyNavigatedToLesson) {
            delay(reselectAfterReturnDelayMs)
        }
        // Set before the early return below, so even a state without a next-up chapter makes later
        // runs wait.
        alreadyNavigatedToLesson = true
        // Reads the current state rather than the key; with no next-up chapter nothing is
        // selected.
        val nodeId = mapUiState.nextUpChapter?.nodeId ?: return@LaunchedEffect
        // Only ids present in the rendered units are selected, because listIndexOf would otherwise
        // scroll to index 0.
        if (allLessons.any { it.nodeId == nodeId }) {
            select(nodeId)
        }
    }

    val sheetState = rememberModalBottomSheetState()
    // Keeps the sheet out of composition while closed. It is set before show() and cleared only
    // after hide() finishes, so the sheet animates both in and out.
    var showInfoSheet by remember { mutableStateOf(false) }

    // Dark theme takes a color resource; light theme uses a fixed near-white value.
    val backgroundColor = if (isSystemInDarkTheme()) {
        colorResource(R.color.dark_mode_bg)
    } else {
        Color.parseHexString("#FAFAFA")
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundColor)
            .pointerInput(Unit) {
                // Taps that reach the root clear the selection. The card then scales out while
                // modalNodeId keeps it composed.
                detectTapGestures { selectedNodeId = null }
            }
    ) {
        Column {
            MapsTopBar(
                mapUiState = mapUiState,
                onBackPress = onBackPress,
                onMoreClick = {
                    scope.launch {
                        // The flag must turn true first so the ModalBottomSheet exists before
                        // show() animates it in.
                        showInfoSheet = true
                        sheetState.show()
                    }
                }
            )
            Spacer(Modifier.height(32.dp))
            // Remembered once per screen. Its offset is read inside graphicsLayer, so changes
            // shift the list at draw time without recomposing it, and the card overlay reads the
            // same offset to stay aligned with the rows.
            val scrollConnection = remember { CollapsingHeaderConnection(scope) }
            val listModifier = Modifier.graphicsLayer { translationY = scrollConnection.offset }
            // Holds both the list and the chapter card, so the card is drawn over the list in the
            // same area and reports positions in the list's coordinates.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .nestedScroll(scrollConnection)
            ) {
                // Turns off the overscroll effect for the list.
                CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
                    LazyColumn(
                        modifier = listModifier.fillMaxSize(),
                        state = listState
                    ) {
                        // The item order per unit must match listIndexOf and estimatedItemHeight:
                        // header, spacer, chapters, spacer, which makes chapter count + 3 items.
                        mapUiState.mapUnits.forEachIndexed { unitIndex, mapUnit ->
                            stickyHeader(key = headerKey(unitIndex)) {
                                // Headers are keyed with headerKey so modalAnchor can recognise
                                // them by key prefix. Earlier units get a higher z value through
                                // headerZIndex.
                                MapsUnitHeader(
                                    unit = mapUnit,
                                    unitNumber = unitIndex + 1,
                                    courseSubtitle = mapUiState.author,
                                    modifier = Modifier.zIndex(headerZIndex(unitIndex))
                                )
                            }
                            // Counted as the second item of each unit; removing it shifts every
                            // index computed by listIndexOf.
                            item { Spacer(Modifier.height(rowSpacing)) }
                            // chapterIndex restarts at 0 in each unit and picks the zigzag offset;
                            // isNext marks the single next-up lesson.
                            itemsIndexed(mapUnit.chapters) { chapterIndex, lesson ->
                                MapsRow(
                                    modifier = Modifier,
                                    lesson = lesson,
                                    xOffset = rowXOffsets[chapterIndex % rowXOffsets.size],
                                    isNext = lesson.nodeId == nextUpNodeId,
                                    iconImage = mapUiState.mapLogoImage,
                                    iconImageForVisualGuide = mapUiState.mapLogoImageForBook,
                                    onClick = { onRowPressed(lesson) }
                                )
                            }
                            // Counted as the last item of each unit by both index helpers.
                            item { Spacer(Modifier.height(rowSpacing)) }
                        }
                        // Placed after all units, so listIndexOf needs no adjustment; the section
                        // emits nothing when there is no URL.
                        item { BuyTheBookSection(mapUiState.buyTheBookUrl) }
                        // The next-map item stays last and is added only when nextMap is set. The
                        // current map is finished first, so the next one replaces it on the back
                        // stack.
                        mapUiState.nextMap?.let { nextMap ->
                            item(key = "next_map") {
                                NextMap(nextMap.nodeId, nextMap.title, nextMap.enabled) {
                                    (context as? MapsActivity)?.finish()
                                    // When the context is not a MapsActivity, nothing is finished
                                    // and the new map opens on top of this one.
                                    MapsActivity.launch(context, nextMap.nodeId)
                                }
                            }
                        }
                    }
                }

                // The card is composed for the lesson in modalNodeId and drawn after the list so
                // it sits above it; an id not found in the units composes nothing.
                allLessons.firstOrNull { it.nodeId == modalNodeId }?.let { lesson ->
                    val itemIndex = listIndexOf(lesson.nodeId, mapUiState)
                    // Index of the unit that holds the lesson, used to find that unit's own header
                    // among the visible items.
                    val unitIndex = mapUiState.mapUnits.indexOfFirst { it.chapters.contains(lesson) }
                    // Chapter counts per unit feed the height estimate for items that have never
                    // been on screen.
                    val unitChapterCounts = mapUiState.mapUnits.map { it.chapters.size }
                    ChapterModalOverlay(
                        lesson = lesson,
                        itemIndex = itemIndex,
                        unitIndex = unitIndex,
                        unitChapterCounts = unitChapterCounts,
                        isSelected = selectedNodeId == lesson.nodeId,
                        listState = listState,
                        headerOffset = { scrollConnection.offset },
                        onClick = { onRowPressed(lesson) }
                    )
                }
            }
        }

        if (showInfoSheet) {
            // Both the dismiss request and the close button hide first and only then drop the
            // flag, so the sheet animates out before leaving composition.
            ModalBottomSheet(
                onDismissRequest = {
                    scope.launch {
                        sheetState.hide()
                        showInfoSheet = false
                    }
                },
                sheetState = sheetState,
                containerColor = themed(R.color.white_m, R.color.slate_s),
                contentColor = themed(R.color.slate_s, R.color.gray_t1),
                dragHandle = { BottomSheetDefaults.DragHandle() }
            ) {
                InfoSheet(
                    isSavedToLibrary = mapUiState.isSaved,
                    onClose = {
                        scope.launch {
                            sheetState.hide()
                            showInfoSheet = false
                        }
                    },
                    saveToLibrary = saveToLibrary,
                    removeFromLibrary = removeFromLibrary,
                    onShare = {
                        shareChapter(context, mapUiState.title, mapUiState.author, mapUiState.mapId)
                    },
                    buyTheBookUrl = mapUiState.buyTheBookUrl,
                    mapId = mapUiState.mapId
                )
            }
        }
    }
}

/**
 * Top bar placed below the status bar inset: back button, a title of up to two lines, then a row
 * with XP on the left and the badge and more pills on the right.
 */
@Composable
private fun MapsTopBar(
    mapUiState: MapUiState,
    onBackPress: () -> Unit,
    onMoreClick: () -> Unit
) {
    val secondaryText = themed(R.color.slate_s, R.color.gray_t1)
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // Spacer as tall as the status bar, keeping the bar's content below it.
        Spacer(Modifier.windowInsetsTopHeight(WindowInsets.statusBars))
        ClickAnimationOverlay(
            Modifier
                .padding(horizontal = 16.dp)
                .size(40.dp),
            "back",
            onBackPress
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_teach_chevron_left),
                contentDescription = "Back",
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(14.dp, 24.dp),
                tint = secondaryText
            )
        }
        Text(
            text = mapUiState.title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 40.dp),
            color = themed(R.color.black_m, R.color.white_m),
            fontSize = 14.nonScaledSp,
            fontWeight = FontWeight.Bold,
            fontFamily = gotham,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
        Row(
            modifier = Modifier.padding(start = 24.dp, top = 8.dp, end = 24.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Takes the remaining width, which pushes the two pills to the right edge.
            Row(
                modifier = Modifier
                    .weight(1f)
                    .height(40.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_xp),
                    contentDescription = "Experience Icon"
                )
                HeaderText("${mapUiState.mapExperience} XP", secondaryText)
            }
            // Used by the badge pill to open BadgeViewActivity for this map id.
            val context = LocalContext.current
            HeaderPill(
                onClick = {
                    context.startActivity(BadgeViewActivity.getLaunchIntent(context, mapUiState.mapId))
                }
            ) {
                Row(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_badge),
                        contentDescription = "Badge Icon"
                    )
                    HeaderText(mapUiState.completedBadges.toString(), secondaryText)
                }
            }
            HeaderPill(onClick = onMoreClick) {
                Icon(
                    painter = painterResource(R.drawable.ic_ellipsis),
                    contentDescription = "More",
                    modifier = Modifier
                        .padding(10.dp)
                        .size(20.dp),
                    tint = secondaryText
                )
            }
        }
    }
}

/**
 * Outlined, fully rounded 40dp-tall pill; the minimum width keeps icon-only content at least
 * square.
 */
@Composable
private fun HeaderPill(
    onClick: () -> Unit,
    content: @Composable () -> Unit
) {
    val shape = RoundedCornerShape(44.dp)
    ClickAnimationOverlay(Modifier, onClick, onClick) {
        Box(
            modifier = Modifier
                .height(40.dp)
                .defaultMinSize(minWidth = 40.dp)
                .background(themed(R.color.white_m, R.color.dark_mode_bg), shape)
                .border(2.dp, themed(R.color.gray_t1, R.color.slate_t2), shape),
            contentAlignment = Alignment.Center
        ) {
            content()
        }
    }
}

@Composable
private fun HeaderText(
    text: String,
    color: Color
) {
    Text(
        text = text,
        color = color,
        fontSize = 12.nonScaledSp,
        fontWeight = FontWeight.Black,
        fontFamily = gotham
    )
}

/**
 * Unit header card. Its colors follow progress and lock state, and it shows either the course
 * intro for the first unit or a unit label with an optional subtitle.
 */
@Composable
private fun MapsUnitHeader(
    unit: MapUnit,
    unitNumber: Int,
    courseSubtitle: String?,
    modifier: Modifier,
) {
    // The color pair is chosen in order: a unit whose chapters are all Idle gets green, otherwise
    // a locked unit gets gray and an unlocked one purple. A unit with no chapters passes the all
    // check and is green.
    val (faceHex, borderHex) = when {
        unit.chapters.all { it.mapsBadgeState is MapProgressState.Idle } -> "#D8FFD9" to "#8CD193"
        !unit.unlocked -> "#EDEEEF" to "#D5D6D7"
        else -> "#EBD8FF" to "#9A4DFF"
    }
    val textColor = colorResource(R.color.imprint_black)
    // Text after the first ": " of the unit title, so "Unit 1: Basics" gives "Basics"; a title
    // without that separator gives null and the line is hidden.
    val subtitle = unit.title.split(": ", limit = 2).getOrNull(1)
    // The intro form replaces the unit label only for the first unit, and only when both an author
    // and a subtitle exist.
    val showCourseIntro = courseSubtitle != null && unitNumber == 1 && subtitle != null

    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp),
        contentAlignment = Alignment.Center
    ) {
        // The border color is painted first, then 2dp padding on the sides and top and 4dp at the
        // bottom, then the face color, so the border shows thicker at the bottom. The inner radius
        // is 1dp smaller to follow the outer curve.
        Column(
            modifier = Modifier
                .widthIn(max = maxContentWidth)
                .fillMaxWidth()
                .background(Color.parseHexString(borderHex), RoundedCornerShape(8.dp))
                .padding(start = 2.dp, top = 2.dp, end = 2.dp, bottom = 4.dp)
                .background(Color.parseHexString(faceHex), RoundedCornerShape(7.dp))
                .defaultMinSize(minHeight = 54.dp)
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            if (showCourseIntro) {
                HeaderLine("A VISUAL COURSE ON", 12, FontWeight.SemiBold, textColor)
                // Both values are non-null here because showCourseIntro checked them.
                HeaderLine(subtitle!!, 14, FontWeight.Bold, textColor)
                HeaderLine(courseSubtitle!!, 14, FontWeight.SemiBold, textColor)
            } else {
                // Locked units show a muted unit label and no subtitle.
                val unitColor = if (unit.unlocked) textColor else colorResource(R.color.slate_s)
                HeaderLine("UNIT $unitNumber", 12, FontWeight.SemiBold, unitColor)
                if (unit.unlocked && subtitle != null) {
                    HeaderLine(subtitle.uppercase(Locale.ROOT), 14, FontWeight.Bold, textColor)
                }
            }
        }
    }
}

@Composable
private fun HeaderLine(
    text: String,
    fontSize: Int,
    fontWeight: FontWeight,
    color: Color
) {
    Text(
        text = text,
        color = color,
        fontSize = fontSize.nonScaledSp,
        fontWeight = fontWeight,
        fontFamily = gotham,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 3
    )
}

/**
 * Round raised lesson button: a shadow circle under a face that sinks while pressed, an icon
 * chosen from next-up status and state, and an optional sparkle. The size parameter scales every
 * measure by size / rowHeight.
 */
@Composable
fun MapButton(
    state: MapButtonState,
    isNext: Boolean,
    iconImage: String?,
    iconImageForVisualGuide: Int?,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
    size: Dp = rowHeight
) {
    // At the default size the scale is 1, giving a 67dp face, 4dp lift and 48dp icon; a size of
    // 46.5dp gives a scale of 0.5 and halves each of them.
    val scale = size / rowHeight
    val faceSize = 67.dp * scale
    val lift = 4.dp * scale
    val iconSize = 48.dp * scale

    var pressed by remember { mutableStateOf(false) }
    // pointerInput(Unit) below starts only once, so it reaches the latest onClick through this
    // updated reference.
    val currentOnClick by rememberUpdatedState(onClick)
    // The face rests one lift above its shadow and drops onto it over 100ms while pressed.
    val faceLift by animateDpAsState(
        targetValue = if (pressed) 0.dp else lift,
        animationSpec = tween(100),
        label = "faceLift"
    )

    Box(
        modifier = modifier.size(size),
        contentAlignment = Alignment.Center
    ) {
        // The sparkle plays only for the next-up button in the Completed state and loops
        // practically without end. requiredSize lets it grow beyond the button's box, and it is
        // raised by 25dp times the scale.
        if (isNext && state == MapButtonState.Completed) {
            val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.maps_sparkle))
            val progress by animateLottieCompositionAsState(composition, iterations = Int.MAX_VALUE)
            LottieAnimation(
                composition,
                { progress },
                Modifier
                    .requiredSize(80.dp * scale + size)
                    .offset(y = (-25).dp * scale)
            )
        }

        // A null onClick leaves the button with no gesture handling at all.
        val clickModifier = if (onClick == null) {
            Modifier
        } else {
            Modifier.pointerInput(Unit) {
                detectTapGestures(
                    onPress = {
                        pressed = true
                        tryAwaitRelease()
                        pressed = false
                    },
                    onTap = { currentOnClick?.invoke() }
                )
            }
        }

        // The box is one face plus one lift tall. The shadow circle sits at the bottom and the
        // face circle is raised by faceLift, so at rest a lift-high strip of shadow shows under
        // the face.
        Box(
            modifier = Modifier
                .size(faceSize, faceSize + lift)
                .then(clickModifier)
        ) {
            Box(
                Modifier
                    .align(Alignment.BottomCenter)
                    .size(faceSize)
                    .background(Color.parseHexString(state.shadow), CircleShape)
            )
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .offset(y = -faceLift)
                    .size(faceSize)
                    .background(Color.parseHexString(state.face), CircleShape),
                contentAlignment = Alignment.Center
            ) {
                // Next-up wins over completed, so a completed lesson that is also next up shows
                // the star, not the checkmark.
                val icon = when {
                    isNext -> MapButtonIcon.Star
                    state == MapButtonState.Completed -> MapButtonIcon.Checkmark
                    else -> MapButtonIcon.Logo
                }
                // When the icon changes, the new one scales in with a bouncy spring while the old
                // one shrinks to zero.
                AnimatedContent(
                    targetState = icon,
                    transitionSpec = {
                        scaleIn(animationSpec = spring(dampingRatio = 0.5f)) togetherWith
                            scaleOut(animationSpec = spring(stiffness = 400f), targetScale = 0f)
                    },
                    label = "mapButtonIcon"
                ) { target ->
                    when (target) {
                        MapButtonIcon.Star -> TwoToneStar(state, scale)
                        MapButtonIcon.Checkmark -> {
                            Image(
                                painter = painterResource(R.drawable.maps_checkmark),
                                contentDescription = null,
                                modifier = Modifier.size(iconSize),
                                colorFilter = ColorFilter.tint(Color.parseHexString("#D8FFD9"))
                            )
                        }
                        MapButtonIcon.Logo -> {
                            // Locked logos are tinted white; every other state uses light purple.
                            val tint = if (state == MapButtonState.Locked) {
                                colorResource(R.color.white_m)
                            } else {
                                Color.parseHexString("#EEDDFF")
                            }
                            val colorFilter = ColorFilter.tint(tint)
                            // A bundled drawable id takes priority over the image URL.
                            if (iconImageForVisualGuide != null) {
                                Image(
                                    painter = painterResource(iconImageForVisualGuide),
                                    contentDescription = null,
                                    modifier = Modifier.size(iconSize),
                                    contentScale = ContentScale.Fit,
                                    colorFilter = colorFilter
                                )
                            } else {
                                // The image model comes from rememberResizedFirstImage at Size612,
                                // and load errors are reported back through its onError.
                                val resizedImage = rememberResizedFirstImage(
                                    iconImage,
                                    MediaManager.ImageSize.Size612
                                )
                                AsyncImage(
                                    model = resizedImage.model,
                                    contentDescription = null,
                                    modifier = Modifier.size(iconSize),
                                    onError = resizedImage::onError,
                                    contentScale = ContentScale.Fit,
                                    colorFilter = colorFilter
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Star built from two drawables stacked in a 29dp box scaled like the button. The lower part is
 * nudged 2dp down and the upper part 2dp up, each tinted with its own color from the state.
 */
@Composable
private fun TwoToneStar(state: MapButtonState, scale: Float) {
    Box(
        modifier = Modifier.size((29 * scale).dp),
        contentAlignment = Alignment.BottomCenter
    ) {
        Image(
            painter = painterResource(R.drawable.maps_star_bottom),
            contentDescription = null,
            modifier = Modifier.offset(y = (2 * scale).dp),
            colorFilter = ColorFilter.tint(Color.parseHexString(state.starBottom))
        )
        Image(
            painter = painterResource(R.drawable.maps_star_top),
            contentDescription = null,
            modifier = Modifier.offset(y = (-2 * scale).dp),
            colorFilter = ColorFilter.tint(Color.parseHexString(state.starTop))
        )
    }
}

/**
 * Full-width fixed-height row that centers the button and shifts it sideways by xOffset; the
 * button state comes from the lesson's badge state through MapButtonState.of.
 */
@Composable
private fun MapsRow(
    modifier: Modifier,
    lesson: MapsViewModel.MapChapter,
    xOffset: Int,
    isNext: Boolean,
    iconImage: String?,
    iconImageForVisualGuide: Int?,
    onClick: () -> Unit,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(rowHeight),
        contentAlignment = Alignment.Center
    ) {
        MapButton(
            state = MapButtonState.of(lesson.mapsBadgeState),
            isNext = isNext,
            iconImage = iconImage,
            iconImageForVisualGuide = iconImageForVisualGuide,
            onClick = onClick,
            modifier = Modifier
                .widthIn(max = maxContentWidth)
                .offset(x = xOffset.dp)
        )
    }
}

/**
 * Card under the selected row with the lesson title and a Start pill. The whole card is clickable
 * without a ripple. An Idle badge state picks the green colors; any other state picks purple.
 */
@Composable
private fun ChapterModal(
    lesson: MapsViewModel.MapChapter,
    onClick: () -> Unit,
) {
    val isCompleted = lesson.mapsBadgeState is MapProgressState.Idle
    val buttonColor = colorResource(
        if (isCompleted) R.color.maps_icon_green_dark else R.color.maps_icon_purple_medium
    )
    val borderColor = colorResource(
        if (isCompleted) R.color.maps_icon_green_medium else R.color.maps_icon_purple_light
    )
    val shape = RoundedCornerShape(24.dp)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.white_m), shape)
            .border(2.dp, borderColor, shape)
            .composed {
                clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) { onClick() }
            }
            .padding(start = 12.dp, top = 24.dp, end = 12.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = lesson.title,
            modifier = Modifier.padding(horizontal = 24.dp),
            color = colorResource(R.color.imprint_black),
            fontSize = 18.sp,
            fontFamily = gotham,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3
        )
        Text(
            text = "Start",
            modifier = Modifier
                .fillMaxWidth()
                .background(buttonColor, RoundedCornerShape(30.dp))
                .padding(vertical = 10.dp),
            color = colorResource(R.color.imprint_black),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = gotham,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Places the chapter card under the selected row, following scrolling and the collapsing offset.
 * It clips the card so it never draws over a pinned header or this unit's own header.
 */
@Composable
private fun ChapterModalOverlay(
    lesson: MapsViewModel.MapChapter,
    itemIndex: Int,
    unitIndex: Int,
    unitChapterCounts: List<Int>,
    isSelected: Boolean,
    listState: LazyListState,
    headerOffset: () -> Float,
    onClick: () -> Unit,
) {
    val density = LocalDensity.current
    // Pixel heights of list items by index, filled from every visible item on each anchor
    // computation and kept across recompositions, so items seen once use their real size instead
    // of the estimate.
    val measuredHeights = remember { mutableMapOf<Int, Int>() }
    // Recomputed whenever the list's layout info changes, and rebuilt when the target row or unit
    // changes.
    val anchorState = remember(itemIndex, unitIndex) {
        derivedStateOf {
            modalAnchor(
                layoutInfo = listState.layoutInfo,
                itemIndex = itemIndex,
                unitIndex = unitIndex,
                measuredHeights = measuredHeights,
                estimateHeight = { index ->
                    with(density) { estimatedItemHeight(index, unitChapterCounts).roundToPx() }
                },
                spacingPx = with(density) { rowSpacing.roundToPx() },
                halfRowPx = with(density) { (rowHeight / 2).roundToPx() }
            )
        }
    }
    // No visible items means no anchor, and then nothing is drawn.
    val anchor = anchorState.value ?: return

    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    // The card width is the screen width capped at 600dp, minus 80dp; a 360dp screen gives 280dp.
    val modalWidth = minOf(screenWidth, maxContentWidth) - 80.dp

    // Keyed by lesson, so a different lesson gets a fresh transition state that starts hidden and
    // scales in.
    key(lesson.nodeId) {
        val visibleState = remember { MutableTransitionState(false) }
        // Starting at false and targeting isSelected makes the card animate in on first
        // composition and out when the selection clears.
        visibleState.targetState = isSelected

        Box(
            modifier = Modifier
                .fillMaxSize()
                .layout { measurable, constraints ->
                    // Keeps the modal below any header that covers the list
                    val top = clipTop(anchor, headerOffset()).coerceAtMost(constraints.maxHeight)
                    // The content is placed at the clip top and given only the remaining height,
                    // so clipToBounds below cuts anything that would reach above that line.
                    val placeable = measurable.measure(
                        constraints.copy(minHeight = 0, maxHeight = constraints.maxHeight - top)
                    )
                    layout(constraints.maxWidth, constraints.maxHeight) {
                        placeable.place(0, top)
                    }
                }
                .clipToBounds()
                .layout { measurable, constraints ->
                    val widthPx = modalWidth.roundToPx()
                    // Measured at exactly the card width, with no height limit.
                    val placeable = measurable.measure(Constraints(minWidth = widthPx, maxWidth = widthPx))
                    // The same clip top as the outer step, needed to turn the viewport-relative
                    // row center into this box's coordinates.
                    val top = clipTop(anchor, headerOffset()).coerceAtMost(constraints.maxHeight)
                    layout(constraints.maxWidth, constraints.maxHeight) {
                        val x = (constraints.maxWidth - widthPx) / 2
                        // Row center in viewport pixels, shifted by the collapsing offset like the
                        // list, minus the clip top.
                        val rowCenterY = anchor.rowCenterY + headerOffset().roundToInt() - top
                        // The card center lands modalCenterBelowRowCenter below the row center.
                        // With a row center of 900px, offset 0, top 200px, a 360px gap and a 600px
                        // card, y = 360 + 700 - 300 = 760, so the card center sits at 200 + 760 +
                        // 300 = 1260 = 900 + 360 px.
                        placeable.place(
                            x,
                            modalCenterBelowRowCenter.roundToPx() + rowCenterY - placeable.height / 2
                        )
                    }
                }
        ) {
            // Scales from 1% about the top center, so the card grows downward from just under the
            // row.
            AnimatedVisibility(
                visibleState = visibleState,
                enter = scaleIn(
                    animationSpec = spring(dampingRatio = 0.8f, stiffness = 400f),
                    initialScale = 0.01f,
                    transformOrigin = TransformOrigin(0.5f, 0f)
                ),
                exit = scaleOut(
                    animationSpec = tween(250),
                    targetScale = 0.01f,
                    transformOrigin = TransformOrigin(0.5f, 0f)
                )
            ) {
                // Drags on the card scroll the list. reverseDirection makes an upward drag move
                // the content up, as it does on the list itself.
                Box(
                    modifier = Modifier.scrollable(
                        state = listState,
                        orientation = Orientation.Vertical,
                        reverseDirection = true
                    )
                ) {
                    ChapterModal(lesson, onClick)
                }
            }
        }
    }
}

/**
 * Top edge from which the card may draw: the larger, lower on screen, of the pinned header bottom
 * and this unit's own flowing header bottom shifted by the collapsing offset; with neither, 0.
 */
private fun clipTop(anchor: ModalAnchor, headerOffset: Float): Int {
    val ownHeaderBottom = anchor.ownFlowHeaderBottom?.let { it + headerOffset.roundToInt() } ?: 0
    return max(anchor.pinnedHeaderBottom, ownHeaderBottom)
}

/**
 * Finds the selected row's center in viewport pixels even when the row is off screen, by walking
 * from the nearest visible item with known or estimated heights. It also reports the header
 * bottoms that could cover the card.
 */
private fun modalAnchor(
    layoutInfo: LazyListLayoutInfo,
    itemIndex: Int,
    unitIndex: Int,
    measuredHeights: MutableMap<Int, Int>,
    estimateHeight: (Int) -> Int,
    spacingPx: Int,
    halfRowPx: Int,
): ModalAnchor? {
    // Sum of item heights over a range, using measured heights where known and the estimate for
    // each other index.
    fun span(range: IntRange): Int {
        var total = 0
        for (index in range) {
            total += measuredHeights[index] ?: estimateHeight(index)
        }
        return total
    }

    // Bottom of an item relative to the viewport start.
    fun bottomOf(item: LazyListItemInfo): Int =
        item.offset + item.size - layoutInfo.viewportStartOffset

    val visibleItems = layoutInfo.visibleItemsInfo
    // Every visible item records its current height for later calls.
    for (item in visibleItems) {
        measuredHeights[item.index] = item.size
    }
    // Headers are recognised only by the prefix that headerKey produces; other keys, including the
    // next-map key, never match.
    val headers = visibleItems.filter { (it.key as? String)?.startsWith("header_") == true }
    // Nearest visible item by index. On a tie, headers win, the last visible one first, because
    // they come before the other items and minByOrNull keeps the first minimum. A visible target
    // is its own reference at distance 0.
    val reference = (headers.reversed() + visibleItems)
        .minByOrNull { abs(it.index - itemIndex) } ?: return null

    // Each item between the reference and the target adds its height. For example, with the
    // reference at index 4 at offset 500 and the target at 2, rowTop = 500 - (h2 + h3).
    val rowTop = if (reference.index > itemIndex) {
        reference.offset - span(itemIndex until reference.index)
    } else {
        reference.offset + span(reference.index until itemIndex)
    }

    // Headers at or above the viewport start count as pinned; the rest still flow with the list.
    val (pinnedHeaders, flowingHeaders) = headers.partition { it.offset <= layoutInfo.viewportStartOffset }
    // Converted to viewport coordinates and moved from the row top to its center.
    val rowCenterY = rowTop - layoutInfo.viewportStartOffset + halfRowPx
    // The lowest pinned header bottom, never below 0; 0 when no header is pinned.
    val pinnedHeaderBottom = pinnedHeaders.maxOfOrNull { bottomOf(it) }?.coerceAtLeast(0) ?: 0
    // This unit's own header counts only while it is flowing and visible; otherwise the value is
    // null.
    val ownFlowHeaderBottom = flowingHeaders
        .firstOrNull { it.key == headerKey(unitIndex) }
        ?.let { bottomOf(it) }
    return ModalAnchor(rowCenterY, pinnedHeaderBottom, ownFlowHeaderBottom)
}

// Each unit occupies its header, a spacer, one item per chapter and a trailing spacer
private fun estimatedItemHeight(index: Int, unitChapterCounts: List<Int>): Dp {
    var unitStart = 0
    for (chapterCount in unitChapterCounts) {
        // Each unit spans chapterCount + 3 items; with counts [4, 3], the first unit covers 0..6
        // and the second 7..12.
        val unitEnd = chapterCount + 3 + unitStart
        if (index < unitEnd) {
            // Inside a unit, position 0 is the header, 1 and chapterCount + 2 are the spacers, and
            // the rest are rows; index 6 in the first unit above is 4 + 2, a spacer.
            return when (index - unitStart) {
                0 -> estimatedHeaderHeight
                1, chapterCount + 2 -> rowSpacing
                else -> rowHeight
            }
        }
        unitStart = unitEnd
    }
    // Indexes past every unit, such as the buy-the-book and next-map items, are estimated as one
    // row.
    return rowHeight
}

/**
 * Flat list index of a chapter: the unit start plus 2 for the header and spacer plus the chapter's
 * position. With counts [4, 3], chapter 1 of the second unit is 7 + 2 + 1 = 10. Unknown ids give
 * 0.
 */
private fun listIndexOf(nodeId: String, mapUiState: MapUiState): Int {
    var index = 0
    for (mapUnit in mapUiState.mapUnits) {
        val chapterIndex = mapUnit.chapters.indexOfFirst { it.nodeId == nodeId }
        if (chapterIndex >= 0) {
            return index + 2 + chapterIndex
        }
        index += mapUnit.chapters.size + 3
    }
    return 0
}

@Composable
private fun BuyTheBookSection(buyTheBookUrl: String?) {
    // A null or blank URL emits nothing; otherwise a centered pill capped at 458dp opens the URL
    // through the URI handler.
    if (buyTheBookUrl.isNullOrBlank()) return
    val uriHandler = LocalUriHandler.current
    val textColor = themed(R.color.slate_m, R.color.white_m)
    val shape = RoundedCornerShape(100.dp)
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 24.dp, top = 48.dp, end = 24.dp),
        contentAlignment = Alignment.Center
    ) {
        ClickAnimationOverlay(
            Modifier.widthIn(max = 458.dp),
            buyTheBookUrl,
            { uriHandler.openUri(buyTheBookUrl) }
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(themed(R.color.white_m, R.color.dark_mode_bg), shape)
                    .border(2.dp, colorResource(R.color.gray_t1), shape)
                    .padding(16.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_cart),
                    contentDescription = null,
                    modifier = Modifier.padding(end = 8.dp),
                    colorFilter = ColorFilter.tint(textColor)
                )
                Text(
                    text = stringResource(R.string.buy_the_book),
                    color = textColor,
                    fontSize = 17.sp,
                    fontFamily = gotham,
                    maxLines = 1
                )
            }
        }
    }
}

/**
 * Sheet content: a close button, a library entry whose icon and action follow isSavedToLibrary,
 * and share. Only when a buy-the-book URL is non-null are the About and Buy entries added, each
 * preceded by a divider.
 */
@Composable
private fun InfoSheet(
    isSavedToLibrary: Boolean,
    onClose: () -> Unit,
    saveToLibrary: () -> Unit,
    removeFromLibrary: () -> Unit,
    onShare: () -> Unit,
    buyTheBookUrl: String? = null,
    mapId: String,
) {
    Column(modifier = Modifier.navigationBarsPadding()) {
        ClickAnimationOverlay(
            Modifier.padding(start = 16.dp, top = 0.dp),
            "Close",
            onClose
        ) {
            Icon(Icons.Default.Close, contentDescription = "Close")
        }
        Column(
            modifier = Modifier
                .padding(horizontal = 56.dp)
                .padding(top = 16.dp, bottom = 56.dp)
        ) {
            val context = LocalContext.current
            // The saved state shows the saved icon and removes the course on tap; the unsaved
            // state shows the plain icon and saves it.
            if (isSavedToLibrary) {
                InfoSheetItem("Save to Library", R.drawable.ic_library_saved, removeFromLibrary)
            } else {
                InfoSheetItem("Save to Library", R.drawable.ic_library, saveToLibrary)
            }
            Divider(
                modifier = Modifier.fillMaxWidth(),
                color = colorResource(R.color.divider_adaptive),
                thickness = 1.dp
            )
            InfoSheetItem("Share this course", R.drawable.ic_share, onShare)
            if (buyTheBookUrl != null) {
                Divider(
                    modifier = Modifier.fillMaxWidth(),
                    color = colorResource(R.color.divider_adaptive),
                    thickness = 1.dp
                )
                InfoSheetItem(
                    "About this course",
                    R.drawable.ic_right_caret,
                    { AboutTheCourseActivity.launch(context, mapId) }
                )
            }
            if (buyTheBookUrl != null) {
                Divider(
                    modifier = Modifier.fillMaxWidth(),
                    color = colorResource(R.color.divider_adaptive),
                    thickness = 1.dp
                )
                val uriHandler = LocalUriHandler.current
                InfoSheetItem(
                    "Buy the book",
                    R.drawable.ic_cart,
                    { uriHandler.openUri(buyTheBookUrl) }
                )
            }
        }
    }
}

/**
 * 48dp row with the label at the start and the icon pushed to the end by a weighted spacer.
 */
@Composable
private fun InfoSheetItem(
    text: String,
    icon: Int,
    onClick: () -> Unit = {}
) {
    ClickAnimationOverlay(Modifier, onClick, onClick) {
        Row(
            modifier = Modifier.height(48.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = text,
                color = themed(R.color.slate_s, R.color.gray_t1),
                fontSize = 14.nonScaledSp,
                fontFamily = gotham
            )
            Spacer(Modifier.weight(1f))
            Icon(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 8.dp)
                    .size(24.dp),
                tint = themed(R.color.slate_s, R.color.gray_t1)
            )
        }
    }
}

/**
 * Key of each unit's sticky header. modalAnchor relies on the "header_" prefix and on the unit
 * index matching the one used here.
 */
private fun headerKey(index: Int) = "header_$index"

/**
 * Earlier units get larger z values: unit 0 gets 10000, unit 1 gets 9990, unit 2 gets 9980.
 */
private fun headerZIndex(index: Int) = (10000f - (index * 10f))

/**
 * Trailing section that names the next map and shows a Continue button; enabled only chooses the
 * button color, and onClick is passed on in both cases.
 */
@Composable
private fun NextMap(
    nextMapId: String,
    title: String,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    Column(
        modifier = Modifier.padding(top = 34.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 40.dp),
            verticalArrangement = Arrangement.spacedBy(32.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(2.dp)
                    .background(colorResource(R.color.gray_s), RoundedCornerShape(2.dp))
            )
            Column(
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = "UP NEXT:",
                    color = themed(R.color.slate_s, R.color.gray_t1),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = gotham
                )
                Text(
                    text = title,
                    color = themed(R.color.imprint_black, R.color.white_m),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = gotham,
                    textAlign = TextAlign.Center
                )
            }
        }
        ClickAnimationOverlay(
            Modifier.padding(horizontal = 24.dp),
            nextMapId,
            onClick
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(52.dp)
                    .background(
                        colorResource(if (enabled) R.color.maps_icon_purple_light else R.color.gray_s),
                        RoundedCornerShape(32.dp)
                    ),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "Continue",
                    color = colorResource(R.color.imprint_black),
                    fontSize = 17.sp,
                    fontFamily = gotham
                )
            }
        }
    }
}

/**
 * Shares a sentence naming the course title and author, followed by a link built from the given
 * id, which the caller passes as the map id.
 */
private fun shareChapter(context: Context, title: String, author: String, nodeId: String) {
    val link = "https://viewer.reader.example/chapter/$nodeId"
    ShareUtils.share(context, "I'm reading $title by $author on Folio. $link")
}

/**
 * Shows a short toast and nothing more; no sign-up request is made here.
 */
private fun showGetNotified(context: Context) {
    Toast.makeText(context, "Signed up!", Toast.LENGTH_SHORT).show()
}

/**
 * Picks the light or dark color resource from the system dark-theme setting at composition time.
 */
@Composable
private fun themed(light: Int, dark: Int): Color =
    colorResource(if (isSystemInDarkTheme()) dark else light)
