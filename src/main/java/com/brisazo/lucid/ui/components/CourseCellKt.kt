/*
 * Draws a course tile: a coloured, rounded card holding a cropped cover image with status badges,
 * and below it a title and a subtitle. The image first loads a 400-size variant. If that request
 * fails with HTTP 404, a state change swaps in the original-size URL and the image loads again.
 * The progress value decides the decoration: exactly 1.0 shows a shaded overlay with a checkmark,
 * otherwise isNew shows a NEW pill, and values above zero show a bar. Once the title is laid out,
 * its line count is written to a state that caps the subtitle's lines.
 */
package com.brisazo.lucid.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import coil.compose.AsyncImage
import coil.network.HttpException
import com.brisazo.lucid.R
import com.brisazo.lucid.util.MediaManager
import com.brisazo.lucid.util.getNonScaledSp
import com.brisazo.lucid.util.parseHexString
import app.ui.theme.AppFonts
import app.ui.theme.AppColors

/**
 * The color hex string is parsed separately for the card background, the checkmark tint and the
 * NEW pill. progress is only compared against 0 and exactly 1.0, so it is read as a fraction of
 * the course completed.
 */
@Composable
fun CourseCell(
    nodeId: String,
    title: String?,
    subtitle: String?,
    imageUrl: String?,
    progress: Double,
    color: String,
    isQuickRead: Boolean,
    isNew: Boolean,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        // weight(1f, fill = true) gives the card whatever height remains once the text area below
        // has taken its natural size, so the text never gets squeezed by the image.
        Box(
            modifier = Modifier
                .weight(1f, fill = true)
                .background(
                    Color.parseHexString(color),
                    shape = RoundedCornerShape(24.dp)
                )
        ) {
            // A 4dp inset plus a 20dp clip inside the 24dp card background leaves a 4dp coloured
            // border. The inner corners follow the outer ones because 24 minus 4 equals 20.
            Box(
                modifier = Modifier
                    .padding(4.dp)
                    .clip(RoundedCornerShape(20.dp))
                    .fillMaxWidth()
            ) {

                val imageUrlOriginalSize =
                    imageUrl?.let { MediaManager.getFirebaseUrlOrEmptyString(it) }
                val imageUrlLargeVersion =
                    imageUrl?.let { MediaManager.getFirebaseUrlOrEmptyString(it, MediaManager.ImageSize.Size400) }
                // The state is keyed on nodeId alone. A cell reused for another node starts again
                // from the large variant, but a new imageUrl for the same nodeId keeps the old
                // source until nodeId changes.
                var imageSource by remember(nodeId) {
                    mutableStateOf(imageUrlLargeVersion)
                }

                // falls back to the original size when the large version does not exist
                AsyncImage(
                    model = imageSource,
                    contentDescription = "",
                    modifier = Modifier.fillMaxWidth(),
                    placeholder = ColorPainter(colorResource(R.color.gray_s)),
                    error = ColorPainter(colorResource(R.color.gray_t1)),
                    onError = { state ->
                        val throwable = state.result.throwable
                        if (throwable is HttpException && throwable.response.code == 404) {
                            // Only a 404 switches the source, and other failures just show the
                            // error painter. If the original also fails, this assigns the value
                            // already held, and with the default structural equality that
                            // schedules no new recomposition, so there is no retry loop.
                            imageSource = imageUrlOriginalSize
                        }
                    },
                    contentScale = ContentScale.Crop,
                )

                // shaded overlay and checkmark badge for complete courses
                if (progress == 1.0) {
                    // The end offset at positive infinity stretches the gradient from the top-left
                    // to the bottom-right corner. At alpha 0.2 it lightly tints the image, and
                    // zIndex(1f) draws it above the image.
                    Box(
                        Modifier
                            .fillMaxSize()
                            .background(
                                Brush.linearGradient(
                                    listOf(colorResource(R.color.white), Color(0xFF292929)),
                                    start = Offset(0f, 0f),
                                    end = Offset(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)
                                ),
                                shape = RoundedCornerShape(24.dp),
                                alpha = 0.2f
                            )
                            .zIndex(1f)
                    )
                    // The padding before background gives the badge a 6dp top and 8dp end margin
                    // from the corner. The 2dp padding after the gray_t1 circle shows that circle
                    // as a ring around the dark inner circle.
                    Box(
                        modifier = Modifier
                            .padding(top = 6.dp, end = 8.dp)
                            .background(colorResource(R.color.gray_t1), CircleShape)
                            .padding(2.dp)
                            .align(Alignment.TopEnd)
                    ) {
                        Box(
                            modifier = Modifier
                                .background(Color.DarkGray, CircleShape)
                                .padding(6.dp)
                        ) {
                            // Tinting with the card colour makes the checkmark match the tile's
                            // border.
                            Icon(
                                painter = painterResource(id = R.drawable.ic_maps_checkmark),
                                contentDescription = "Complete",
                                modifier = Modifier
                                    .size(28.dp)
                                    .padding(2.dp),
                                tint = Color.parseHexString(color)
                            )
                        }
                    }
                } else if (isNew) {
                    // Modifier order matters here: the outer padding places the pill, the
                    // background colours it, and the final horizontal 4dp padding sits inside the
                    // colour around the text.
                    Box(
                        modifier = Modifier
                            .padding(top = 6.dp, end = 8.dp)
                            .background(Color.parseHexString(color), RoundedCornerShape(24.dp))
                            .align(Alignment.TopEnd)
                            .padding(horizontal = 4.dp)
                    ) {
                        Text(
                            text = "NEW",
                            color = Color.DarkGray,
                            fontSize = 12.getNonScaledSp(),
                            fontWeight = FontWeight.Bold,
                            fontFamily = AppFonts.gotham,
                        )
                    }
                }

                // quick read icon
                if (isQuickRead) {
                    // With no align modifier the icon sits at the Box's default top-start corner,
                    // under any overlay drawn at a higher zIndex.
                    Image(
                        painter = painterResource(id = R.drawable.ic_quickreads),
                        contentDescription = "",
                    )
                }

                // progress bar
                if (progress > 0 && progress != 1.0) {
                    // The comparison with 1.0 is exact. For example, 0.5 or 0.9999 shows the bar,
                    // 0 shows none, and a completed course hides it because the checkmark replaces
                    // it.
                    ProgressBar(
                        Modifier
                            .align(Alignment.BottomCenter)
                            .padding(16.dp)
                            .height(5.dp),
                        progress
                    )
                }
            }
        }

        // A Box stacks its children, so it takes the height of the taller one. That keeps the
        // three-line placeholder's height even when the real texts are shorter.
        Box {
            // The state starts at 2 and is not keyed, so it persists across recompositions until
            // the title's layout callback rewrites it.
            var maxLines by remember { mutableStateOf(2) }

            // three-line placeholder that reserves the height of the text area
            Text(
                text = "|\n|\n|",
                modifier = Modifier.padding(top = 4.dp),
                color = Color.White,
                fontSize = 13.sp,
            )

            Column(
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top
            ) {
                // The callback runs after layout, so writing maxLines here can trigger one more
                // recomposition before the subtitle shows its final line count.
                Text(
                    text = title ?: "",
                    modifier = Modifier.padding(top = 4.dp),
                    color = AppColors.primaryTextColor,
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppFonts.gotham,
                    fontSize = 13.sp,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    onTextLayout = { textLayoutResult ->
                        // the description gets a single line when the title wraps onto two
                        maxLines = if (textLayoutResult.lineCount == 2) {
                            // Title and subtitle share three lines. A title wrapping to two lines
                            // leaves the subtitle 1, and with title maxLines at 2 the count cannot
                            // go higher.
                            1
                        } else {
                            // A one-line or empty title reports lineCount 1, so the subtitle may
                            // use 2 lines, still three in total.
                            2
                        }
                    }
                )

                // description
                Text(
                    text = subtitle ?: "",
                    modifier = Modifier.heightIn(),
                    color = AppColors.secondaryTextColor,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFonts.gotham,
                    maxLines = maxLines,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
    }

}
