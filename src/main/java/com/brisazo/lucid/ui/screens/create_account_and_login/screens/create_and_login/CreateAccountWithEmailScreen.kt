/*
 * Builds the sign-up screen as a ConstraintLayout holding a title, a fixed two-line subtitle, the
 * shared email and password fields, the action button and an "already have account" link. The view
 * model goes straight to the field container and the button, so the screen keeps no state of its
 * own. The caller's modifier becomes the layout root and gets a press handler that clears focus.
 * Each text color switches between two resources with the system dark theme. The link reports taps
 * only through onAlreadyHaveAccountClick.
 */
package com.brisazo.lucid.ui.screens.create_account_and_login.screens.create_and_login

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.ui.input.pointer.pointerInput
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.compose.material3.Text
import com.brisazo.lucid.R
import com.brisazo.lucid.ui.screens.create_account_and_login.CreateAccountAndLoginViewModel
import com.brisazo.lucid.ui.screens.create_account_and_login.common_composables.CreateOrLoginOrResetOrReturnButton
import com.brisazo.lucid.ui.screens.create_account_and_login.common_composables.EmailAndPasswordContainer
import app.ui.theme.SubscriptionTexts
import app.ui.theme.AppFonts

@Composable
fun CreateAccountWithEmailScreen(viewModel: CreateAccountAndLoginViewModel, modifier: Modifier, onAlreadyHaveAccountClick: () -> Unit) {
    // Read from the composition local and captured by the gesture lambda below; keying
    // pointerInput on Unit keeps one detector alive across recompositions instead of restarting
    // it.
    val focusManager = LocalFocusManager.current

    // Any press on the screen drops the keyboard focus
    val createAccount = modifier.pointerInput(Unit) {
        // onPress runs as soon as a pointer goes down, before a tap is confirmed.
        detectTapGestures(onPress = {
            focusManager.clearFocus()
        })
    }

    ConstraintLayout (createAccount) {
        // One reference per child; the constraints below point at each other through these.
        val (title, subTitle, emailAndPassword, createAccountButton, loginText) = createRefs()

        Text(
            text = stringResource(id = R.string.create_an_account),
            color = colorResource(id = if (isSystemInDarkTheme()) R.color.blue_t1 else R.color.blue_m),
            fontSize = 28.sp,
            fontFamily = AppFonts.gotham,
            fontWeight = FontWeight.Bold,
            modifier = Modifier.constrainAs(title) {
                // Linking both start and end to the parent centers the title horizontally.
                start.linkTo(parent.start)
                top.linkTo(parent.top)
                end.linkTo(parent.end)
            }
        )

        Text(
            text = "Unlock your personalized experience,\nsave your progress, and more.",
            color = colorResource(id = if (isSystemInDarkTheme()) R.color.gray_s else R.color.slate_t1),
            fontSize = 16.sp,
            fontFamily = AppFonts.gotham,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
            modifier = Modifier.constrainAs(subTitle) {
                top.linkTo(title.bottom, 8.dp)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
        )

        EmailAndPasswordContainer(viewModel = viewModel, modifier = Modifier.constrainAs(emailAndPassword) {
            top.linkTo(subTitle.bottom, 12.dp)
            // With top and bottom both linked, the fields sit between the subtitle (12dp gap) and
            // the button (24dp gap).
            bottom.linkTo(createAccountButton.top, 24.dp)
        })

        CreateOrLoginOrResetOrReturnButton(viewModel = viewModel, modifier = Modifier.constrainAs(createAccountButton) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // The lower part is stacked from the bottom up: the link is pinned 64dp above the
            // parent's bottom and the button 24dp above the link.
            bottom.linkTo(loginText.top, 24.dp)
            // Stretches the button across the space between the parent's start and end.
            width = Dimension.fillToConstraints
        })

        Text(
            text = SubscriptionTexts.alreadyHaveAccountText,
            color = colorResource(id = if (isSystemInDarkTheme()) R.color.gray_s else R.color.slate_t2),
            fontSize = 12.sp,
            fontFamily = AppFonts.gotham,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .composed {
                    // A null indication shows no press ripple; composed lets remember keep one
                    // interaction source per element.
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        onAlreadyHaveAccountClick()
                    }
                }
                .constrainAs(loginText) {
                    bottom.linkTo(parent.bottom, 64.dp)
                    centerHorizontallyTo(parent)
                }
        )
    }
}
