package app.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.brisazo.lucid.R

object AppColors {
    val Purple700 = Color(4281794739L)
    val Teal200 = Color(4278442693L)
    val blueM = Color(4281171410L)
    val slateS = Color(4283583831L)
    val slateT1 = Color(4285623160L)
    val grayM = Color(4293125349L)
    val blackM = Color(4280885298L)
    val lime = Color(4293126605L)

    /**
     * This list is built once. Every read of a list returns that same shared instance.
     */
    val purpleToBlueGradient = listOf(Color(4285758461L), Color(4281498578L))

    // Each Solid list repeats one color twice, so it has the same two-entry shape as
    // purpleToBlueGradient while both entries match.
    val solidGrayForGradient = listOf(Color(4292007384L), Color(4292007384L))
    val solidSlateT1Gradient = listOf(slateT1, slateT1)
    val solidLime = listOf(lime, lime)
    val solidGrayM = listOf(grayM, grayM)
    val solidBlackM = listOf(blackM, blackM)

    // The theme colors follow the system dark theme.
    val primaryTextColor: Color
        @Composable get() = colorResource(if (isSystemInDarkTheme()) R.color.white_m else R.color.text_primary)

    val secondaryTextColor: Color
        @Composable get() = colorResource(if (isSystemInDarkTheme()) R.color.gray_s else R.color.text_secondary)

    val backgroundColor: Color
        @Composable get() = colorResource(if (isSystemInDarkTheme()) R.color.dark_mode_bg else R.color.white)

    val backgroundColorDialog: Color
        @Composable get() = colorResource(if (isSystemInDarkTheme()) R.color.black_m else R.color.white)

    val backgroundSecondaryColor: Color
        @Composable get() = colorResource(if (isSystemInDarkTheme()) R.color.black_m else R.color.gray_t1)

    val endOfChapterBackgroundColor: Color
        @Composable get() = colorResource(if (isSystemInDarkTheme()) R.color.dark_mode_bg else R.color.white_m)
}
