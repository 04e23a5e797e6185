/*
 * Builds the app's Material typography and three font families that tie bundled font files to
 * weights, so that a caller picks a family and a FontWeight and Compose loads the matching file.
 */
package app.ui.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.brisazo.lucid.R

object AppFonts {
    // Typography is built from one body style with the default family, not Gotham, Chronicle or
    // Sentinel.
    val Typography = Typography(
        body1 = TextStyle(fontFamily = FontFamily.Default, fontWeight = FontWeight.Normal, fontSize = 16.sp)
    )

    /**
     * Each of the four weights from Light to Bold has its own file, so text in any of them is
     * drawn from a separate font.
     */
    val Chronicle = FontFamily(
        Font(R.font.chronicle_light, FontWeight.Light),
        Font(R.font.chronicle_book, FontWeight.Normal),
        Font(R.font.chronicle_medium, FontWeight.Medium),
        Font(R.font.chronicle_bold, FontWeight.Bold)
    )

    val gotham = FontFamily(
        Font(R.font.gotham_light, FontWeight.Light),
        Font(R.font.gotham_book, FontWeight.Normal),
        Font(R.font.gotham_medium, FontWeight.Medium),
        Font(R.font.gotham_bold, FontWeight.Bold),
        Font(R.font.gotham_black, FontWeight.Bold)
    )

    /**
     * This family lists no Light or Medium entry; a request for one of those gets the nearest
     * listed weight through Compose's font matching.
     */
    val sentinel = FontFamily(
        Font(R.font.chronicle_book, FontWeight.Normal),
        Font(R.font.sentinel_semibold, FontWeight.SemiBold),
        Font(R.font.sentinel_bold, FontWeight.Bold)
    )
}
