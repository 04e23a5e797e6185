/*
 * Builds the full-screen subscription upgrade page in Compose. The page has a scrolling list of
 * feature banners, bullets and paragraphs, a close control in the top corner, and a bottom panel
 * that holds the purchase buttons. All three are children of one Box, so later children draw over
 * the list. The list is padded at the bottom by the panel's measured height, so its last item can
 * scroll clear of the panel. The view model receives analytics calls when the page enters and
 * leaves composition and when it is closed. The private helpers share one font family and colour
 * set, and BulletText reuses SectionText for its description.
 */
package com.brisazo.lucid.ui.screens.subscriptionPaywall

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brisazo.lucid.R
import com.brisazo.lucid.ui.components.ClickAnimationOverlay
import com.brisazo.lucid.util.advancedShadow
import app.ui.theme.AppFonts.gotham
import androidx.appcompat.app.AppCompatActivity

/**
 * The terms, policy, back and restore actions all come in from the caller. The activity is not
 * used here and is only passed on to ButtonsContainer.
 */
@Composable
fun UpgradeScreen(
    viewModel: SubscriptionViewModel,
    openTermsPage: () -> Unit,
    openPolicyPage: () -> Unit,
    activity: AppCompatActivity,
    onBackPressed: () -> Unit
) {
    // Because the key is a constant, the effect runs once when the screen enters composition and
    // never restarts on recomposition. The returned LandingTrackingEffect is disposed when the
    // screen leaves, so each appear call is paired with one disappear call.
    DisposableEffect("") {
        viewModel.trackLandingAppear()
        LandingTrackingEffect(viewModel)
    }
    // Holds the bottom panel's height in dp. It starts at 0.dp, so the first frame has no bottom
    // padding. Once onSizeChanged reports the real height, the state change recomposes the list
    // with the correct padding.
    var panelHeight by remember { mutableStateOf(0.dp) }
    // Captured here because the onSizeChanged lambda below is not composable and cannot read
    // LocalDensity itself. The lambda needs it to turn the panel's pixel height into dp.
    val density = LocalDensity.current
    Box (
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = colorResource(R.color.white_m),
                shape = RectangleShape
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // Bottom content padding equal to panelHeight lets the final items scroll up past the
        // pinned panel instead of staying hidden under it. For example, a panel measured at 300px
        // on a 2.0 density device gives 150.dp of padding.
        LazyColumn(
            contentPadding = PaddingValues(bottom = panelHeight),
            horizontalAlignment = Alignment.CenterHorizontally,
            content = {
                item {
                    // Its large top padding keeps the title below the close control, which is
                    // drawn over the list's top edge.
                    MainHeader()
                }
                item {
                    BannerText(label = "Unlimited buddy chat")
                }
                item {
                    BulletText(
                        label = "Enough chat for the entire day ",
                        sectionText = "Reflect, process, and offload with a companion who knows your journey.",
                        modifier = Modifier
                    )
                }
                item {
                    // With no modifier and a list aligned to CenterHorizontally, a paragraph
                    // shorter than the list width is centred as a block. Its wrapped lines still
                    // align to the start.
                    SectionText("Slots are limited - Full refund if blocked permanently")
                }
                item {
                    BannerText(label = "Personalized dream interpretations")
                }
                item {
                    BulletText(
                        label = "Answers you can feel in your bones ",
                        sectionText = "The app reads dreams through jungian depth psychology. Every interpretation is rooted in archetypes, symbols, and inner storytelling.",
                        modifier = Modifier
                    )
                }
                item {
                    SectionText("Fresh insights waiting in your dream journal every day.")
                }
                item {
                    BannerText(label = "Core Dream Protection & Lucidity System")
                }
                item {
                    BannerText(label = "Dream worlds daily")
                }
                item {
                    BulletText(
                        label = "Your Own World, Every Day ",
                        sectionText = "The Junior Architect’s brain is constantly synthesizing patterns in your dreams, music, and waking life. It uses that intelligence to generate a powerful dream world tailored to you.",
                        modifier = Modifier
                    )
                }
                item {
                    BulletText(
                        label = "Objective Record ",
                        sectionText = "Color code violations, track indicators, and objectively measure your lucidity statistics over time.",
                        modifier = Modifier
                    )
                }
                item {
                    BulletText(
                        label = "Dream Debrief ",
                        sectionText = "Substantially increases your base intelligence by reconstructing your actions in metaphorical form.",
                        modifier = Modifier
                    )
                }
                item {
                    BulletText(
                        label = "Dream Actions",
                        sectionText = "Use subconscious objects to physically interact with your dream environments.",
                        modifier = Modifier
                    )
                }
                item {
                    BulletText(
                        label = "Free Fall ",
                        sectionText = "Radically activates your abstract mind—unlocking creativity, empathy, and near-infinite intelligence.",
                        modifier = Modifier
                    )
                }
                item {
                    BulletText(
                        label = "Fly Mode ",
                        sectionText = "The base pinnacle activity.",
                        modifier = Modifier
                    )
                }
                item {
                    SectionText("All powered by Jungian archetypes our intelligence generates for you from your usage.")
                }
                item {
                    BannerText(label = "Premium Reality Testing")
                }
                item {
                    BannerText(label = "Feeling Synchronization")
                }
                item {
                    BannerText(label = "into your dreams")
                }
                item {
                    BannerText(label = "Dream Music Artwork Generator")
                }
                item {
                    BulletText(
                        label = "Symbol-Based Visual Artwork",
                        sectionText = "Dream symbols, emotions, archetypes, and live music translated into original artwork.",
                        modifier = Modifier
                    )
                }
                item {
                    BulletText(
                        label = "Unique Dream Visuals",
                        sectionText = "Soundtracks beyond words, the soul of your experience translated into a cinematic form.",
                        modifier = Modifier
                    )
                }
                item {
                    // Restore is wrapped in a lambda so that InfoSection calls
                    // viewModel.restorePurchases only when tapped, not during composition. The
                    // larger top padding separates this block from the feature list above it.
                    InfoSection(
                        openTermsPage = openTermsPage,
                        openPolicyPage = openPolicyPage,
                        restorePurchases = { viewModel.restorePurchases() },
                        includeTrialText = true,
                        modifier = Modifier.padding(start = 20.dp, top = 50.dp, end = 20.dp, bottom = 20.dp)
                    )
                }
                item {
                    SectionText("Embark wherever your subconscious mind drives you – your dream, every dream, is a fresh adventure, the full realm of the arts. Your intelligence will generate RPGs, RTSs, courtly intrigues, and fantastical realms.")
                }
            }
        )
        // Declared after the LazyColumn, so it draws on top of the list and stays fixed while the
        // list scrolls.
        ClickAnimationOverlay(
            key = "Close",
            content = {
                Text(
                    text = "close",
                    color = colorResource(R.color.blue_s),
                    fontFamily = gotham,
                    fontWeight = FontWeight.Bold,
                    fontSize = 24.sp,
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .padding(20.dp, 60.dp, 0.dp, 0.dp),

                    )
            },
            onClick = {
                viewModel.trackEventNoParams("SubscriptionPrompt_Close")
                onBackPressed()
            }
        )
        // Purchase buttons pinned to the bottom of the screen
        Box (
            modifier = Modifier
                .align(Alignment.BottomStart)
                .onSizeChanged { panelHeight = with(density) { it.height.toDp() } }
                .advancedShadow(
                    color = colorResource(R.color.black),
                    alpha = 0.15f,
                    shadowRadius = 16.dp,
                    roundedCorners = 16.dp,
                    offsetY = 0.dp
                )
                .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
        ) {
            // The white background and vertical padding sit inside the top-rounded clip, so the
            // panel shows rounded top corners. The 24dp above and 32dp below the buttons count
            // toward the height fed back into panelHeight.
            ButtonsContainer(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = colorResource(R.color.white), shape = RectangleShape)
                    .padding(0.dp, 24.dp, 0.dp, 32.dp), viewModel, activity
            )
        }
    }
}

/**
 * The title at the top of the upgrade list, below the close button.
 */
@Composable
private fun MainHeader() {
    // The 110dp top padding is greater than the close text's 60dp offset plus its 24sp height, so
    // the title starts below the close control.
    Text(
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(start = 20.dp, top = 110.dp, end = 20.dp, bottom = 20.dp),
        text = "Unlock everything",
        color = colorResource(R.color.imprint_black),
        fontSize = 28.sp,
        fontFamily = gotham,
        textAlign = TextAlign.Center,
        fontWeight = FontWeight.Bold,
    )
}

/**
 * Draws a full-width blue strip with centred white text. Every call in this screen uses the
 * default modifier.
 */
@Composable
private fun BannerText(label: String, modifier: Modifier = Modifier) {
    // The caller's modifier comes first in the chain, so any size or padding it sets applies
    // outside the blue background.
    val mod = modifier
        .background(
            color = colorResource(R.color.blue_s),
            shape = RectangleShape
        )
    Box(
        modifier = mod,
        contentAlignment = Alignment.Center
    ) {
        // fillMaxWidth on the Text stretches the Box, and with it the blue strip, to the full
        // width the list offers. Without it the strip would shrink to the width of the label.
        Text(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(16.dp),
            text = label,
            color = colorResource(R.color.white_m),
            fontSize = 18.sp,
            fontFamily = gotham,
            textAlign = TextAlign.Center,
            fontWeight = FontWeight.Normal,
        )
    }
}

/**
 * Draws a bullet and a label on one row, with a lighter description indented beneath it.
 */
@Composable
private fun BulletText(
    label: String,
    sectionText: String,
    modifier: Modifier
) {
    Column(modifier = modifier) {
        Row {
            // The bullet and label share font size and line height, so the bullet sits level with
            // the label's first line.
            Text(
                text = "•",
                fontSize = 15.sp,
                fontFamily = gotham,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Start,
                lineHeight = 24.sp,
                color = colorResource(R.color.slate_s)
            )
            Text(
                modifier = Modifier
                    .padding(start = 4.dp),
                text = label,
                fontSize = 15.sp,
                fontFamily = gotham,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Start,
                lineHeight = 24.sp,
                color = colorResource(R.color.slate_s)
            )
        }
        // The 12dp start padding roughly lines the description up under the label text rather than
        // under the bullet. The description uses SectionText's ExtraLight weight to contrast with
        // the Normal-weight label above.
        SectionText(
            text = sectionText,
            modifier = Modifier
                .padding(start = 12.dp)
                .padding(top = 3.dp)
        )
    }
}

/**
 * The shared paragraph style, used both for standalone lines in the list and for the descriptions
 * under bullets.
 */
@Composable
private fun SectionText(
    text: String,
    modifier: Modifier = Modifier
) {
    // This text has no width modifier of its own, so its width comes from the caller's modifier or
    // from the content. Long text wraps at the list width.
    Text(
        modifier = modifier,
        text = text,
        fontSize = 15.sp,
        fontFamily = gotham,
        fontWeight = FontWeight.ExtraLight,
        textAlign = TextAlign.Start,
        lineHeight = 24.sp,
        color = colorResource(R.color.slate_s)
    )
}
