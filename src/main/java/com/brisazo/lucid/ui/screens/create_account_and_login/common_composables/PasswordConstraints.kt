package com.brisazo.lucid.ui.screens.create_account_and_login.common_composables

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class PasswordConstraints(val emailTextField: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // The password field starts 16 dp below the email field and lines up with its start and
        // end.
        scope.top.linkTo(emailTextField.bottom, margin = 16.dp)
        scope.start.linkTo(emailTextField.start)
        scope.end.linkTo(emailTextField.end)
        scope.width = Dimension.fillToConstraints
    }
}
