/*
 * Holds a fixed catalogue of book recommendation records and the card carousel that asks the user
 * about four of them during onboarding. The records are built once as top-level values and grouped
 * into three lists. The carousel takes one list, stacks its first four items as cards and waits
 * for Yes or No. Each tap sends the answered book's nodeId and isMap to the view model, swings and
 * fades the card away, and after 450 ms reveals the next card. A single step value drives the
 * "Title n of 4" counter, which card a tap answers, and when the buttons disappear. The fourth
 * answer asks the view model to leave BOOK_INTEREST.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.brisazo.lucid.R
import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel
import com.brisazo.lucid.ui.screens.onboarding.OnboardingScreen
import com.brisazo.lucid.util.nonScaledSp
import com.brisazo.lucid.util.parseHexString
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ui.theme.AppFonts.gotham

/**
 * The four map entries here are the only ones with isMap = true, and the only ones that set
 * mapLogo and mapAccent. Every other entry leaves those two at the constructor defaults.
 */
val kaagMapRecommendation = OnboardingRecommendation(
    nodeId = "-NVpoVvj5wOL10pwgKhQ",
    title = "Essential Philosophy: Theories and Thinkers",
    author = "John Kaag",
    image = R.drawable.onboarding_art_kaag,
    genre = listOf(Genre.PHILOSOPHY),
    isMap = true,
    mapLogo = R.drawable.logo_essentialphilosophy,
    mapAccent = Color.parseHexString("#E0B345")
)

/**
 * Built the same way as kaagMapRecommendation, with its own logo and accent. None of the three
 * lists at the end of this file contains it, so it can be reached only by its public name.
 */
val psychMapRecommendation = OnboardingRecommendation(
    nodeId = "-NgdZlTnsl1JcwxfJKba",
    title = "Interpersonal Dynamics: The Psychology of Human Relationships",
    author = "Olivia Kang",
    image = R.drawable.psych_onboarding_art,
    genre = listOf(Genre.PSYCHOLOGY),
    isMap = true,
    mapLogo = R.drawable.logo_psychmap,
    mapAccent = Color.parseHexString("#E0B0FF")
)

/**
 * Its genre list has two entries, PSYCHOLOGY and SELF_HELP. It sits at index 1 of
 * onboardingRecommendations, right after kaagMapRecommendation, so it would be the second card if
 * that list reached the carousel unchanged.
 */
val happinessMapRecommendation = OnboardingRecommendation(
    nodeId = "-NkGX_Z5HhbAR5A9KMOq",
    title = "The Science Of Happiness",
    author = "Jason Mitchell",
    image = R.drawable.happiness_onboarding_art,
    genre = listOf(Genre.PSYCHOLOGY, Genre.SELF_HELP),
    isMap = true,
    mapLogo = R.drawable.logo_happiness,
    mapAccent = Color.parseHexString("#E4D456")
)

/**
 * Public and isMap = true, like the other map entries. Like psychMapRecommendation, it is not
 * placed in any of the three lists below.
 */
val buddhismMapRecommendation = OnboardingRecommendation(
    nodeId = "-OWXB3SWl_36uFfWX4Ds",
    title = "Buddhism for the Modern Day",
    author = "",
    image = R.drawable.onboarding_art_kaag,
    genre = listOf(Genre.PHILOSOPHY),
    isMap = true,
    mapLogo = R.drawable.logo_buddhamap,
    mapAccent = Color.parseHexString("#000000")
)

/**
 * The private entries from here on can be reached only through the three lists at the end of the
 * file, and each one appears in at least one of them. All of them keep the isMap = false default
 * path, so the view model receives false for them.
 */
private val atomicHabits = OnboardingRecommendation(
    nodeId = "-MEcmb1w3s-SiOACEv1f",
    title = "Atomic Habits",
    author = "James Clear",
    image = R.drawable.onboarding_art_atomic_habits,
    genre = listOf(Genre.PRODUCTIVITY),
    isMap = false
)

/**
 * This is the entry that visualGuideRecommendations holds. onboardingObstacleWay reuses its nodeId
 * with a genre list of PHILOSOPHY only, and that narrower copy is the one
 * onboardingRecommendations uses.
 */
private val obstacleWay = OnboardingRecommendation(
    nodeId = "-N7RjzcNg7zm7ePA3B0l",
    title = "The Obstacle Is the Way",
    author = "Ryan Holiday",
    image = R.drawable.onboarding_art_obstacle,
    genre = listOf(Genre.PHILOSOPHY, Genre.PRODUCTIVITY, Genre.SELF_HELP),
    isMap = false
)

private val sapiens = OnboardingRecommendation(
    nodeId = "-MkrXm3BSTVm5NJBeeIR",
    title = "Sapiens",
    author = "Yuval Noah Harari",
    image = R.drawable.onboarding_art_sapiens,
    genre = listOf(Genre.HISTORY),
    isMap = false
)

private val howToTalk = OnboardingRecommendation(
    nodeId = "-NG20Yu2RDD7eVxoKAto",
    title = "How to Talk to Anyone",
    author = "Leil Lowndes",
    image = R.drawable.onboarding_art_how_to_talk,
    genre = listOf(Genre.PSYCHOLOGY, Genre.LEADERSHIP, Genre.SELF_HELP),
    isMap = false
)

private val artOfWar = OnboardingRecommendation(
    nodeId = "-NE7aLNibXNqjT5c2M36",
    title = "The Art of War",
    author = "Sun Tzu",
    image = R.drawable.onboarding_art_art_of_war,
    genre = listOf(Genre.HISTORY, Genre.LEADERSHIP),
    isMap = false
)

private val thinkingFastAndSlow = OnboardingRecommendation(
    nodeId = "-M0ZLX_9LY13H6SGiLaY",
    title = "Thinking, Fast and Slow",
    author = "Daniel Kahneman",
    image = R.drawable.onboarding_art_thinking_fast_and_slow,
    genre = listOf(Genre.PSYCHOLOGY),
    isMap = false
)

private val adhd2 = OnboardingRecommendation(
    nodeId = "-N6o9grakSEu4d_O3XUk",
    title = "ADHD 2.0",
    author = "Dr. Edward M. Hallowell and Dr. John J. Ratey",
    image = R.drawable.onboarding_art_adhd_2,
    genre = listOf(Genre.HEALTH_AND_WELLNESS, Genre.PSYCHOLOGY),
    isMap = false
)

private val unwindingAnxiety = OnboardingRecommendation(
    nodeId = "-N3yxBl2fyDLEJDuUKKC",
    title = "Unwinding Anxiety",
    author = "Judson Brewer",
    image = R.drawable.onboarding_art_unwinding_anxiety,
    genre = listOf(Genre.PSYCHOLOGY, Genre.SELF_HELP, Genre.HEALTH_AND_WELLNESS),
    isMap = false
)

private val psychologyOfMoney = OnboardingRecommendation(
    nodeId = "-MKLsooJgeN_3ChyY5tU",
    title = "The Psychology of Money",
    author = "Morgan Housel",
    image = R.drawable.onboarding_art_psychology_of_money,
    genre = listOf(Genre.ECONOMICS, Genre.BUSINESS, Genre.LEADERSHIP),
    isMap = false
)

private val whyWeSleep = OnboardingRecommendation(
    nodeId = "-MFWUC_61k99BOzzh72d",
    title = "Why We Sleep",
    author = "Matthew Walker",
    image = R.drawable.onboarding_art_why_we_sleep,
    genre = listOf(Genre.PSYCHOLOGY, Genre.SELF_HELP, Genre.HEALTH_AND_WELLNESS),
    isMap = false
)

private val sevenHabits = OnboardingRecommendation(
    nodeId = "-LryZhKsrCCS4Zn24XY9",
    title = "The 7 Habits of Highly Effective People",
    author = "Steven R. Covey",
    image = R.drawable.onboarding_art_7_habits,
    genre = listOf(Genre.BUSINESS, Genre.LEADERSHIP),
    isMap = false
)

private val astrophysics = OnboardingRecommendation(
    nodeId = "-MDpG_4iIZjDIubwkrY1",
    title = "Astrophysics for People in a Hurry",
    author = "Neil deGrasse Tyson",
    image = R.drawable.onboarding_art_astrophysics,
    genre = listOf(Genre.SCIENCE_AND_TECHNOLOGY),
    isMap = false
)

private val inDefenseOfFood = OnboardingRecommendation(
    nodeId = "-MHmFNJ4bTgXrRInH3Iu",
    title = "In Defense of Food",
    author = "Michael Pollan",
    image = R.drawable.onboarding_art_in_defense_of_food,
    genre = listOf(Genre.HEALTH_AND_WELLNESS),
    isMap = false
)

private val spqr = OnboardingRecommendation(
    nodeId = "-Ma3DB7EqOP8FcZ6DArx",
    title = "SPQR",
    author = "Mary Beard",
    image = R.drawable.onboarding_art_spqr,
    genre = listOf(Genre.HISTORY),
    isMap = false
)

private val fiveLoveLanguages = OnboardingRecommendation(
    nodeId = "-NAfUWtTwcmmXmTgEdf5",
    title = "The Five Love Languages",
    author = "Gary Chapman",
    image = R.drawable.onboarding_art_five_love_languages,
    genre = listOf(Genre.SELF_HELP),
    isMap = false
)

private val ikigai = OnboardingRecommendation(
    nodeId = "-MzLi9IpDRotExFWs2EV",
    title = "Ikigai",
    author = "Héctor García and Francesc Miralles",
    image = R.drawable.onboarding_art_ikigai,
    genre = listOf(Genre.PSYCHOLOGY, Genre.SELF_HELP, Genre.HEALTH_AND_WELLNESS),
    isMap = false
)

private val neverSplit = OnboardingRecommendation(
    nodeId = "-MAmPNu7bD2Cmlug0l7c",
    title = "Never Split the Difference",
    author = "Christopher Voss and Tahl Raz",
    image = R.drawable.onboarding_art_never_split_the_difference,
    genre = listOf(Genre.BUSINESS, Genre.LEADERSHIP),
    isMap = false
)

private val essentialism = OnboardingRecommendation(
    nodeId = "-MezCx7psrvG5MTCq_iA",
    title = "Essentialism",
    author = "Greg McKeown",
    image = R.drawable.onboarding_art_essentialism,
    genre = listOf(Genre.PRODUCTIVITY),
    isMap = false
)

private val grit = OnboardingRecommendation(
    nodeId = "-M6W9qZl5gF_0tSNVx-g",
    title = "Grit",
    author = "Angela Duckworth",
    image = R.drawable.onboarding_art_grit,
    genre = listOf(Genre.PSYCHOLOGY, Genre.SELF_HELP),
    isMap = false
)

private val radicalCandor = OnboardingRecommendation(
    nodeId = "-MD0fd0gYUNghkPOZliB",
    title = "Radical Candor",
    author = "Kim Scott",
    image = R.drawable.onboarding_art_radical_candor,
    genre = listOf(Genre.BUSINESS, Genre.LEADERSHIP),
    isMap = false
)

private val stockMarket = OnboardingRecommendation(
    nodeId = "-MfY8X-DxtHSym7x6TEs",
    title = "A Beginner's Guide to the Stock Market",
    author = "Matthew Kratter",
    image = R.drawable.onboarding_art_guide_to_stock_market,
    genre = listOf(Genre.ECONOMICS),
    isMap = false
)

private val capitalPiketty = OnboardingRecommendation(
    nodeId = "-MVc2ckyMnmMTIsbpxfH",
    title = "Capital in the Twenty-First Century",
    author = "Thomas Piketty",
    image = R.drawable.onboarding_art_capital_in_the_twenty_first_century,
    genre = listOf(Genre.HISTORY, Genre.SCIENCE_AND_TECHNOLOGY),
    isMap = false
)

private val fiveSecondRule = OnboardingRecommendation(
    nodeId = "-N9qbiuqMCC5w9GaLNWH",
    title = "The 5 second rule",
    author = "Mel Robbins",
    image = R.drawable.onboarding_art_five_second_rule,
    genre = listOf(Genre.PRODUCTIVITY),
    isMap = false
)

private val iWillTeach = OnboardingRecommendation(
    nodeId = "-N-PbPx_WaNtLzjfP4ct",
    title = "I Will Teach You to Be Rich",
    author = "Ramit Sethi",
    image = R.drawable.onboarding_art_i_will_teach_you_to_be_rich,
    genre = listOf(Genre.ECONOMICS, Genre.BUSINESS),
    isMap = false
)

private val howToBePerfect = OnboardingRecommendation(
    nodeId = "-NAtFzE03tzvO10hAOpP",
    title = "How to Be Perfect",
    author = "Michael Schur",
    image = R.drawable.onboarding_art_how_to_be_perfect,
    genre = listOf(Genre.PHILOSOPHY),
    isMap = false
)

private val flow = OnboardingRecommendation(
    nodeId = "-MggH-aayNUUwd5hBrqj",
    title = "Flow",
    author = "Mihaly Csikszentmihalyi",
    image = R.drawable.onboarding_art_flow,
    genre = listOf(Genre.PRODUCTIVITY),
    isMap = false
)

private val gunsGermsSteel = OnboardingRecommendation(
    nodeId = "-MySPuF1BsPtInHCYMjR",
    title = "Guns, Germs, and Steel",
    author = "Jared Diamond",
    image = R.drawable.onboarding_art_guns_germs_and_steel,
    genre = listOf(Genre.HISTORY),
    isMap = false
)

private val beingMortal = OnboardingRecommendation(
    nodeId = "-NJ6PD8sx8_Pwgm5L8ae",
    title = "Being Mortal",
    author = "Atul Gawande",
    image = R.drawable.onboarding_art_being_mortal,
    genre = listOf(Genre.HEALTH_AND_WELLNESS),
    isMap = false
)

private val crucialConversations = OnboardingRecommendation(
    nodeId = "-Mp794ICskkFaWPbekLS",
    title = "Crucial Conversations",
    author = "Kerry Patterson, Joseph Grenny, Ron McMillan, and Al Switzler",
    image = R.drawable.onboarding_art_crucial_conversations,
    genre = listOf(Genre.LEADERSHIP, Genre.BUSINESS),
    isMap = false
)

private val howToWin = OnboardingRecommendation(
    nodeId = "-MODsQGlKEywnJhQSKLo",
    title = "How To Win Friends and Influence People",
    author = "Dale Carnegie",
    image = R.drawable.onboarding_art_how_to_win_friends,
    genre = listOf(Genre.PSYCHOLOGY, Genre.LEADERSHIP, Genre.SELF_HELP),
    isMap = false
)

private val originals = OnboardingRecommendation(
    nodeId = "-MK0Te_WY_Cwnyvo8wYk",
    title = "Originals",
    author = "Adam Grant",
    image = R.drawable.onboarding_art_originals,
    genre = listOf(Genre.PSYCHOLOGY, Genre.LEADERSHIP, Genre.SELF_HELP),
    isMap = false
)

private val disciplineIsDestiny = OnboardingRecommendation(
    nodeId = "-N_4FotDE8IUaPBUkCqp",
    title = "Discipline is Destiny",
    author = "Ryan Holiday",
    image = R.drawable.onboarding_art_discipline_is_destiny,
    genre = listOf(Genre.PHILOSOPHY, Genre.SELF_HELP),
    isMap = false
)

/**
 * This entry and the nine after it, up to eightyTwenty, all have an empty author and an empty
 * genre list, and together they make up quickReadRecommendations. On a card, an empty author still
 * produces a blank Text line with its 4 dp top padding under the title.
 */
private val improvePersuade = OnboardingRecommendation(
    nodeId = "-NQaCYUQ49TQdWeeRbWo",
    title = "Improve the Way You Persuade",
    author = "",
    image = R.drawable.onboarding_art_improve_the_way_you_persuade,
    genre = listOf(),
    isMap = false
)

private val fallingCats = OnboardingRecommendation(
    nodeId = "-NSkf5qCbLiqVPX7_jY7",
    title = "The Physics of Falling Cats",
    author = "",
    image = R.drawable.onboarding_art_physics_of_falling_cats,
    genre = listOf(),
    isMap = false
)

private val hubermanRoutine = OnboardingRecommendation(
    nodeId = "-NiogqyV11DazvounkAf",
    title = "The Science Behind Andrew Huberman's Morning Routine",
    author = "",
    image = R.drawable.onboarding_art_andrew_huberman_morning_routine,
    genre = listOf(),
    isMap = false
)

private val aiRoad = OnboardingRecommendation(
    nodeId = "-NY4pBVWATq5SaWl_iig",
    title = "When Will AI be Smarter than Us?",
    author = "",
    image = R.drawable.onboarding_art_ai_road,
    genre = listOf(),
    isMap = false
)

private val whyChecklists = OnboardingRecommendation(
    nodeId = "-NXG_KAcZmZp7X00YiSZ",
    title = "Why Checklists Work",
    author = "",
    image = R.drawable.onboarding_art_why_checklists_work,
    genre = listOf(),
    isMap = false
)

private val stayingTogether = OnboardingRecommendation(
    nodeId = "-N7rLpYEGgGaP0FsmlAr",
    title = "Staying Together: Principles for Relationship Success",
    author = "",
    image = R.drawable.onboarding_art_staying_together,
    genre = listOf(),
    isMap = false
)

private val gutBacteria = OnboardingRecommendation(
    nodeId = "-N520AdIVfV_HQ2V4ke1",
    title = "You Are What Your Gut Bacteria Eat",
    author = "",
    image = R.drawable.onboarding_art_you_are_what_you_eat,
    genre = listOf(),
    isMap = false
)

private val overestimate = OnboardingRecommendation(
    nodeId = "-MiWlrv37Ew6BT8RnRyc",
    title = "Why We Overestimate Our Differences",
    author = "",
    image = R.drawable.onboarding_art_why_we_overestimate,
    genre = listOf(),
    isMap = false
)

private val emotionalIntelligence = OnboardingRecommendation(
    nodeId = "-NI35ewKyW2R5brBRuDg",
    title = "Lessons in Leadership: Emotional Intelligence",
    author = "",
    image = R.drawable.onboarding_art_emotional_intelligence,
    genre = listOf(),
    isMap = false
)

private val eightyTwenty = OnboardingRecommendation(
    nodeId = "-NYYJVvyeHMPj9YHXEVj",
    title = "Maximize your time with the 80/20 Rule",
    author = "",
    image = R.drawable.onboarding_art_maximize_your_time_with_the_80_20_rule,
    genre = listOf(),
    isMap = false
)

/**
 * thinkLikeMonk, readPeople, starFormation, homoDeus, nfts and intelligentInvestor appear only in
 * onboardingRecommendations. Each carries a single genre.
 */
private val thinkLikeMonk = OnboardingRecommendation(
    nodeId = "-MYt77VCDMOAPuiPXX7O",
    title = "Think Like a Monk",
    author = "Jay Shetty",
    image = R.drawable.onboarding_art_think_like_a_monk,
    genre = listOf(Genre.PHILOSOPHY),
    isMap = false
)

private val readPeople = OnboardingRecommendation(
    nodeId = "-N9HvJ9aC-G9Dc9-pRSH",
    title = "Read People Like A Book",
    author = "Patrick King",
    image = R.drawable.onboarding_art_read_people_like_a_book,
    genre = listOf(Genre.PSYCHOLOGY),
    isMap = false
)

private val starFormation = OnboardingRecommendation(
    nodeId = "-MxdZ2ZTugM11eEiy7sj",
    title = "Star Formation and Black Holes",
    author = "",
    image = R.drawable.onboarding_art_blackholes,
    genre = listOf(Genre.SCIENCE_AND_TECHNOLOGY),
    isMap = false
)

private val homoDeus = OnboardingRecommendation(
    nodeId = "-NFjc3CFYaVVv0Zn1CAd",
    title = "Homo Deus",
    author = "Yuval Noah Harari",
    image = R.drawable.onboarding_art_homo_deus,
    genre = listOf(Genre.SCIENCE_AND_TECHNOLOGY),
    isMap = false
)

private val nfts = OnboardingRecommendation(
    nodeId = "-MsWud4g9UKkDTJOHPRJ",
    title = "NFTs: A Visual Guide",
    author = "",
    image = R.drawable.onboarding_art_nfts,
    genre = listOf(Genre.ECONOMICS),
    isMap = false
)

private val intelligentInvestor = OnboardingRecommendation(
    nodeId = "-MkTgczf_NPC05Ppebtw",
    title = "The Intelligent Investor",
    author = "Benjamin Graham",
    image = R.drawable.onboarding_art_intelligent_investor,
    genre = listOf(Genre.ECONOMICS),
    isMap = false
)

/**
 * From here down to psychologyShort, each entry repeats the nodeId of an entry defined above but
 * keeps a shorter genre list. Some also differ in title casing, author text or image resource.
 * Because the view model is given only nodeId and isMap, answering either copy reports the same
 * id.
 */
private val onboardingObstacleWay = OnboardingRecommendation(
    nodeId = "-N7RjzcNg7zm7ePA3B0l",
    title = "The Obstacle Is the Way",
    author = "Ryan Holiday",
    image = R.drawable.onboarding_art_obstacle,
    genre = listOf(Genre.PHILOSOPHY),
    isMap = false
)

private val onboardingAiRoad = OnboardingRecommendation(
    nodeId = "-NY4pBVWATq5SaWl_iig",
    title = "When Will AI be Smarter than Us?",
    author = "",
    image = R.drawable.onboarding_art_ai_road,
    genre = listOf(Genre.SCIENCE_AND_TECHNOLOGY),
    isMap = false
)

private val onboardingFiveSecondRule = OnboardingRecommendation(
    nodeId = "-N9qbiuqMCC5w9GaLNWH",
    title = "The 5 Second Rule",
    author = "Mel Robbins",
    image = R.drawable.onboarding_art_five_second_rule,
    genre = listOf(Genre.PRODUCTIVITY),
    isMap = false
)

private val onboardingHowToWin = OnboardingRecommendation(
    nodeId = "-MODsQGlKEywnJhQSKLo",
    title = "How to Win Friends and Influence People",
    author = "Dale Carnegie",
    image = R.drawable.onboarding_art_how_to_win_friends,
    genre = listOf(Genre.LEADERSHIP),
    isMap = false
)

private val onboardingNeverSplit = OnboardingRecommendation(
    nodeId = "-MAmPNu7bD2Cmlug0l7c",
    title = "Never Split the Difference",
    author = "Christopher Voss and Tahl Raz",
    image = R.drawable.onboarding_art_never_split_the_difference,
    genre = listOf(Genre.LEADERSHIP),
    isMap = false
)

/**
 * Same nodeId as crucialConversations, with a shortened author line and LEADERSHIP as its only
 * genre.
 */
private val crucialShort = OnboardingRecommendation(
    nodeId = "-Mp794ICskkFaWPbekLS",
    title = "Crucial Conversations",
    author = "Joseph Grenny, Kerry Patterson, et al.",
    image = R.drawable.onboarding_art_crucial_conversations,
    genre = listOf(Genre.LEADERSHIP),
    isMap = false
)

private val onboardingEmotionalIntelligence = OnboardingRecommendation(
    nodeId = "-NI35ewKyW2R5brBRuDg",
    title = "Lessons in Leadership: Emotional Intelligence",
    author = "",
    image = R.drawable.onboarding_art_emotional_intelligence,
    genre = listOf(Genre.SELF_HELP),
    isMap = false
)

private val onboardingUnwindingAnxiety = OnboardingRecommendation(
    nodeId = "-N3yxBl2fyDLEJDuUKKC",
    title = "Unwinding Anxiety",
    author = "Judson Brewer",
    image = R.drawable.onboarding_art_unwinding_anxiety,
    genre = listOf(Genre.SELF_HELP, Genre.HEALTH_AND_WELLNESS),
    isMap = false
)

/**
 * Same nodeId and title as gunsGermsSteel but points at a different drawable resource.
 */
private val gunsShort = OnboardingRecommendation(
    nodeId = "-MySPuF1BsPtInHCYMjR",
    title = "Guns, Germs, and Steel",
    author = "Jared Diamond",
    image = R.drawable.onboarding_art_guns_germs_steel,
    genre = listOf(Genre.HISTORY),
    isMap = false
)

private val onboardingGutBacteria = OnboardingRecommendation(
    nodeId = "-N520AdIVfV_HQ2V4ke1",
    title = "You Are What Your Gut Bacteria Eat",
    author = "",
    image = R.drawable.onboarding_art_you_are_what_you_eat,
    genre = listOf(Genre.HEALTH_AND_WELLNESS),
    isMap = false
)

private val onboardingImprovePersuade = OnboardingRecommendation(
    nodeId = "-NQaCYUQ49TQdWeeRbWo",
    title = "Improve The Way You Persuade",
    author = "",
    image = R.drawable.onboarding_art_improve_the_way_you_persuade,
    genre = listOf(Genre.BUSINESS),
    isMap = false
)

/**
 * Same nodeId as sevenHabits, with a single BUSINESS genre and its own drawable.
 */
private val sevenHabitsShort = OnboardingRecommendation(
    nodeId = "-LryZhKsrCCS4Zn24XY9",
    title = "The 7 Habits of Highly Effective People",
    author = "Steven R. Covey",
    image = R.drawable.onboarding_art_seven_habits,
    genre = listOf(Genre.BUSINESS),
    isMap = false
)

private val psychologyShort = OnboardingRecommendation(
    nodeId = "-MKLsooJgeN_3ChyY5tU",
    title = "The Psychology Of Money",
    author = "Morgan Housel",
    image = R.drawable.onboarding_art_psychology_of_money,
    genre = listOf(Genre.BUSINESS),
    isMap = false
)

/**
 * Holds 28 entries, and the carousel reads only the first four of whatever list it is given. If
 * this list were passed unchanged as recommendedBooks, the cards would be kaagMapRecommendation,
 * happinessMapRecommendation, onboardingObstacleWay and thinkLikeMonk, in that order. In that case
 * the first two answers would reach the view model with isMap = true.
 */
val onboardingRecommendations = listOf(
    kaagMapRecommendation,
    happinessMapRecommendation,
    onboardingObstacleWay,
    thinkLikeMonk,
    readPeople,
    thinkingFastAndSlow,
    onboardingAiRoad,
    starFormation,
    homoDeus,
    stockMarket,
    nfts,
    intelligentInvestor,
    atomicHabits,
    flow,
    onboardingFiveSecondRule,
    onboardingHowToWin,
    onboardingNeverSplit,
    crucialShort,
    onboardingEmotionalIntelligence,
    onboardingUnwindingAnxiety,
    spqr,
    sapiens,
    gunsShort,
    inDefenseOfFood,
    onboardingGutBacteria,
    onboardingImprovePersuade,
    sevenHabitsShort,
    psychologyShort
)

/**
 * Holds 32 entries, every one with isMap = false and a non-empty genre list. Seven of them,
 * including atomicHabits, sapiens, spqr and flow, are the same objects that
 * onboardingRecommendations also holds.
 */
val visualGuideRecommendations = listOf(
    atomicHabits,
    obstacleWay,
    sapiens,
    howToTalk,
    artOfWar,
    thinkingFastAndSlow,
    adhd2,
    unwindingAnxiety,
    psychologyOfMoney,
    whyWeSleep,
    sevenHabits,
    astrophysics,
    inDefenseOfFood,
    spqr,
    fiveLoveLanguages,
    ikigai,
    neverSplit,
    essentialism,
    grit,
    radicalCandor,
    stockMarket,
    capitalPiketty,
    fiveSecondRule,
    iWillTeach,
    howToBePerfect,
    flow,
    gunsGermsSteel,
    beingMortal,
    crucialConversations,
    howToWin,
    originals,
    disciplineIsDestiny
)

/**
 * Holds the ten entries that have no author and no genre.
 */
val quickReadRecommendations = listOf(
    improvePersuade,
    fallingCats,
    hubermanRoutine,
    aiRoad,
    whyChecklists,
    stayingTogether,
    gutBacteria,
    overestimate,
    emotionalIntelligence,
    eightyTwenty
)

/**
 * Shows the first four books as stacked cards and reveals them one at a time as the user answers
 * Yes or No. Each answer is passed to the view model, and once the fourth card has faded the
 * onboarding moves on. recommendedBooks must hold at least four items, because indices 0 to 3 are
 * read directly and a shorter list throws when the Box composes. Items past index 3 are never
 * shown.
 */
@Composable
fun OnboardingBookInterest(viewModel: OnboardingFreemiumViewModel, recommendedBooks: List<OnboardingRecommendation>) {
    // The delayed advances run in this scope. If the composable leaves composition during the 450
    // ms wait, those launches are cancelled, and step, the next card and nextPage are never
    // reached for that tap.
    val scope = rememberCoroutineScope()
    // Starts at FIRST and is written only inside the delayed coroutine after a tap. Until a
    // coroutine finishes, every tap reads the step of the card currently being answered.
    var step by remember { mutableStateOf(CarouselStep.FIRST) }

    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        // Fixed heading above the cards, inset 40 dp on the left and top.
        Text(
            text = stringResource(R.string.is_this_interesting_to_you),
            color = colorResource(R.color.black_m),
            fontFamily = gotham,
            fontWeight = FontWeight.Bold,
            fontSize = 18.nonScaledSp,
            modifier = Modifier
                .padding(start = 40.dp, top = 40.dp)
                .fillMaxWidth()
        )

        // coerceAtMost caps the displayed count, so any step number above 4 still reads "Title 4
        // of 4". The counter therefore never shows a fifth title once the last answer moves the
        // step on.
        Text(
            text = "Title ${step.number.coerceAtMost(4)} of 4",
            color = colorResource(R.color.slate_s),
            fontFamily = gotham,
            fontWeight = FontWeight.SemiBold,
            fontSize = 14.nonScaledSp,
            modifier = Modifier
                .padding(start = 40.dp, top =12.dp)
                .fillMaxWidth()
        )

        // Only the first card begins visible. The other three start at alpha 0 even though they
        // are composed and stacked on top of it from the start.
        var firstVisible by remember { mutableStateOf(true) }
        // Stays null until the card is answered. Null maps to 0 degrees, so an unanswered card
        // sits upright.
        var firstSwipe by remember { mutableStateOf<SwipeDirection?>(null) }
        // The 450 ms fade matches the delay in the button handlers. An outgoing card has finished
        // fading when the next card starts fading in.
        val firstAlpha = animateFloatAsState(
            targetValue = if (firstVisible) 1f else 0f,
            animationSpec = tween(450),
            label = ""
        )
        // The rotation runs for 1400 ms, much longer than the 450 ms fade. The card therefore
        // becomes invisible while it is still turning, and the viewer sees only the start of the
        // swing.
        val firstRotation = animateFloatAsState(
            targetValue = when (firstSwipe) {
                // Left, set by the No button, turns the card to -90 degrees, which is
                // counter-clockwise for rotationZ. Right, set by Yes, turns it clockwise.
                SwipeDirection.Left -> -90f
                SwipeDirection.Right -> 90f
                else -> 0f
            },
            animationSpec = tween(1400),
            label = ""
        )

        // Same pattern as the first card, but it starts hidden. It becomes visible only when
        // animateIn receives SECOND.
        var secondVisible by remember { mutableStateOf(false) }
        var secondSwipe by remember { mutableStateOf<SwipeDirection?>(null) }
        val secondAlpha = animateFloatAsState(
            targetValue = if (secondVisible) 1f else 0f,
            animationSpec = tween(450),
            label = ""
        )
        val secondRotation = animateFloatAsState(
            targetValue = when (secondSwipe) {
                SwipeDirection.Left -> -90f
                SwipeDirection.Right -> 90f
                else -> 0f
            },
            animationSpec = tween(1400),
            label = ""
        )

        // Third card state. It is shown only by animateIn(THIRD) and removed only by animateOut
        // with THIRD.
        var thirdVisible by remember { mutableStateOf(false) }
        var thirdSwipe by remember { mutableStateOf<SwipeDirection?>(null) }
        val thirdAlpha = animateFloatAsState(
            targetValue = if (thirdVisible) 1f else 0f,
            animationSpec = tween(450),
            label = ""
        )
        val thirdRotation = animateFloatAsState(
            targetValue = when (thirdSwipe) {
                SwipeDirection.Left -> -90f
                SwipeDirection.Right -> 90f
                else -> 0f
            },
            animationSpec = tween(1400),
            label = ""
        )

        // Fourth card state. After it fades out no further card is shown, because animateIn
        // ignores NONE.
        var fourthVisible by remember { mutableStateOf(false) }
        var fourthSwipe by remember { mutableStateOf<SwipeDirection?>(null) }
        val fourthAlpha = animateFloatAsState(
            targetValue = if (fourthVisible) 1f else 0f,
            animationSpec = tween(450),
            label = ""
        )
        val fourthRotation = animateFloatAsState(
            targetValue = when (fourthSwipe) {
                SwipeDirection.Left -> -90f
                SwipeDirection.Right -> 90f
                else -> 0f
            },
            animationSpec = tween(1400),
            label = ""
        )

        // The first card starts visible, so only the later cards fade in
        fun animateIn(currentStep: CarouselStep) = when (currentStep) {
            // Nothing to do here, because firstVisible is already true from its initial state.
            CarouselStep.FIRST -> {}
            CarouselStep.SECOND -> {
                secondVisible = true
            }
            CarouselStep.THIRD -> {
                thirdVisible = true
            }
            CarouselStep.FOURTH -> {
                fourthVisible = true
            }
            // NONE follows the fourth card, so there is no card left to reveal.
            CarouselStep.NONE -> {}
        }

        // Sets the direction and clears visibility in the same call, so the rotation and the fade
        // of that card start in the same frame. Each step touches only its own card's pair of
        // states.
        fun animateOut(direction: SwipeDirection, currentStep: CarouselStep) = when (currentStep) {
            CarouselStep.FIRST -> {
                firstSwipe = direction
                firstVisible = false
            }
            CarouselStep.SECOND -> {
                secondSwipe = direction
                secondVisible = false
            }
            CarouselStep.THIRD -> {
                thirdSwipe = direction
                thirdVisible = false
            }
            CarouselStep.FOURTH -> {
                fourthSwipe = direction
                fourthVisible = false
            }
            // A tap that reads NONE changes no card state, and its guarded view-model call is also
            // skipped.
            CarouselStep.NONE -> {}
        }

        // weight(1f) gives the Box all the height left between the two header texts and the
        // buttons. All four cards are centred in the same place and drawn in order, so later cards
        // lie on top of earlier ones.
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.Center
        ) {
            OnboardingRecommendationItem(
                modifier = Modifier.graphicsLayer {
                    rotationZ = firstRotation.value
                    // The pivot sits at the horizontal centre and at three times the layer's
                    // height from its top. For a 300 px tall layer that is y = 900 px, 600 px
                    // below the card's bottom edge, so the card swings sideways along a wide arc
                    // instead of spinning in place.
                    transformOrigin = TransformOrigin(0.5f, 3f)
                    alpha = firstAlpha.value
                },
                book = recommendedBooks[0]
            )
            OnboardingRecommendationItem(
                modifier = Modifier.graphicsLayer {
                    rotationZ = secondRotation.value
                    transformOrigin = TransformOrigin(0.5f, 3f)
                    alpha = secondAlpha.value
                },
                book = recommendedBooks[1]
            )
            OnboardingRecommendationItem(
                modifier = Modifier.graphicsLayer {
                    rotationZ = thirdRotation.value
                    transformOrigin = TransformOrigin(0.5f, 3f)
                    alpha = thirdAlpha.value
                },
                book = recommendedBooks[2]
            )
            OnboardingRecommendationItem(
                modifier = Modifier.graphicsLayer {
                    rotationZ = fourthRotation.value
                    transformOrigin = TransformOrigin(0.5f, 3f)
                    alpha = fourthAlpha.value
                },
                book = recommendedBooks[3]
            )
        }

        // The buttons fade out once the fourth answer moves the step to NONE. The 450 ms fade
        // matches the card fade, but the page moves on in the same step, so it is cut short.
        AnimatedVisibility(
            visible = step != CarouselStep.NONE,
            modifier = Modifier
                .padding(horizontal = 36.dp)
                .padding(bottom = 52.dp)
                .height(64.dp),
            exit = fadeOut(tween(450))
        ) {
            // The two buttons share the row equally through weight(1f) each. Both buttons advance
            // the carousel the same way and differ only in the answer and direction.
            Row {
                // The tapped step is read before the coroutine starts, so the delayed advance
                // always moves on from the card that was answered. step itself changes only after
                // the delay. Two taps within 450 ms therefore read the same step, both answer the
                // same card and both advance to the same next step. Only the first moves the page
                // on, because nextPage is tied to BOOK_INTEREST.
                YesOrNoButton(
                    modifier = Modifier.weight(1f),
                    onClick = {
                        val currentStep = step
                        if (currentStep != CarouselStep.NONE) {
                            // The step's number minus one is used as the list index. The NONE
                            // guard above keeps NONE's number from ever being used as an index.
                            val book = recommendedBooks[currentStep.number - 1]
                            // Only the nodeId and isMap flag are passed on. Two entries with the
                            // same nodeId are therefore indistinguishable to the view model.
                            viewModel.setNotInterested(book.nodeId, book.isMap)
                        }
                        animateOut(SwipeDirection.Left, currentStep)
                        scope.launch {
                            // Waiting 450 ms lets the answered card finish its fade before the
                            // next one appears.
                            delay(450)
                            // FOURTH and NONE both lead to NONE. A late tap that read NONE
                            // therefore sets NONE again and reveals nothing.
                            val nextStep = when (currentStep) {
                                CarouselStep.FIRST -> CarouselStep.SECOND
                                CarouselStep.SECOND -> CarouselStep.THIRD
                                CarouselStep.THIRD -> CarouselStep.FOURTH
                                CarouselStep.FOURTH, CarouselStep.NONE -> CarouselStep.NONE
                            }
                            // Writing step recomposes the counter. When the new step is NONE, it
                            // also starts the buttons' fade-out.
                            step = nextStep
                            // Called after step is updated, so the newly current card fades in
                            // only once the counter already shows its number.
                            animateIn(nextStep)
                            // Only a tap that read FOURTH requests the next page. A tap that read
                            // NONE finishes without calling nextPage.
                            if (currentStep == CarouselStep.FOURTH) {
                                viewModel.nextPage(OnboardingScreen.BOOK_INTEREST)
                            }
                        }
                    },
                    isYes = false
                )
                // Yes mirrors No exactly, except that the book is marked as interesting and the
                // card turns right instead of left.
                YesOrNoButton(
                    modifier = Modifier.weight(1f),
                    onClick = {
                        val currentStep = step
                        if (currentStep != CarouselStep.NONE) {
                            // Same indexing as the No button: step number minus one.
                            val book = recommendedBooks[currentStep.number - 1]
                            // Records interest with the same two values that setNotInterested
                            // receives.
                            viewModel.setInterested(book.nodeId, book.isMap)
                        }
                        animateOut(SwipeDirection.Right, currentStep)
                        scope.launch {
                            // Same 450 ms pause and step mapping as the No button, so either
                            // answer advances the carousel identically.
                            delay(450)
                            val nextStep = when (currentStep) {
                                CarouselStep.FIRST -> CarouselStep.SECOND
                                CarouselStep.SECOND -> CarouselStep.THIRD
                                CarouselStep.THIRD -> CarouselStep.FOURTH
                                CarouselStep.FOURTH, CarouselStep.NONE -> CarouselStep.NONE
                            }
                            step = nextStep
                            animateIn(nextStep)
                            if (currentStep == CarouselStep.FOURTH) {
                                viewModel.nextPage(OnboardingScreen.BOOK_INTEREST)
                            }
                        }
                    },
                    isYes = true
                )
            }
        }
    }
}

/**
 * Lays out one card as a centred column of cover art, title and author. The caller's modifier
 * comes first, so its graphicsLayer rotation and alpha apply to the whole card, 78 dp horizontal
 * padding included, and the layer spans the full available width. The pivot's horizontal centre is
 * therefore the centre of that width.
 */
@Composable
private fun OnboardingRecommendationItem(modifier: Modifier = Modifier, book: OnboardingRecommendation) {
    Column(
        modifier = modifier
            .padding(horizontal = 78.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Center
    ) {
        // ContentScale.Crop fills the 260 dp tall frame and cuts off whatever overflows. The frame
        // is rounded to 16 dp corners.
        Image(
            painter = painterResource(id = book.image),
            contentDescription = "Art",
            modifier = Modifier
                .fillMaxWidth()
                .width(220.dp)
                .height(260.dp)
                .clip(RoundedCornerShape(16.dp))
                .shadow(elevation = 8.dp, shape = RoundedCornerShape(16.dp)),
            contentScale = ContentScale.Crop
        )

        // The title is centred and uses the heaviest font weight. Long titles wrap onto several
        // lines, which makes the card taller.
        Text(
            text = book.title,
            fontFamily = gotham,
            fontWeight = FontWeight.Black,
            fontSize = 18.nonScaledSp,
            color = colorResource(R.color.black_m),
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp)
        )

        // The author is shown in a lighter colour and weight under the title. An empty author
        // string leaves a blank line here.
        Text(text = book.author, modifier = Modifier.fillMaxWidth().padding(top = 4.dp), fontFamily = gotham, fontWeight = FontWeight.SemiBold, fontSize = 16.nonScaledSp, color = colorResource(R.color.slate_s), textAlign = TextAlign.Center)
    }
}

/**
 * A pressable answer tile. While a finger is down it shrinks to 95 % and takes a tinted background
 * and border, green-style for Yes and red-style for No. onClick runs only on a completed tap. Each
 * button keeps its own pressed state, so pressing one never changes the look of the other.
 */
@Composable
private fun YesOrNoButton(modifier: Modifier = Modifier, onClick: () -> Unit, isYes: Boolean) {
    // True only between press and release. It drives the scale, the colours and whether a border
    // is drawn.
    val selected = remember { mutableStateOf(false) }
    // Animates to 0.95 while pressed and back to 1 on release. The short 75 ms makes the shrink
    // feel immediate.
    val scale = animateFloatAsState(
        targetValue = if (selected.value) 0.95f else 1f,
        animationSpec = tween(75),
        label = ""
    ).value
    // Yes and No use different resource colours for the pressed border. Unpressed, the target is
    // the same bg_gray as the background.
    val borderColor = animateColorAsState(
        targetValue = if (selected.value) {
            if (isYes) colorResource(R.color.imprint_selected_onboarding_itemBorder) else colorResource(R.color.red_t2)
        } else {
            colorResource(R.color.bg_gray)
        },
        animationSpec = tween(75)
    )
    // Yes uses a resource colour when pressed, while No uses a fixed hex colour.
    val backgroundColor = animateColorAsState(
        targetValue = if (selected.value) {
            if (isYes) colorResource(R.color.imprint_selected_onboarding_item) else Color.parseHexString("#FFAA9E")
        } else {
            colorResource(R.color.bg_gray)
        },
        animationSpec = tween(75)
    )
    // color and border use the animated values only while selected. On release the tile returns to
    // bg_gray at once and the border is removed, so only the press animates, not the release.
    Surface(
        modifier = modifier
            .scale(scale)
            .pointerInput(onClick) {
                // pointerInput is keyed on onClick, so a new onClick instance restarts this
                // detector and taps always call the latest lambda. onPress keeps selected true
                // until tryAwaitRelease returns on release or cancel. onTap fires only when the
                // press ends as a tap.
                detectTapGestures(
                    onPress = {
                        selected.value = true
                        tryAwaitRelease()
                        selected.value = false
                    },
                    onTap = { onClick() }
                )
            },
        shape = RoundedCornerShape(8.dp),
        color = if (selected.value) backgroundColor.value else colorResource(R.color.bg_gray),
        border = if (selected.value) BorderStroke(2.dp, borderColor.value) else null
    ) {
        // The 22 dp vertical padding sets the tile's inner height, while AnimatedVisibility fixes
        // the outer height at 64 dp.
        Row(
            modifier = Modifier.padding(vertical = 22.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The label is chosen from isYes and rendered at a fixed, non-scaled size.
            Text(
                text = if (isYes) "Yes" else "No",
                color = colorResource(R.color.slate_s),
                fontFamily = gotham,
                fontWeight = FontWeight.SemiBold,
                fontSize = 15.nonScaledSp,
                textAlign = TextAlign.Center,
                modifier = Modifier.padding(end = 8.dp)
            )
            // The thumb icon matches the label, and its content description gives it the same
            // meaning for accessibility services.
            Image(
                painter = painterResource(id = if (isYes) R.drawable.ic_thumb_up else R.drawable.ic_thumb_down),
                contentDescription = if (isYes) "Thumbs Up" else "Thumbs Down",
                modifier = Modifier
                    .padding(start = 4.dp)
                    .height(20.dp)
            )
        }
    }
}
