/*
 * Stacks one email text field at the top of a constraint layout and places the shared view model's
 * action button under it, both stretched between the parent's edges. Both children get the same
 * view model instance, so they work on one shared state.
 */
package com.brisazo.lucid.ui.screens.create_account_and_login.common_composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.brisazo.lucid.ui.screens.create_account_and_login.CreateAccountAndLoginViewModel

@Composable
fun ResetPasswordOrChangeEmailScreen(
    viewModel: CreateAccountAndLoginViewModel,
    modifier: Modifier
) {
    ConstraintLayout(modifier = modifier) {
        // Each constrained child needs its own reference, and the button's top is anchored to the
        // field's bottom through this one.
        val (emailFieldRef, buttonRef) = createRefs()
        EmailOrPasswordTextField(
            true,
            viewModel,
            Modifier.constrainAs(emailFieldRef) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                // This makes the width span the start and end links rather than wrap the field's
                // content.
                width = Dimension.fillToConstraints
            }
        )
        // The button sits 32dp below the email field and spans the full width.
        CreateOrLoginOrResetOrReturnButton(
            viewModel,
            Modifier.constrainAs(buttonRef) {
                top.linkTo(emailFieldRef.bottom, 32.dp)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
            }
        )
    }
}
