/*
 * Builds the new home screen as one vertical lazy list of cards. NewHomeScreen receives every
 * piece of state as a parameter, decides which rows appear and in what order, and wraps most cards
 * in a clickable Box, so the card composables only draw. Course taps go from
 * NewHomeCategorySection to NewHomeCategoryCard. The card launches a coroutine on appScope, runs
 * the paywall check when enabled, and then calls onClick, which launches CourseClickContinuation
 * in a second coroutine. Images load through Coil; covers that arrive as URL strings go through
 * rememberResizedFirstImage, whose model and onError feed the request. Light or dark colors are
 * picked on each call from isSystemInDarkTheme.
 */
package com.brisazo.lucid.ui.screens.new_home

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.brisazo.lucid.R
import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager
import com.brisazo.lucid.ui.components.ClickAnimationOverlay
import com.brisazo.lucid.ui.components.CourseCell
import com.brisazo.lucid.ui.components.GradientButton
import com.brisazo.lucid.ui.components.ProgressBar
import com.brisazo.lucid.ui.components.rememberResizedFirstImage
import com.brisazo.lucid.ui.screens.home.HomeViewModel
import app.ui.theme.AppColors
import app.ui.theme.AppFonts
import app.ui.theme.shadowDarkThemeAware
import com.brisazo.lucid.util.ABTestManager
import com.brisazo.lucid.util.ImprintPreferences
import com.brisazo.lucid.util.parseHexString
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.brisazo.lucid.ui.screens.course.maps.MapsActivity
import com.brisazo.lucid.ui.screens.card_reader.CardReader
import ui.BookUiState

/**
 * Draws the large "currently reading" card. It is a fixed 454dp box with the cover at the top, an
 * optional badge at its top-start corner, and a bottom block with a fade, the title, an optional
 * headline and a gradient button. It has no click handling of its own; NewHomeScreen wraps it in a
 * clickable Box that opens either the map or the card reader. coverData is typed Any? because a
 * non-String model can go straight to Coil, while only Strings go through the resized-image
 * helper.
 */
@Composable
fun CurrentlyReading(
    coverData: Any?,
    headline: String,
    headlineText: String? = "",
    title: String,
    author: String,
    buttonText: String,
    showQuickRead: Boolean,
    showBadge: Boolean,
    bookColor: String
) {
    // Computed once and reused as the card background, the end color of the fade gradient and the
    // text block background, so the three match exactly. In dark mode it is dark_mode_bg,
    // otherwise white_m.
    val themeColor: Color =
        if (isSystemInDarkTheme()) colorResource(R.color.dark_mode_bg)
        else colorResource(R.color.white_m)

    // Modifier order matters here: shadowDarkThemeAware runs before clip, so whatever it draws is
    // not cut by the rounded clip. The clip comes before background so the fill gets rounded
    // corners. The dark-mode border sits between them, and in light mode the empty Modifier passed
    // to then() leaves the chain unchanged.
    Box(
        modifier = Modifier
            .padding(start = 16.dp, top = 20.dp, end = 16.dp)
            .fillMaxWidth()
            .shadowDarkThemeAware(3.dp, RoundedCornerShape(16.dp))
            .clip(RoundedCornerShape(16.dp))
            .then(
                if (isSystemInDarkTheme()) {
                    // A 1dp gray_t1 outline is added only in dark mode, following the same 16dp
                    // corner radius as the clip.
                    Modifier.border(
                        BorderStroke(1.dp, colorResource(R.color.gray_t1)),
                        RoundedCornerShape(16.dp)
                    )
                } else {
                    Modifier
                }
            )
            .background(themeColor)
    ) {
        // Centers the cover area and everything in it horizontally.
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // Read here because ImageRequest.Builder needs a Context to build the cover request
            // below.
            val context = LocalContext.current
            // Fixed-height stage: on success the cover fills its top 354dp, and the bottom-aligned
            // text column is laid over the lower part. When nothing has loaded, a gray box fills
            // all 454dp instead.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(454.dp)
            ) {
                // NewHomeScreen never passes headlineText, so the first argument is "" unless a
                // caller sets it. The cover URL is passed only when coverData is a String; any
                // other type gives "" here and is used directly as the request data below.
                val resizedImage = rememberResizedFirstImage(headlineText ?: "", (coverData as? String) ?: "")
                // Cover is requested at a fixed size; only string covers go through the resized model
                val request = ImageRequest.Builder(context)
                    .size(1080, 1080)
                    .data(if (coverData is String) resizedImage.model else coverData)
                    .build()
                // Passing resizedImage::onError lets the resize helper see load failures for this
                // request. The Crop scale here matches the Image below.
                val painter = rememberAsyncImagePainter(
                    model = request,
                    onError = resizedImage::onError,
                    contentScale = ContentScale.Crop
                )
                // The cover is shown only after the painter reports Success. While it is loading,
                // or after a failure, a plain gray_s box covers the whole 454dp stage, so a
                // half-loaded or broken image is never displayed.
                if (painter.state is AsyncImagePainter.State.Success) {
                    Image(
                        painter = painter,
                        contentDescription = "",
                        modifier = Modifier
                            .height(354.dp)
                            .fillMaxWidth()
                            .background(colorResource(R.color.gray_s)),
                        alignment = Alignment.TopCenter,
                        contentScale = ContentScale.Crop
                    )
                } else {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(colorResource(R.color.gray_s))
                    )
                }
                // Declared after the cover, so it is drawn on top of it at the Box's default
                // top-start position, inset 2dp. NewHomeScreen sets it only for the quick-read
                // variant.
                if (showBadge) {
                    Image(
                        painter = painterResource(R.drawable.ic_quick_reads_new_home),
                        contentDescription = "",
                        modifier = Modifier.padding(start = 2.dp)
                    )
                }
                // Anchored to the bottom of the 454dp stage, so the fade and the text block
                // overlap the lower edge of the 354dp cover.
                Column(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                ) {
                    // Fade from transparent into the card color above the text block
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(36.dp)
                            .background(
                                Brush.verticalGradient(
                                    0f to Color.Transparent,
                                    0.0625f to themeColor.copy(alpha = 0.0086f),
                                    0.125f to themeColor.copy(alpha = 0.0355f),
                                    0.1875f to themeColor.copy(alpha = 0.0817f),
                                    0.25f to themeColor.copy(alpha = 0.1474f),
                                    0.3125f to themeColor.copy(alpha = 0.2318f),
                                    0.375f to themeColor.copy(alpha = 0.3319f),
                                    0.4375f to themeColor.copy(alpha = 0.4427f),
                                    0.5f to themeColor.copy(alpha = 0.5573f),
                                    0.5625f to themeColor.copy(alpha = 0.6681f),
                                    0.625f to themeColor.copy(alpha = 0.7682f),
                                    0.6875f to themeColor.copy(alpha = 0.8526f),
                                    0.75f to themeColor.copy(alpha = 0.9183f),
                                    0.8125f to themeColor.copy(alpha = 0.9645f),
                                    0.875f to themeColor.copy(alpha = 0.9914f),
                                    0.9375f to themeColor.copy(alpha = 1.0f),
                                    1.0f to themeColor
                                )
                            )
                    )
                    // Solid themeColor block beneath the fade. Because the gradient ends fully
                    // opaque in the same color, there is no visible seam where the two meet.
                    Column(
                        modifier = Modifier
                            .background(themeColor)
                            .fillMaxWidth(),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The opposite of themeColor: white_m text on dark_mode_bg in dark mode,
                        // and dark_mode_bg text on white_m in light mode.
                        val textColor =
                            if (isSystemInDarkTheme()) colorResource(R.color.white_m)
                            else colorResource(R.color.dark_mode_bg)
                        // The 64dp inset on each side keeps long titles narrow and centered above
                        // the button.
                        Text(
                            text = title,
                            modifier = Modifier.padding(start = 64.dp, top = 4.dp, end = 64.dp),
                            color = textColor,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.W900,
                            fontFamily = AppFonts.gotham,
                            textAlign = TextAlign.Center
                        )
                        // Skipped when the headline is empty. NewHomeScreen passes topHeading here
                        // and also uses the same emptiness test to choose "Start" over "Continue".
                        if (headline.isNotEmpty()) {
                            Text(
                                text = headline,
                                modifier = Modifier.padding(start = 64.dp, top = 4.dp, end = 64.dp),
                                color = textColor,
                                fontSize = 13.sp,
                                fontWeight = FontWeight.W600,
                                fontFamily = AppFonts.gotham,
                                textAlign = TextAlign.Center
                            )
                        }
                        // IntrinsicSize.Min makes the button only as wide as its content needs,
                        // and defaultMinSize keeps it at least 128dp. For example, a short label
                        // that needs 100dp still gets a 128dp button.
                        GradientButton(
                            Modifier
                                .padding(vertical = 16.dp)
                                .defaultMinSize(minWidth = 128.dp)
                                .width(IntrinsicSize.Min)
                        ) {
                            // weight(1f) depends on GradientButton giving its content a Row or
                            // Column scope. The 32dp horizontal padding sets the label's intrinsic
                            // width, which in turn drives the button width.
                            Text(
                                text = buttonText,
                                modifier = Modifier
                                    .padding(horizontal = 32.dp, vertical = 10.dp)
                                    .weight(1f),
                                color = colorResource(R.color.white_m),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.W700,
                                fontFamily = AppFonts.gotham,
                                textAlign = TextAlign.Center
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Shows a "Daily Activities" heading and a horizontally scrolling row with one item per activity.
 * appScope and the analytics manager are accepted here but no part of this function reads them.
 */
@Composable
fun DailyActivities(
    dailyActivitiesUiState: List<NewHomeViewModel.DailyActivity>,
    appScope: CoroutineScope,
    mixpanelAnalyticsManager: MixpanelAnalyticsManager
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 32.dp)
    ) {
        Text(
            text = "Daily Activities",
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp),
            color = AppColors.primaryTextColor,
            fontSize = 20.sp,
            fontWeight = FontWeight.W900,
            fontFamily = AppFonts.gotham
        )
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Each activity becomes its own item with no key, so items are tracked by position.
            // Reordering the list therefore recomposes items by index, not by identity.
            dailyActivitiesUiState.forEach { activity ->
                item {
                    val context = LocalContext.current
                    // Only the Map subtype is handled. It shows the image URL with no drawable and
                    // opens MapsActivity for its nodeId, using the context read inside the item.
                    // An entry of any other subtype yields an empty item, since this when is a
                    // statement.
                    when (activity) {
                        is NewHomeViewModel.DailyActivity.Map -> DailyActivity(
                            imageUrl = activity.imageUrl,
                            imageDrawable = null,
                            title = activity.title,
                            subtitle = activity.subtitle,
                            onClick = { MapsActivity.launch(context, activity.nodeId) }
                        )
                    }
                }
            }
        }
    }
}

/**
 * A 260dp-wide tile with a 90dp image followed by a title and a subtitle. imageUrl takes priority,
 * and imageDrawable is used only when the URL is null. Gray painters stand in while the image
 * loads and on error.
 */
@Composable
fun DailyActivity(
    imageUrl: String?,
    imageDrawable: Int?,
    title: String,
    subtitle: String,
    onClick: () -> Unit = {}
) {
    // The whole column is wrapped so that taps and the click animation come from
    // ClickAnimationOverlay, which receives the title and the onClick callback.
    ClickAnimationOverlay(Modifier, title, onClick) {
        Column(modifier = Modifier.width(260.dp)) {
            AsyncImage(
                model = imageUrl ?: imageDrawable,
                contentDescription = "",
                modifier = Modifier
                    .padding(bottom = 8.dp)
                    .height(90.dp)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(8.dp)),
                placeholder = ColorPainter(colorResource(R.color.gray_s)),
                error = ColorPainter(colorResource(R.color.gray_t1)),
                contentScale = ContentScale.Crop
            )
            Text(
                text = title,
                modifier = Modifier.fillMaxWidth(),
                color = AppColors.primaryTextColor,
                fontSize = 13.sp,
                fontWeight = FontWeight.W900,
                fontFamily = AppFonts.gotham
            )
            Text(
                text = subtitle,
                modifier = Modifier.fillMaxWidth(),
                color = AppColors.secondaryTextColor,
                fontSize = 13.sp,
                fontWeight = FontWeight.W600,
                fontFamily = AppFonts.gotham
            )
        }
    }
}

/**
 * Card with a 142x160dp cover on the left and a "Free / Daily Read" text column on the right.
 * progress picks the overlay. At exactly 1.0 a veil and a completion badge appear. Any value above
 * 0.0 that is not 1.0 shows a progress bar, so 0.4 and 1.2 both get a bar. At 0.0 or below neither
 * appears.
 */
@Composable
fun DailyFreeRead(
    imageUrl: String,
    title: String,
    date: String,
    progress: Double,
    placeholderUrl: String? = ""
) {
    // The placeholder URL falls back to "" when null, and the cover URL is always passed. The
    // helper's model and onError are wired into the AsyncImage below.
    val resizedImage = rememberResizedFirstImage(placeholderUrl ?: "", imageUrl)
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(top = 32.dp)
            .shadowDarkThemeAware(3.dp, RoundedCornerShape(16.dp))
            .then(
                if (isSystemInDarkTheme()) {
                    Modifier.border(2.dp, colorResource(R.color.slate_t2), RoundedCornerShape(16.dp))
                } else {
                    Modifier
                }
            )
            .clip(RoundedCornerShape(18.dp))
            .background(
                if (isSystemInDarkTheme()) colorResource(R.color.dark_mode_bg)
                else colorResource(R.color.white_m)
            )
    ) {
        Row(modifier = Modifier.fillMaxWidth()) {
            // Padding comes before the clip, so the 8dp inset lies outside the rounded 16dp
            // corners. The fixed 160x142dp size comes after, so the cover box stays that size
            // whatever the text column next to it needs.
            Box(
                modifier = Modifier
                    .padding(8.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .height(160.dp)
                    .width(142.dp)
            ) {
                // Loads whatever model the resize helper currently gives, showing gray_s while
                // loading and gray_t1 on error. Failures are reported back through
                // resizedImage::onError.
                AsyncImage(
                    model = resizedImage.model,
                    contentDescription = "",
                    modifier = Modifier.fillMaxWidth(),
                    placeholder = ColorPainter(colorResource(R.color.gray_s)),
                    error = ColorPainter(colorResource(R.color.gray_t1)),
                    onError = resizedImage::onError,
                    contentScale = ContentScale.Crop
                )
                // This is an exact Double equality test, so a value such as 0.9999 does not count
                // as complete and falls through to the progress-bar test below.
                if (progress == 1.0) {
                    // White-to-dark linear gradient drawn at 0.2 alpha. zIndex(1f) lifts it above
                    // every sibling at the default zIndex in this Box, including the badge and the
                    // quick-read image declared after it.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(
                                Brush.linearGradient(
                                    colors = listOf(colorResource(R.color.white), Color(0xFF292929))
                                ),
                                RoundedCornerShape(24.dp),
                                alpha = 0.2f
                            )
                            .zIndex(1f)
                    )
                    Icon(
                        painter = painterResource(R.drawable.ic_complete_badge_book_cell),
                        contentDescription = "Complete",
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .padding(10.dp),
                        tint = Color.Unspecified
                    )
                }
                // Always drawn, at top-start of the cover box, whatever the progress value.
                Image(
                    painter = painterResource(R.drawable.ic_quickreads),
                    contentDescription = ""
                )
                // Excludes 0.0 so an unstarted read shows no bar, and excludes 1.0 because that
                // case already shows the completion badge.
                if (progress > 0.0 && progress != 1.0) {
                    ProgressBar(
                        Modifier
                            .align(Alignment.BottomCenter)
                            .padding(16.dp)
                            .height(5.dp),
                        progress
                    )
                }
            }
            // Right-hand text column. The orange "Free" line, the "Daily Read" line, a 2dp divider
            // and the title are stacked with fixed paddings.
            Column(
                modifier = Modifier
                    .padding(start = 8.dp, end = 16.dp)
                    .fillMaxHeight()
            ) {
                Text(
                    text = "Free",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                    color = colorResource(R.color.orange_background),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.W900,
                    fontFamily = AppFonts.gotham
                )
                // The color is flipped for dark mode so the text stays visible against the card
                // background set above.
                Text(
                    text = "Daily Read",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 12.dp),
                    color = if (isSystemInDarkTheme()) colorResource(R.color.white_m)
                    else colorResource(R.color.dark_mode_bg),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.W900,
                    fontFamily = AppFonts.gotham
                )
                Box(
                    modifier = Modifier
                        .background(colorResource(R.color.gray_t1))
                        .height(2.dp)
                        .fillMaxWidth()
                )
                // The title color is lighter in dark mode (gray_t1) and slate_s in light mode.
                Text(
                    text = title,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 12.dp),
                    color = if (isSystemInDarkTheme()) colorResource(R.color.gray_t1)
                    else colorResource(R.color.slate_s),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W600,
                    fontFamily = AppFonts.gotham
                )
            }
        }
    }
}

/**
 * Card with a centered "Daily Quick Read" header strip above a row holding a 64x72dp thumbnail,
 * the date and a title limited to two ellipsized lines. The quick-read badge is the last child of
 * the outer Box, so it is drawn on top of everything at top-start. Taps are handled by the
 * clickable Box NewHomeScreen puts around it.
 */
@Composable
fun DailyQuickRead(
    imageUrl: String,
    title: String,
    date: String,
    placeholderUrl: String? = ""
) {
    val context = LocalContext.current
    val resizedImage = rememberResizedFirstImage(placeholderUrl ?: "", imageUrl)
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(top = 32.dp)
            .shadowDarkThemeAware(3.dp, RoundedCornerShape(16.dp))
            .then(
                if (isSystemInDarkTheme()) {
                    Modifier.border(2.dp, colorResource(R.color.slate_t2), RoundedCornerShape(16.dp))
                } else {
                    Modifier
                }
            )
            .clip(RoundedCornerShape(18.dp))
            .background(colorResource(R.color.white_m))
    ) {
        // This background shows only behind the header text, because the Row below paints its own
        // background. The strip is white_m in dark mode and gray_t1 in light mode.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    if (isSystemInDarkTheme()) colorResource(R.color.white_m)
                    else colorResource(R.color.gray_t1)
                )
        ) {
            // Dark text on the header strip in both themes: dark_mode_bg on the white strip in
            // dark mode, black_m on gray_t1 in light mode.
            Text(
                text = "Daily Quick Read",
                modifier = Modifier
                    .padding(start = 16.dp, top = 10.dp, end = 16.dp, bottom = 10.dp)
                    .fillMaxWidth(),
                color = if (isSystemInDarkTheme()) colorResource(R.color.dark_mode_bg)
                else colorResource(R.color.black_m),
                fontSize = 20.sp,
                fontWeight = FontWeight.W900,
                fontFamily = AppFonts.gotham,
                textAlign = TextAlign.Center
            )
            // Body row. Its background flips with the theme, so in dark mode it contrasts with the
            // white header strip above.
            Row(
                modifier = Modifier
                    .background(
                        if (isSystemInDarkTheme()) colorResource(R.color.dark_mode_bg)
                        else colorResource(R.color.white_m)
                    )
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 12.dp)
            ) {
                // The resize helper's current model is wrapped in an explicit ImageRequest, and
                // load errors are passed back through resizedImage::onError.
                AsyncImage(
                    model = ImageRequest.Builder(context)
                        .data(resizedImage.model)
                        .build(),
                    contentDescription = "",
                    modifier = Modifier
                        .size(width = 64.dp, height = 72.dp)
                        .clip(RoundedCornerShape(8.dp)),
                    placeholder = ColorPainter(colorResource(R.color.gray_s)),
                    error = ColorPainter(colorResource(R.color.gray_t1)),
                    onError = resizedImage::onError,
                    contentScale = ContentScale.Crop
                )
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 12.dp)
                ) {
                    Text(
                        text = date,
                        color = AppColors.secondaryTextColor,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.W700,
                        fontFamily = AppFonts.gotham,
                        textAlign = TextAlign.Center
                    )
                    // Limited to two lines, with an ellipsis, so long titles cannot make the card
                    // taller than two lines of text.
                    Text(
                        text = title,
                        modifier = Modifier.padding(top = 4.dp),
                        color = AppColors.primaryTextColor,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.W900,
                        fontFamily = AppFonts.gotham,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )
                }
            }
        }
        // Declared after the Column, so it is drawn over the header at the Box's top-start, inset
        // 2dp.
        Image(
            painter = painterResource(R.drawable.ic_quick_reads_new_home),
            contentDescription = "",
            modifier = Modifier.padding(start = 2.dp)
        )
    }
}

/**
 * Static card showing a centered heading above a 68dp cropped graphic drawn at 0.4 alpha. It
 * handles no clicks itself; NewHomeScreen wraps it in a Box that calls onExploreClick.
 */
@Composable
fun ExploreCoursesButton() {
    val context = LocalContext.current
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(top = 32.dp)
            .shadowDarkThemeAware(3.dp, RoundedCornerShape(16.dp))
            .then(
                if (isSystemInDarkTheme()) {
                    Modifier.border(2.dp, colorResource(R.color.slate_t2), RoundedCornerShape(16.dp))
                } else {
                    Modifier
                }
            )
            .clip(RoundedCornerShape(18.dp))
            .background(
                if (isSystemInDarkTheme()) colorResource(R.color.dark_mode_bg)
                else colorResource(R.color.white_m)
            )
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Text(
                text = "Explore ALL 120+ Courses",
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
                color = AppColors.primaryTextColor,
                fontSize = 20.sp,
                fontWeight = FontWeight.W900,
                fontFamily = AppFonts.gotham,
                textAlign = TextAlign.Center
            )
            Image(
                painter = painterResource(R.drawable.explore_courses_graphic),
                contentDescription = "",
                modifier = Modifier
                    .fillMaxWidth()
                    .height(68.dp),
                contentScale = ContentScale.Crop,
                alpha = 0.4f
            )
        }
    }
}

/**
 * A "Featured Course" heading above a 180dp banner with the image, a dark bottom fade and white
 * title and subtitle. The tap is forwarded to onClick through ClickAnimationOverlay, which also
 * receives the title.
 */
@Composable
fun FeaturedCourse(
    featuredCourseUiState: NewHomeViewModel.FeaturedCourseUiState,
    onClick: () -> Unit
) {
    val context = LocalContext.current
    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
        Text(
            text = "Featured Course",
            modifier = Modifier.padding(top = 16.dp, bottom = 16.dp),
            color = AppColors.primaryTextColor,
            fontSize = 20.sp,
            fontWeight = FontWeight.W900,
            fontFamily = AppFonts.gotham
        )
        ClickAnimationOverlay(
            Modifier,
            featuredCourseUiState.title,
            {
                onClick()
            }
        ) {
            // Clipping this 180dp box gives the image and the gradient overlay the same rounded
            // 16dp corners.
            Box(
                modifier = Modifier
                    .height(180.dp)
                    .clip(RoundedCornerShape(16.dp))
            ) {
                AsyncImage(
                    model = featuredCourseUiState.imageUrl,
                    contentDescription = "",
                    modifier = Modifier.fillMaxWidth(),
                    placeholder = ColorPainter(colorResource(R.color.gray_s)),
                    error = ColorPainter(colorResource(R.color.gray_t1)),
                    contentScale = ContentScale.Crop
                )
                // Full-height fade from transparent at the top to black at the bottom. It darkens
                // the area where the white title and subtitle sit, whatever the image colors are.
                Box(
                    modifier = Modifier
                        .background(Brush.verticalGradient(listOf(Color.Transparent, Color.Black)))
                        .fillMaxSize()
                )
                // The white text is pinned to the bottom, over the darkest part of the fade.
                Column(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(start = 18.dp, top = 8.dp, end = 18.dp, bottom = 4.dp)
                ) {
                    Text(
                        text = featuredCourseUiState.title,
                        modifier = Modifier.fillMaxWidth(),
                        color = colorResource(R.color.white_m),
                        fontSize = 20.sp,
                        fontWeight = FontWeight.W900,
                        fontFamily = AppFonts.gotham
                    )
                    Text(
                        text = featuredCourseUiState.subtitle,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 8.dp),
                        color = colorResource(R.color.white_m),
                        fontSize = 13.sp,
                        fontWeight = FontWeight.W600,
                        fontFamily = AppFonts.gotham
                    )
                }
            }
        }
    }
}

/**
 * A "Your Learning Path" header strip above a band filled with backgroundColor, which
 * Color.parseHexString converts from a string. A drawable resource image of 151x110dp is centered
 * in the band. The imageDrawable Int is used directly as Coil request data.
 */
@Composable
fun LearningPaths(
    imageDrawable: Int,
    backgroundColor: String
) {
    val context = LocalContext.current
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp)
            .padding(top = 32.dp)
            .shadowDarkThemeAware(3.dp, RoundedCornerShape(16.dp))
            .then(
                if (isSystemInDarkTheme()) {
                    Modifier.border(2.dp, colorResource(R.color.slate_t2), RoundedCornerShape(16.dp))
                } else {
                    Modifier
                }
            )
            .clip(RoundedCornerShape(18.dp))
            .background(colorResource(R.color.white_m))
    ) {
        // The same header-strip coloring as DailyQuickRead: white_m in dark mode and gray_t1 in
        // light mode, shown only behind the title text.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    if (isSystemInDarkTheme()) colorResource(R.color.white_m)
                    else colorResource(R.color.gray_t1)
                )
        ) {
            Text(
                text = "Your Learning Path",
                modifier = Modifier
                    .padding(start = 16.dp, top = 10.dp, end = 16.dp, bottom = 10.dp)
                    .fillMaxWidth(),
                color = if (isSystemInDarkTheme()) colorResource(R.color.dark_mode_bg)
                else colorResource(R.color.black_m),
                fontSize = 20.sp,
                fontWeight = FontWeight.W900,
                fontFamily = AppFonts.gotham,
                textAlign = TextAlign.Center
            )
            // The band color comes entirely from the backgroundColor string, so it does not change
            // with the theme.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.parseHexString(backgroundColor)),
                contentAlignment = Alignment.Center
            ) {
                AsyncImage(
                    model = ImageRequest.Builder(context)
                        .data(imageDrawable)
                        .build(),
                    contentDescription = "",
                    modifier = Modifier
                        .size(width = 151.dp, height = 110.dp)
                        .padding(vertical = 4.dp)
                        .clip(RoundedCornerShape(8.dp)),
                    placeholder = ColorPainter(colorResource(R.color.gray_s)),
                    error = ColorPainter(colorResource(R.color.gray_t1)),
                    contentScale = ContentScale.Crop
                )
            }
        }
    }
}

/**
 * One course tile in a carousel. Its height is fixed at 240dp and its aspect ratio at 0.7, so it
 * is 168dp wide (240 × 0.7). Taps start a coroutine on appScope. When enabled is true and
 * shouldShowPaywall(nodeId) returns true, the coroutine stops there. Otherwise onClick runs.
 * Because of the short-circuiting &&, the paywall check is never called when enabled is false. For
 * example, a logged-out user's tap goes straight to onClick.
 */
@Composable
fun NewHomeCategoryCard(
    index: Int,
    carouselName: String,
    course: HomeViewModel.Course,
    enabled: Boolean,
    onClick: (() -> Unit)? = null,
    highlighted: Boolean,
    mixpanelAnalyticsManager: MixpanelAnalyticsManager,
    appScope: CoroutineScope,
    sharedPref: ImprintPreferences,
    shouldShowPaywall: suspend (String) -> Boolean
) {
    val context = LocalContext.current
    ClickAnimationOverlay(
        Modifier
            .height(240.dp)
            .aspectRatio(0.7f),
        course,
        {
            appScope.launch {
                if (enabled && shouldShowPaywall(course.nodeId)) {
                    return@launch
                }
                // Runs only after the paywall check has returned false or been skipped. A null
                // onClick makes the tap do nothing beyond the check.
                onClick?.invoke()
            }
        }
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            // The course fields map onto CourseCell's own names: author becomes the subtitle,
            // mediaUrl the image, and isShortContent the quick-read flag.
            CourseCell(
                nodeId = course.nodeId,
                title = course.title,
                subtitle = course.author,
                imageUrl = course.mediaUrl,
                progress = course.progress,
                color = course.color,
                isQuickRead = course.isShortContent,
                isNew = course.isNew
            )
        }
    }
}

/**
 * A horizontal carousel of course tiles with an optional heading shown only when carouselName is
 * non-null. Every tile gets the same enabled flag and paywall function. Its onClick launches a
 * CourseClickContinuation built for that tile, so one tap can start two coroutines on appScope:
 * one for the paywall check and one for the continuation.
 */
@Composable
fun NewHomeCategorySection(
    modifier: Modifier = Modifier,
    carouselName: String?,
    courses: List<HomeViewModel.Course>,
    enabled: Boolean,
    mixpanelAnalyticsManager: MixpanelAnalyticsManager,
    appScope: CoroutineScope,
    sharedPref: ImprintPreferences,
    shouldShowPaywall: suspend (String) -> Boolean
) {
    Column(modifier = modifier.padding(top = 20.dp)) {
        if (carouselName != null) {
            Text(
                text = carouselName,
                modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                color = AppColors.primaryTextColor,
                fontSize = 20.sp,
                fontWeight = FontWeight.W900,
                fontFamily = AppFonts.gotham
            )
        }
        // The 16dp content padding lines up the first and last tiles with the heading inset, and
        // the 16dp spacing separates the tiles.
        LazyRow(
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // index is the tile's position within this carousel. It is passed both to the card and
            // to the continuation, along with the carousel name.
            courses.forEachIndexed { index, course ->
                item {
                    val context = LocalContext.current
                    NewHomeCategoryCard(
                        index = index,
                        carouselName = carouselName ?: "",
                        course = course,
                        enabled = enabled,
                        onClick = {
                            appScope.launch {
                                // Builds a CourseClickContinuation with the course, the paywall
                                // function, the item's context, false, null, the analytics
                                // manager, the carousel name ("" when null), the position and the
                                // preferences, then invokes it immediately inside the coroutine.
                                CourseClickContinuation(course, shouldShowPaywall, context, false, null, mixpanelAnalyticsManager, carouselName ?: "", index, sharedPref)()
                            }
                        },
                        highlighted = false,
                        mixpanelAnalyticsManager = mixpanelAnalyticsManager,
                        appScope = appScope,
                        sharedPref = sharedPref,
                        shouldShowPaywall = shouldShowPaywall
                    )
                }
            }
        }
    }
}

/**
 * The home screen's single LazyColumn. The rows appear in this order: greeting row, goal and
 * streak text, the currently-reading card or a 20dp spacer, the explore card, the daily quick read
 * if present, the "Jump Back In" and "Today's Recommendations" carousels when their lists are
 * non-empty, and 64dp of bottom space. loggedIn becomes each carousel's enabled flag, which turns
 * the paywall check on or off.
 */
@Composable
fun NewHomeScreen(
    onRefresh: () -> Unit = {},
    welcomeText: String,
    todaysGoalText: String,
    currentStreakText: String,
    showBanner: Boolean,
    currentlyReadingUiState: NewHomeViewModel.TopCellUiState?,
    todaysRecommendedBooks: List<BookUiState>,
    jumpBackInBooks: List<HomeViewModel.Course>,
    dailyQuickRead: NewHomeViewModel.DailyQuickReadUiState?,
    onDailyQuickReadClick: () -> Unit,
    loggedIn: Boolean,
    mixpanelAnalyticsManager: MixpanelAnalyticsManager,
    appScope: CoroutineScope,
    dailyActivities: List<NewHomeViewModel.DailyActivity>?,
    featuredCourse: NewHomeViewModel.FeaturedCourseUiState?,
    sharedPref: ImprintPreferences,
    topCell: NewHomeViewModel.TopCellUiState?,
    shouldShowPaywall: suspend (String) -> Boolean,
    abTestManager: ABTestManager,
    onExploreClick: () -> Unit,
    onAccountImageClick: () -> Unit = {}
) {
    LazyColumn(modifier = Modifier.background(AppColors.backgroundColor)) {
        item {
            // Greeting row. The welcome text takes the remaining width through weight(1f), and the
            // account image keeps a fixed 32dp with 16dp padding. AccountImageClickModifier is
            // built from the callback and then applied to that base modifier.
            Row(verticalAlignment = Alignment.CenterVertically) {
            // Tapping the greeting calls onRefresh. The default value is an empty lambda, so the
            // tap does nothing unless a caller supplies one.
            Text(
                text = welcomeText,
                modifier = Modifier
                    .weight(1f)
                    .padding(16.dp)
                    .clickable(onClick = onRefresh),
                color = AppColors.primaryTextColor,
                fontSize = 20.sp,
                fontWeight = FontWeight.W900,
                fontFamily = AppFonts.gotham
            )
            // The account image opens the account screens.
            Image(
                painter = painterResource(R.drawable.ic_person),
                contentDescription = "Account",
                modifier = AccountImageClickModifier(onAccountImageClick)(Modifier.padding(16.dp).size(32.dp))
            )
            }
        }
        // Today's goal text is always shown. The streak line appears only when showBanner is true.
        item {
            Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                Text(
                    text = todaysGoalText,
                    color = AppColors.secondaryTextColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W600,
                    fontFamily = AppFonts.gotham
                )
                if (showBanner) {
                    Text(
                        text = currentStreakText,
                        color = AppColors.secondaryTextColor,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W600,
                        fontFamily = AppFonts.gotham
                    )
                }
            }
        }
        // When there is nothing currently being read, a 20dp spacer takes the card's place,
        // keeping the gap above the explore card. Otherwise isQuickRead decides which screen the
        // card opens and whether the badge is shown.
        if (currentlyReadingUiState != null) {
            // Regular content opens the map for nodeToOpen. The button reads "Start" when
            // topHeading is empty and "Continue" otherwise. Because the same topHeading is also
            // the headline, an empty heading both hides the headline line and labels the button
            // "Start".
            if (!currentlyReadingUiState.isQuickRead) {
                item {
                    val context = LocalContext.current
                    // The clickable Box covers the whole card, so a tap anywhere on it, including
                    // the button, launches MapsActivity.
                    Box(modifier = Modifier.clickable { MapsActivity.launch(context, currentlyReadingUiState.nodeToOpen) }) {
                    CurrentlyReading(
                        coverData = currentlyReadingUiState.imageUrl,
                        headline = currentlyReadingUiState.topHeading,
                        title = currentlyReadingUiState.title,
                        author = currentlyReadingUiState.subtitle,
                        buttonText = if (currentlyReadingUiState.topHeading.isEmpty()) "Start" else "Continue",
                        showQuickRead = false,
                        showBadge = false,
                        bookColor = currentlyReadingUiState.bookColor
                    )
                    }
                }
            } else {
                // Quick-read variant: the same card with the badge shown, opening CardReader for
                // nodeToOpen instead of the map.
                item {
                    val context = LocalContext.current
                    Box(modifier = Modifier.clickable { CardReader.launch(context, currentlyReadingUiState.nodeToOpen) }) {
                    CurrentlyReading(
                        coverData = currentlyReadingUiState.imageUrl,
                        headline = currentlyReadingUiState.topHeading,
                        title = currentlyReadingUiState.title,
                        author = currentlyReadingUiState.subtitle,
                        buttonText = if (currentlyReadingUiState.topHeading.isEmpty()) "Start" else "Continue",
                        showQuickRead = true,
                        showBadge = true,
                        bookColor = currentlyReadingUiState.bookColor
                    )
                    }
                }
            }
        } else {
            item {
                Spacer(modifier = Modifier.height(20.dp))
            }
        }
        // The explore card has no click handling of its own, so this wrapper is what calls
        // onExploreClick.
        item {
            Box(modifier = Modifier.clickable(onClick = onExploreClick)) {
                ExploreCoursesButton()
            }
        }
        // The daily quick read appears only when its state is non-null. The placeholder URL stays
        // at its default "", so the resize helper receives an empty placeholder.
        if (dailyQuickRead != null) {
            item {
                Box(modifier = Modifier.clickable(onClick = onDailyQuickReadClick)) {
                    DailyQuickRead(
                        imageUrl = dailyQuickRead.imageUrl,
                        title = dailyQuickRead.title,
                        date = dailyQuickRead.date
                    )
                }
            }
        }
        // Skipped when the list is empty, so the heading never shows without tiles. enabled =
        // loggedIn means only logged-in users go through the paywall check on tap.
        if (jumpBackInBooks.isNotEmpty()) {
            item {
                NewHomeCategorySection(
                    carouselName = "Jump Back In",
                    courses = jumpBackInBooks,
                    enabled = loggedIn,
                    mixpanelAnalyticsManager = mixpanelAnalyticsManager,
                    appScope = appScope,
                    sharedPref = sharedPref,
                    shouldShowPaywall = shouldShowPaywall
                )
            }
        }
        // Each BookUiState is turned into a HomeViewModel.Course. A null order becomes 0; a null
        // title, author or image becomes ""; isNew is always false; and every course gets the same
        // fixed color string. For example, a book with a null title and a null order becomes a
        // course titled "" with order 0.
        if (todaysRecommendedBooks.isNotEmpty()) {
            item {
                NewHomeCategorySection(
                    carouselName = "Today's Recommendations",
                    courses = todaysRecommendedBooks.map { book ->
                        HomeViewModel.Course(
                            nodeId = book.nodeId,
                            parentNodeId = book.parentNodeId,
                            order = book.order ?: 0,
                            isNew = false,
                            title = book.title ?: "",
                            author = book.author ?: "",
                            progress = book.progress.value,
                            mediaUrl = book.image ?: "",
                            isShortContent = book.isShortContent,
                            color = "#20614C"
                        )
                    },
                    enabled = loggedIn,
                    mixpanelAnalyticsManager = mixpanelAnalyticsManager,
                    appScope = appScope,
                    sharedPref = sharedPref,
                    shouldShowPaywall = shouldShowPaywall
                )
            }
        }
        // This spacer and the next one together leave 64dp of empty space after the last row.
        item {
            Spacer(modifier = Modifier.height(32.dp))
        }
        item {
            Spacer(modifier = Modifier.height(32.dp))
        }
    }
}
