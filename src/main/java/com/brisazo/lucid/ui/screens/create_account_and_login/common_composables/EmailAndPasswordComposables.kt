/*
 * Renders the email and password inputs that read and write their text through
 * CreateAccountAndLoginViewModel. EmailAndPasswordContainer places two EmailOrPasswordTextField
 * calls in a ConstraintLayout, with the email field at the top and the password field directly
 * below it. Each field shows the view model's current text and sends every edit back through the
 * matching setter, so the view model owns the text. A saveable per-field flag, updated on each
 * edit, switches the border color, while dark mode picks the text, cursor and placeholder colors.
 */
package com.brisazo.lucid.ui.screens.create_account_and_login.common_composables

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.ui.theme.DarkModeChecker
import com.brisazo.lucid.R
import com.brisazo.lucid.ui.screens.create_account_and_login.CreateAccountAndLoginViewModel
import app.ui.theme.AppFonts
import app.ui.theme.AppColors

/**
 * Lays out the email field pinned to the top and the password field below it, both at the
 * container's full width, sharing one view model.
 */
@Composable
fun EmailAndPasswordContainer(
    modifier: Modifier,
    viewModel: CreateAccountAndLoginViewModel,
    showErrors: Boolean = true
) {
    ConstraintLayout(
        modifier = modifier.fillMaxWidth()
    ) {
        val (emailTextField, passwordTextField) = createRefs()

        // Keyed on the email reference, so the same PasswordConstraints instance is reused across
        // recompositions unless that reference changes.
        val passwordConstraints = remember(emailTextField) {
            PasswordConstraints(emailTextField)
        }

        EmailOrPasswordTextField(
            isEmail = true,
            viewModel = viewModel,
            modifier = Modifier.constrainAs(emailTextField, ContainerConstraints)
        )

        EmailOrPasswordTextField(
            isEmail = false,
            viewModel = viewModel,
            modifier = Modifier.constrainAs(passwordTextField, passwordConstraints)
        )
    }
}

/**
 * Draws one single-line field: isEmail selects the view model text and setter, the placeholder,
 * the keyboard type, masking and which border flag applies.
 */
@Composable
fun EmailOrPasswordTextField(
    isEmail: Boolean,
    viewModel: CreateAccountAndLoginViewModel,
    modifier: Modifier,
    showErrors: Boolean = true,
) {
    // When isEmail is false, this holds the password text despite the variable's name.
    var email: String
    if (isEmail) {
        email = viewModel.emailText.value
    } else {
        email = viewModel.passwordText.value
    }

    // The border and the TextField share this shape, so the outline follows the filled
    // background's corners.
    val roundedCornerShape = RoundedCornerShape(8.dp)

    // Only the password field is masked; the email field shows its text as typed.
    val visualTransformation = if (isEmail) VisualTransformation.None else PasswordVisualTransformation()
    // Set whenever the field holds text; selects the border color.
    var emailIsFocused = rememberSaveable { mutableStateOf(false) }
    // Both flags start false, so text already in the view model keeps the gray border until the
    // next edit. Each call reads only the flag matching isEmail.
    var passwordIsFocused = rememberSaveable { mutableStateOf(false) }

    // Passed below as the regular placeholder color, not as a disabled text color.
    val disabledTextColor =
        if (DarkModeChecker.isDarkMode()) colorResource(id = R.color.white_m) else colorResource(id = R.color.slate_t2)
    val disabledPlaceholderColor =
        if (DarkModeChecker.isDarkMode()) colorResource(id = R.color.gray_t1) else colorResource(id = R.color.slate_t2)

    var textFieldToDisplay = email
    // The shown value always comes from the view model, so an edit appears only once the setter
    // has updated the view model's text.
    TextField(
        value = textFieldToDisplay,
        onValueChange = {
            if (isEmail) {
                viewModel.setEmailText(it)
                // Example: typing "a" sets the flag to true; deleting back to an empty field sets
                // it false and returns the border to gray_s.
                emailIsFocused.value = it.isNotEmpty()
            } else {
                viewModel.setPasswordText(it)
                passwordIsFocused.value = it.isNotEmpty()
            }
        },
        modifier = modifier
            .onFocusChanged { }
            .border(
                2.dp,
                (
                        if (isEmail) {
                            // With text present, the border is white_m in dark mode and slate_t1
                            // in light mode; otherwise it is gray_s in both modes.
                            if (emailIsFocused.value) {
                                if (DarkModeChecker.isDarkMode()) colorResource(id = R.color.white_m) else colorResource(id = R.color.slate_t1)
                            } else colorResource(id = R.color.gray_s)
                        } else {
                            if (passwordIsFocused.value) {
                                if (DarkModeChecker.isDarkMode()) colorResource(id = R.color.white_m) else colorResource(id = R.color.slate_t1)
                            } else colorResource(id = R.color.gray_s)
                        }
                        ),
                roundedCornerShape
            ),
        placeholder = {
            val placeholder =
                if (isEmail) stringResource(id = R.string.email_placeholder) else stringResource(id = R.string.password)
            Text(
                text = placeholder,
                fontFamily = AppFonts.gotham,
                fontWeight = FontWeight.Normal,
            )
        },
        visualTransformation = visualTransformation,
        keyboardOptions = if (isEmail) KeyboardOptions(keyboardType = KeyboardType.Ascii) else KeyboardOptions(
            keyboardType = KeyboardType.Password
        ),
        singleLine = true,
        shape = roundedCornerShape,
        colors = TextFieldDefaults.textFieldColors(
            textColor = if (DarkModeChecker.isDarkMode()) colorResource(id = R.color.white_m) else colorResource(id = R.color.slate_s),
            backgroundColor = AppColors.backgroundColor,
            cursorColor = if (DarkModeChecker.isDarkMode()) colorResource(id = R.color.gray_s) else colorResource(id = R.color.slate_t2),
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent, placeholderColor = disabledTextColor,
            disabledPlaceholderColor = disabledPlaceholderColor) ,
    )
}
