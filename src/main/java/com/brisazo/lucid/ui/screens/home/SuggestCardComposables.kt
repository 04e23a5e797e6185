/*
 * Holds two composable lambdas as properties of a singleton object, so a screen can pass them
 * around as slot content instead of calling a function. SuggestACardContent stacks a title, a
 * subtitle and a GradientButton in a Column. It supplies SuggestACardButton as that button's
 * content, so the button's label comes from the first lambda. Both properties are internal, so
 * only code in the same module can reach them. Of all the styling, only the button's outline
 * depends on the dark-theme setting.
 */
package com.brisazo.lucid.ui.screens.home

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColors
import app.ui.theme.AppFonts
import com.brisazo.lucid.R
import com.brisazo.lucid.ui.components.GradientButton

object SuggestCardComposables {

    /**
     * Typed as a RowScope extension lambda so it can be assigned directly to GradientButton's
     * content parameter. The 16dp horizontal and 10dp vertical padding insets the white label
     * inside the button.
     */
    internal val SuggestACardButton: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.suggest_a_title),
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 10.dp),
            fontFamily = AppFonts.gotham,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
            color = colorResource(id = R.color.white),
            fontSize = 14.sp
        )
    }

    /**
     * Resources and the theme are read when this lambda is invoked during composition, not when
     * the object is created, so strings and colours follow the current configuration.
     */
    internal val SuggestACardContent: @Composable () -> Unit = {
        Column {
            // The title and subtitle share 24dp side padding and centred text; the title is set
            // apart by Medium weight, 15sp size and a 20sp line height, against 14sp and 18sp
            // below.
            Text(
                text = stringResource(id = R.string.suggest_a_title_title),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 24.dp, top = 16.dp, end = 24.dp),
                fontFamily = AppFonts.gotham,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                color = AppColors.primaryTextColor,
                fontSize = 15.sp,
                lineHeight = 20.sp
            )
            Text(
                text = stringResource(id = R.string.suggest_a_title_subtitle),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 24.dp, top = 8.dp, end = 24.dp),
                fontFamily = AppFonts.gotham,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center,
                color = AppColors.secondaryTextColor,
                fontSize = 14.sp,
                lineHeight = 18.sp
            )
            // align is available here because the button sits in a ColumnScope. The padding comes
            // before then(), so the border wraps the button itself rather than the 16dp vertical
            // gap. RoundedCornerShape(100) uses 100 percent corners, which gives a pill-shaped
            // outline. In light theme the bare Modifier leaves the chain unchanged.
            GradientButton(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(vertical = 16.dp)
                    // Dark mode draws a thin outline around the button
                    .then(
                        if (isSystemInDarkTheme()) Modifier.border(
                            1.dp,
                            colorResource(id = R.color.white_m),
                            RoundedCornerShape(100)
                        ) else Modifier
                    ),
                content = SuggestACardButton
            )
        }
    }

}
