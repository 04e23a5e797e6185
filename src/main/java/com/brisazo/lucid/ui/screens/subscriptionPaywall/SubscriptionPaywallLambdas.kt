/*
 * Builds a subscription paywall as twenty-four composable lambdas, each of which enters a nested
 * object and calls its Content extension with the caller's scope as receiver. Twenty-three take a
 * LazyItemScope receiver, so they fit as lazy-list item content, while lambda_24 takes a BoxScope
 * receiver for an overlay placed inside a Box. The nested objects hold no state: each reads
 * drawable, color or font values and passes them, with fixed strings and paddings, to Image, Text,
 * Column or the package's text helpers. Because the lambdas are stored in vals, each read returns
 * the same lambda instance.
 */
package com.brisazo.lucid.ui.screens.subscriptionPaywall

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brisazo.lucid.R
import app.ui.theme.AppFonts
import app.ui.theme.SubscriptionTexts
import app.ui.theme.customShadow

/**
 * The numbers in lambda_1 to lambda_24 follow the comments on the vals, not the order of the
 * objects below, so find a section by the object named in the lambda body rather than by position
 * in this file.
 */
object SubscriptionPaywallLambdas {

    // Composable lambda 1: TitleItem
    internal val lambda_1: @Composable LazyItemScope.() -> Unit = { with(TitleItem) { Content() } }

    // Composable lambda 2: TimingSectionsItem
    internal val lambda_2: @Composable LazyItemScope.() -> Unit = { with(TimingSectionsItem) { Content() } }

    // Composable lambda 3: AccoladesImage
    internal val lambda_3: @Composable LazyItemScope.() -> Unit = { with(AccoladesImage) { Content() } }

    // Composable lambda 4: QuoteImage
    internal val lambda_4: @Composable LazyItemScope.() -> Unit = { with(QuoteImage) { Content() } }

    // Composable lambda 5: AudienceBanner
    internal val lambda_5: @Composable LazyItemScope.() -> Unit = { with(AudienceBanner) { Content() } }

    // Composable lambda 6: AudienceText
    internal val lambda_6: @Composable LazyItemScope.() -> Unit = { with(AudienceText) { Content() } }

    // Composable lambda 7: SurveyFactsImage
    internal val lambda_7: @Composable LazyItemScope.() -> Unit = { with(SurveyFactsImage) { Content() } }

    // Composable lambda 8: CancelBanner
    internal val lambda_8: @Composable LazyItemScope.() -> Unit = { with(CancelBanner) { Content() } }

    // Composable lambda 9: CancelTrialText
    internal val lambda_9: @Composable LazyItemScope.() -> Unit = { with(CancelTrialText) { Content() } }

    // Composable lambda 10: CancelStepsItem
    internal val lambda_10: @Composable LazyItemScope.() -> Unit = { with(CancelStepsItem) { Content() } }

    // Composable lambda 11: WhatsIncludedBanner
    internal val lambda_11: @Composable LazyItemScope.() -> Unit = { with(WhatsIncludedBanner) { Content() } }

    // Composable lambda 12: SubscriberAccessText
    internal val lambda_12: @Composable LazyItemScope.() -> Unit = { with(SubscriberAccessText) { Content() } }

    // Composable lambda 13: SneakPeekImage
    internal val lambda_13: @Composable LazyItemScope.() -> Unit = { with(SneakPeekImage) { Content() } }

    // Composable lambda 14: IncludesHeaderText
    internal val lambda_14: @Composable LazyItemScope.() -> Unit = { with(IncludesHeaderText) { Content() } }

    // Composable lambda 15: InDepthImage
    internal val lambda_15: @Composable LazyItemScope.() -> Unit = { with(InDepthImage) { Content() } }

    // Composable lambda 16: QuizzesImage
    internal val lambda_16: @Composable LazyItemScope.() -> Unit = { with(QuizzesImage) { Content() } }

    // Composable lambda 17: LearningPathsImage
    internal val lambda_17: @Composable LazyItemScope.() -> Unit = { with(LearningPathsImage) { Content() } }

    // Composable lambda 18: MuchMoreText
    internal val lambda_18: @Composable LazyItemScope.() -> Unit = { with(MuchMoreText) { Content() } }

    // Composable lambda 19: CompareBanner
    internal val lambda_19: @Composable LazyItemScope.() -> Unit = { with(CompareBanner) { Content() } }

    // Composable lambda 20: DifferencesIntroText
    internal val lambda_20: @Composable LazyItemScope.() -> Unit = { with(DifferencesIntroText) { Content() } }

    // Composable lambda 21: DifferencesBullets
    internal val lambda_21: @Composable LazyItemScope.() -> Unit = { with(DifferencesBullets) { Content() } }

    // Composable lambda 22: BooksImage
    internal val lambda_22: @Composable LazyItemScope.() -> Unit = { with(BooksImage) { Content() } }

    // Composable lambda 23: SpacerItem
    internal val lambda_23: @Composable LazyItemScope.() -> Unit = { with(SpacerItem) { Content() } }

    // Composable lambda 24: CloseButtonOverlay
    internal val lambda_24: @Composable BoxScope.() -> Unit = { with(CloseButtonOverlay) { Content() } }

    /**
     * fillMaxWidth comes before padding, so the 40dp start and end padding sits inside the full
     * item width and the text gets the width less 80dp, e.g. 280dp on a 360dp-wide list, with a
     * 32dp gap above.
     */
    object CancelTrialText {
        @Composable
        fun LazyItemScope.Content() {
            SectionText(
                text = "We offer a free trial so everyone can access Imprint’s innovative learning experiences. If you're not ready to pay for a subscription, you can cancel at any time during the trial—   we want to support your education, not cause undue financial stress. Canceling takes less than a minute.",
                modifier = Modifier
                    .fillMaxWidth(1.0f)
                    .padding(start = 40.dp, top = 32.dp, end = 40.dp)
            )
        }
    }

    /**
     * Question banner for the cancellation part; its 48dp top padding is the gap above it, smaller
     * than the 88dp of AudienceBanner and the 64dp of CompareBanner.
     */
    object CancelBanner {
        @Composable
        fun LazyItemScope.Content() {
            BannerText(
                text = "Is it easy to cancel?",
                modifier = Modifier.padding(top = 48.dp)
            )
        }
    }

    /**
     * The two chained padding calls give the same insets as one padding(start = 40, top = 32, end
     * = 40), so the image is drawn 80dp narrower than the item and 32dp below its top edge.
     */
    object SurveyFactsImage {
        @Composable
        fun LazyItemScope.Content() {
            Image(
                painter = painterResource(R.drawable.payment_survey_facts),
                contentDescription = "",
                modifier = Modifier
                    .fillMaxWidth(1.0f)
                    .padding(horizontal = 40.dp)
                    .padding(top = 32.dp)
            )
        }
    }

    /**
     * Same geometry as CancelTrialText: full item width less 40dp on each side and a 32dp top gap,
     * so both paragraphs line up when shown one after another.
     */
    object AudienceText {
        @Composable
        fun LazyItemScope.Content() {
            SectionText(
                text = "Imprint is for people ready to grow intellectually. Imprint helps you learn the things that matter to you— whether it’s deepening your knowledge, building skills for your career, or learning for personal development.",
                modifier = Modifier
                    .fillMaxWidth(1.0f)
                    .padding(start = 40.dp, top = 32.dp, end = 40.dp)
            )
        }
    }

    /**
     * Its 88dp top padding is the largest banner gap in this object, so this banner stands
     * furthest from the item that comes before it.
     */
    object AudienceBanner {
        @Composable
        fun LazyItemScope.Content() {
            BannerText(
                text = "Who is Imprint for?",
                modifier = Modifier.padding(top = 88.dp)
            )
        }
    }

    /**
     * The 68dp top gap differs from the 32dp used by most images here; the horizontal padding
     * keeps the picture 40dp clear of each edge after fillMaxWidth.
     */
    object QuoteImage {
        @Composable
        fun LazyItemScope.Content() {
            Image(
                painter = painterResource(R.drawable.payments_quote_must_have),
                contentDescription = "",
                modifier = Modifier
                    .fillMaxWidth(1.0f)
                    .padding(horizontal = 40.dp)
                    .padding(top = 68.dp)
            )
        }
    }

    /**
     * No contentScale is passed, and Image defaults to ContentScale.Fit, so this image scales the
     * same way as the ones that pass Fit explicitly; the top gap is 56dp.
     */
    object AccoladesImage {
        @Composable
        fun LazyItemScope.Content() {
            Image(
                painter = painterResource(R.drawable.payments_accolades),
                contentDescription = "",
                modifier = Modifier
                    .fillMaxWidth(1.0f)
                    .padding(horizontal = 40.dp)
                    .padding(top = 56.dp)
            )
        }
    }

    /**
     * The BoxScope receiver lets this draw over other Box content; no align modifier is used, so
     * its corner is set by the enclosing Box's contentAlignment, offset 16dp from the start and
     * top edges.
     */
    object CloseButtonOverlay {
        @Composable
        fun BoxScope.Content() {
            // Modifiers apply outside in, so padding runs before customShadow and customShadow
            // receives only the area left inside the 16dp start and top inset.
            val painter = painterResource(R.drawable.ic_close_light)
            Image(
                painter = painter,
                contentDescription = "CloseButton",
                modifier = Modifier
                    .padding(start = 16.dp, top = 16.dp)
                    .customShadow(4.dp, CircleShape)
            )
        }
    }

    /**
     * size sets both width and height, so this item reserves a 300dp by 300dp blank block rather
     * than vertical space alone.
     */
    object SpacerItem {
        @Composable
        fun LazyItemScope.Content() {
            Spacer(modifier = Modifier.size(300.dp))
        }
    }

    /**
     * Full item width less 80dp with a 32dp top gap; ContentScale.Fit keeps the picture's aspect
     * ratio inside those bounds, so a wide image ends up shorter rather than cropped.
     */
    object BooksImage {
        @Composable
        fun LazyItemScope.Content() {
            Image(
                painter = painterResource(R.drawable.payment_books),
                contentDescription = "",
                modifier = Modifier
                    .fillMaxWidth(1.0f)
                    .padding(horizontal = 40.dp)
                    .padding(top = 32.dp),
                contentScale = ContentScale.Fit
            )
        }
    }

    /**
     * Arrangement.spacedBy adds space only between children, so the three bullets get two 16dp
     * gaps, 32dp in total; the 64dp horizontal padding makes this column narrower than the
     * 40dp-padded paragraphs around it.
     */
    object DifferencesBullets {
        @Composable
        fun LazyItemScope.Content() {
            Column(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .padding(horizontal = 64.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Each BulletText takes a title and a body string; adding another call here adds
                // one more child and one more 16dp gap.
                BulletText(
                    titleText = "Expert-led courses:",
                    contentText = "Exclusive visual lessons from top university professors, bestselling authors, and other experts."
                )
                BulletText(
                    titleText = "A diverse catalog:",
                    contentText = "Not just summaries— Imprint has visual guides to popular books, courses, and exclusive content unique to Imprint."
                )
                BulletText(
                    titleText = "Interactive:",
                    contentText = "Learning on Imprint isn’t passive. Get engaged through interactive lessons and quizzes so you can remember what you’ve learned."
                )
            }
        }
    }

    /**
     * No fillMaxWidth is applied, unlike CancelTrialText, so the 40dp padding wraps whatever width
     * SectionText measures rather than a full-width box.
     */
    object DifferencesIntroText {
        @Composable
        fun LazyItemScope.Content() {
            SectionText(
                text = "Imprint isn’t like other apps. Here’s just a few of the ways we’re different:",
                modifier = Modifier
                    .padding(top = 32.dp)
                    .padding(horizontal = 40.dp)
            )
        }
    }

    /**
     * Emits one TimingContainerSection per entry of timingSectionList, in list order; with an
     * empty list the column still takes 32dp of height from its top padding alone.
     */
    object TimingSectionsItem {
        @Composable
        fun LazyItemScope.Content() {
            Column(
                modifier = Modifier.padding(top = 32.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // LocalContext.current is read inside the composable loop, so every section
                // receives the Context of the current composition.
                timingSectionList.forEach { section ->
                    TimingContainerSection(section, LocalContext.current)
                }
            }
        }
    }

    /**
     * Banner with a 64dp top gap, between the 48dp and 88dp used by the other banners.
     */
    object CompareBanner {
        @Composable
        fun LazyItemScope.Content() {
            BannerText(
                text = "How does Imprint compare?",
                modifier = Modifier.padding(top = 64.dp)
            )
        }
    }

    /**
     * Uses the same padding order and values as DifferencesIntroText and SubscriberAccessText, so
     * these three lines share one 40dp side inset.
     */
    object MuchMoreText {
        @Composable
        fun LazyItemScope.Content() {
            SectionText(
                text = "...and much more!",
                modifier = Modifier
                    .padding(top = 32.dp)
                    .padding(horizontal = 40.dp)
            )
        }
    }

    /**
     * Same geometry as BooksImage: full width less 80dp, a 32dp top gap and Fit scaling.
     */
    object LearningPathsImage {
        @Composable
        fun LazyItemScope.Content() {
            Image(
                painter = painterResource(R.drawable.payments_learning_paths),
                contentDescription = "",
                modifier = Modifier
                    .fillMaxWidth(1.0f)
                    .padding(horizontal = 40.dp)
                    .padding(top = 32.dp),
                contentScale = ContentScale.Fit
            )
        }
    }

    /**
     * Same geometry as the other feature images, so changing one inset here without the others
     * breaks their shared alignment.
     */
    object QuizzesImage {
        @Composable
        fun LazyItemScope.Content() {
            Image(
                painter = painterResource(R.drawable.payment_interactive_quizzes),
                contentDescription = "",
                modifier = Modifier
                    .fillMaxWidth(1.0f)
                    .padding(horizontal = 40.dp)
                    .padding(top = 32.dp),
                contentScale = ContentScale.Fit
            )
        }
    }

    /**
     * Third feature image with the same 40dp side inset and 32dp top gap as its neighbours.
     */
    object InDepthImage {
        @Composable
        fun LazyItemScope.Content() {
            Image(
                painter = painterResource(R.drawable.payment_in_depth),
                contentDescription = "",
                modifier = Modifier
                    .fillMaxWidth(1.0f)
                    .padding(horizontal = 40.dp)
                    .padding(top = 32.dp),
                contentScale = ContentScale.Fit
            )
        }
    }

    /**
     * Styled inline with Text instead of a shared helper, so font, size, weight and color for this
     * header must be changed here; a 24sp line height over an 18sp font leaves 6sp of leading, and
     * the trailing space in the string is drawn as is.
     */
    object IncludesHeaderText {
        @Composable
        fun LazyItemScope.Content() {
            Text(
                text = "Your subscription also includes: ",
                modifier = Modifier
                    .padding(horizontal = 40.dp)
                    .padding(top = 32.dp),
                color = colorResource(id = R.color.black_m),
                fontSize = 18.sp,
                fontFamily = AppFonts.gotham,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Start,
                lineHeight = 24.sp
            )
        }
    }

    /**
     * The only image with no horizontal padding, so it spans the item's full width, e.g. all 360dp
     * of a 360dp-wide list, with a 42dp top gap.
     */
    object SneakPeekImage {
        @Composable
        fun LazyItemScope.Content() {
            Image(
                painter = painterResource(R.drawable.payment_sneak_peek),
                contentDescription = "",
                modifier = Modifier
                    .fillMaxWidth(1.0f)
                    .padding(top = 42.dp),
                contentScale = ContentScale.Fit
            )
        }
    }

    /**
     * Paragraph with a 32dp top gap and 40dp side insets, wrapping the width SectionText measures
     * since no fillMaxWidth is applied.
     */
    object SubscriberAccessText {
        @Composable
        fun LazyItemScope.Content() {
            SectionText(
                text = "Subscribers get full access to the Imprint library of visual guides and courses across genres. New content is added regularly.",
                modifier = Modifier
                    .padding(top = 32.dp)
                    .padding(horizontal = 40.dp)
            )
        }
    }

    /**
     * Banner with the same 48dp top gap as CancelBanner.
     */
    object WhatsIncludedBanner {
        @Composable
        fun LazyItemScope.Content() {
            BannerText(
                text = "What’s included?",
                modifier = Modifier.padding(top = 48.dp)
            )
        }
    }

    /**
     * The step numbers are written inside the string literals, so inserting or reordering a step
     * means renumbering the following strings by hand; spacedBy(16dp) gives five steps four gaps,
     * 64dp in total.
     */
    object CancelStepsItem {
        @Composable
        fun LazyItemScope.Content() {
            Column(
                modifier = Modifier
                    .padding(horizontal = 64.dp)
                    .padding(top = 16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                SectionText(text = "1. Open the Google Play Store on your Android device.")
                SectionText(text = "2. Tap your profile.")
                SectionText(text = "3. Tap ‘Payments & Subscriptions’.")
                SectionText(text = "4. Tap ‘Subscriptions’.")
                SectionText(text = "5. Select your Imprint subscription and cancel.")
            }
        }
    }

    /**
     * fillMaxWidth comes before the 16dp start and end padding, so the centered title wraps within
     * the width less 32dp, e.g. 328dp on a 360dp-wide list; a 34sp line height over the 28sp bold
     * font sets its line spacing.
     */
    object TitleItem {
        @Composable
        fun LazyItemScope.Content() {
            Text(
                modifier = Modifier
                    .fillMaxWidth(1.0f)
                    .padding(top = 72.dp)
                    .padding(start = 16.dp, end = 16.dp),
                text = SubscriptionTexts.titleTextSubscriptionScreen,
                fontSize = 28.sp,
                fontFamily = AppFonts.gotham,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                lineHeight = 34.sp,
                color = colorResource(id = R.color.blue_m)
            )
        }
    }
}
