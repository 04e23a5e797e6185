/*
 * Draws the error or success dialog inside an enclosing constraint layout, centered in its parent
 * with 20 dp horizontal padding. The caller supplies the layout scope and the reference that the
 * dialog is constrained as, and the view model and activity are passed straight to
 * ErrorOrSuccessDialog.
 */
package com.brisazo.lucid.ui.screens.create_account_and_login.screens.create_and_login

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brisazo.lucid.ui.screens.create_account_and_login.CreateAccountAndLoginActivity
import com.brisazo.lucid.ui.screens.create_account_and_login.CreateAccountAndLoginViewModel
import com.brisazo.lucid.ui.screens.create_account_and_login.common_composables.ErrorOrSuccessDialog
import d3.ConstrainScope
import d3.ConstrainedReference
import d3.ConstraintLayoutScope
import r0.Composer

class ErrorDialogContent(
    private val viewModel: CreateAccountAndLoginViewModel,
    private val activity: CreateAccountAndLoginActivity,
    private val constraintLayoutScope: ConstraintLayoutScope,
    private val errorOrSuccessDialog: ConstrainedReference
) : (Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        val modifierComposable = Modifier.padding(horizontal = 20.dp)
        // The constraint block is remembered once for the composition
        var intConstraints = composer.rememberedValue()
        // No changed key is checked, so the constraint block is stored on the first composition
        // and reused on every later one.
        if (intConstraints === Composer.Empty) {
            intConstraints = CenterAlignConstraints
            composer.updateRememberedValue(intConstraints)
        }
        // constrainAs is a member of ConstraintLayoutScope, so it can only be called with the
        // supplied scope as receiver.
        val dialogErrorModifier = with(constraintLayoutScope) {
            modifierComposable.constrainAs(
                ref = errorOrSuccessDialog,
                constrainBlock = intConstraints as (ConstrainScope) -> Unit
            )
        }

        ErrorOrSuccessDialog(
            viewModel = viewModel,
            activity = activity,
            modifier = dialogErrorModifier
        )
    }


    /**
     * Stateless singleton, which is why one stored instance is enough: it centers the target on
     * its parent on both axes.
     */
    object CenterAlignConstraints : (ConstrainScope) -> Unit {
        override fun invoke(constrainScope: ConstrainScope) {
            constrainScope.centerHorizontallyTo(constrainScope.parent)
            constrainScope.centerVerticallyTo(constrainScope.parent)
        }
    }
}
