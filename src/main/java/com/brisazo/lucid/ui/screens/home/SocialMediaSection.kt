/*
 * Shows a centred heading above a row of three round icon buttons, one for each social network.
 * Each button first runs the caller's optional click callback. It then passes the captured Android
 * context and a fixed profile URL to LinkOpener.open, so the callback always fires before the link
 * is handed off. The heading colour switches between two color resources depending on the system
 * dark-theme setting.
 */
package com.brisazo.lucid.ui.screens.home

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppFonts
import com.brisazo.lucid.R
import com.brisazo.lucid.ui.components.CircularButton
import com.brisazo.lucid.util.LinkOpener

@Composable
fun SocialMediaSection(
    modifier : Modifier = Modifier,
    onTwitterClick: () -> Unit = {},
    onInstagramClick: () -> Unit = {},
    onFacebookClick: () -> Unit = {}
) {

    // The context is read once during composition and captured by the click lambdas below; a
    // CompositionLocal can only be read from composable code, not from inside a plain onClick
    // lambda.
    val context = LocalContext.current

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // fillMaxWidth with TextAlign.Center centres the heading even though the Column lays its
        // children out from Start.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            text = stringResource(id = R.string.follow_us),
            fontFamily = AppFonts.gotham,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            color = if(isSystemInDarkTheme()) colorResource(id = R.color.white_m) else colorResource(id = R.color.slate_t1),
            fontSize = 14.sp
        )

        // align(CenterHorizontally) overrides the Column's Start alignment for this row only, so
        // the button group sits in the middle.
        Row(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Callback and link order are the same for all three buttons, and the callback
            // parameters default to empty lambdas, so callers that pass none still get the link
            // behaviour.
            CircularButton(
                imagePainter = painterResource(id = R.drawable.ic_twitter),
                contentDescription = "Twitter",
                onClick = {
                    onTwitterClick()
                    LinkOpener.open(context, "https://twitter.com/exampleapp")
                }
            )
            // This Spacer has no size of its own; padding(8.dp) applies 8dp on each side, which
            // gives a 16dp gap between neighbouring buttons.
            Spacer(modifier = Modifier.padding(8.dp))
            CircularButton(
                imagePainter = painterResource(id = R.drawable.ic_instagram),
                contentDescription = "Instagram",
                onClick = {
                    onInstagramClick()
                    LinkOpener.open(context, "https://www.instagram.com/exampleapp/")
                }
            )
            Spacer(modifier = Modifier.padding(8.dp))
            CircularButton(
                imagePainter = painterResource(id = R.drawable.ic_facebook),
                contentDescription = "Facebook",
                onClick = {
                    onFacebookClick()
                    LinkOpener.open(context, "https://www.facebook.com/exampleapp")
                }
            )
        }

    }

}
