/*
 * Renders a vertically scrolling settings menu. It is a column of tappable rows that switch the
 * view model's screen, start other activities with the current context, or log the user out,
 * followed by a small centered text that counts taps. AccountDetailsScreen builds the list and
 * reads one piece of shared state, the goal notification text flow, whose value decides the
 * notification switch. SettingsRow draws each entry as an icon, a title and a trailing element
 * chosen by the TrailingIconType case, and SettingsDivider separates groups. The divider and
 * version text colors follow DarkModeChecker on each composition.
 */
package com.brisazo.lucid.ui.screens.create_account_and_login.screens.account_details

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.brisazo.lucid.R
import com.brisazo.lucid.ui.screens.create_account_and_login.CreateAccountAndLoginActivity
import com.brisazo.lucid.ui.screens.create_account_and_login.CreateAccountAndLoginViewModel
import com.brisazo.lucid.ui.screens.create_account_and_login.CreateAccountScreen
import com.brisazo.lucid.ui.screens.create_account_and_login.screens.manage_subscription.ManageSubscriptionActivity
import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemium
import com.brisazo.lucid.ui.screens.invite_a_friend.InviteAFriend
import com.brisazo.lucid.ui.screens.suggest_a_book.FeedbackActivity
import com.brisazo.lucid.ui.screens.update_goals.UpdateGoalsActivity
import app.ui.theme.AppFonts
import app.ui.theme.AppColors
import app.ui.theme.DarkModeChecker

private const val QA_REVEAL_TAPS = 7

/**
 * Assembles the menu in a fixed order: four rows, a divider, two rows, a divider, a log out row,
 * then the tap-counted text. The caller supplies the notification action, so this screen only
 * displays the switch state and never changes it. The activity parameter is used only to start
 * onboarding after logout.
 */
@Composable
fun AccountDetailsScreen(
    viewModel: CreateAccountAndLoginViewModel,
    modifier: Modifier,
    activity: CreateAccountAndLoginActivity,
    onNotificationToggle: () -> Unit,
) {
    // The composition's context is captured once and shared by the click lambdas that start
    // activities and by logOut.
    val context = LocalContext.current
    val goalNotif by viewModel.goalNotificationEnabledText.collectAsStateWithLifecycle()
    // The flow is collected only while the lifecycle is at least started. A value of "ON" shows
    // the switch checked, and any other string, for example "OFF", shows it unchecked.
    val goalNotificationOn = goalNotif == "ON"

    // verticalScroll lets the list scroll when it is taller than the space allowed by the caller's
    // modifier, which also supplies any size and padding.
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(24.dp))

        SettingsRow(
            icon = R.drawable.ic_person,
            title = stringResource(id = R.string.settings_account),
            trailing = TrailingIconType.Chevron,
            onClick = { viewModel.goToScreen(CreateAccountScreen.ACCOUNT_INFO) }
        )

        SettingsRow(
            icon = R.drawable.ic_credit_card,
            title = stringResource(id = R.string.settings_manage_subscription),
            trailing = TrailingIconType.Chevron,
            onClick = { ManageSubscriptionActivity.launch(context) }
        )

        SettingsRow(
            icon = R.drawable.target,
            title = stringResource(id = R.string.settings_goal_settings),
            trailing = TrailingIconType.Chevron,
            onClick = { UpdateGoalsActivity.launch(context) }
        )

        // Tapping anywhere on this row calls onNotificationToggle. The switch moves only when the
        // view model's text flow emits a new value, because the row passes just the current state
        // into Toggle.
        SettingsRow(
            icon = R.drawable.ic_bell,
            title = stringResource(id = R.string.settings_notifications),
            trailing = TrailingIconType.Toggle(enabled = goalNotificationOn),
            onClick = onNotificationToggle
        )

        SettingsDivider()

        SettingsRow(
            icon = R.drawable.ic_flag,
            title = stringResource(id = R.string.settings_report_a_problem),
            trailing = TrailingIconType.Chevron,
            onClick = { FeedbackActivity.launchReportAnIssue(context) }
        )

        SettingsRow(
            icon = R.drawable.ic_person_add,
            title = stringResource(id = R.string.settings_invite_a_friend),
            trailing = TrailingIconType.Chevron,
            onClick = { InviteAFriend.launch(context, InviteAFriend.Companion.EntryPoint.HOME) }
        )

        SettingsDivider()

        // The three steps run in order on one tap: logOut is called with the context, the
        // onboarding flag is set, and then onboarding is launched from the activity rather than
        // the context.
        SettingsRow(
            icon = R.drawable.ic_logout,
            title = stringResource(id = R.string.log_out),
            trailing = TrailingIconType.None,
            onClick = {
                viewModel.logOut(context)
                viewModel.setShowOnboarding()
                OnboardingFreemium.launchOnboarding(activity)
            }
        )

        // Taps on the version text are counted
        var versionTaps by rememberSaveable { mutableIntStateOf(0) }

        Spacer(modifier = Modifier.height(24.dp))
        // Dark mode is checked on each composition, so a recomposition after a theme change swaps
        // the text color between gray_s and slate_t2.
        val isDark = DarkModeChecker.isDarkMode()
        Text(
            text = "Version 3.17.1",
            color = if (isDark) colorResource(id = R.color.gray_s) else colorResource(id = R.color.slate_t2),
            fontSize = 11.sp,
            fontFamily = AppFonts.gotham,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {
                    versionTaps++
                }
        )
        Spacer(modifier = Modifier.height(24.dp))
    }
}

/**
 * Draws a 1 dp rule with 8 dp of space above and below it. It uses slate_t2 in dark mode and
 * gray_t1 otherwise.
 */
@Composable
fun SettingsDivider() {
    val isDark = DarkModeChecker.isDarkMode()
    Divider(
        modifier = Modifier.padding(vertical = 8.dp),
        color = if (isDark) colorResource(id = R.color.slate_t2) else colorResource(id = R.color.gray_t1),
        thickness = 1.dp,
    )
}

/**
 * Lays out one full-width row whose whole area, padding included, is the click target, because
 * clickable comes before padding in the modifier chain. Setting indication to null removes the
 * press ripple, and the remembered interaction source keeps one instance across recompositions.
 * The icon parameter is a drawable resource id.
 */
@Composable
fun SettingsRow(
    icon: Int,
    title: String,
    trailing: TrailingIconType,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick
            )
            .padding(vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The title also serves as the icon's accessibility description. The tint paints the
        // drawable in the primary text color so it matches the title.
        Image(
            painter = painterResource(icon),
            contentDescription = title,
            modifier = Modifier.size(32.dp),
            colorFilter = ColorFilter.tint(AppColors.primaryTextColor)
        )

        Spacer(modifier = Modifier.width(16.dp))

        // weight(1f) takes the width left after the icon, spacer and trailing element, which
        // pushes the trailing element to the row's end.
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = AppColors.primaryTextColor,
            fontSize = 16.sp,
            fontFamily = AppFonts.gotham,
            fontWeight = FontWeight.Normal
        )

        // The trailing element is chosen by the TrailingIconType case: a small decorative caret
        // with no content description, a switch drawn from Toggle.enabled, or nothing. Passing
        // null to onCheckedChange makes the switch non-interactive, so taps on it reach the row's
        // onClick.
        when (trailing) {
            is TrailingIconType.Chevron -> Image(
                painter = painterResource(R.drawable.ic_right_caret),
                contentDescription = null,
                modifier = Modifier.size(12.dp),
                colorFilter = ColorFilter.tint(AppColors.secondaryTextColor)
            )
            is TrailingIconType.Toggle -> Switch(
                checked = trailing.enabled,
                onCheckedChange = null,
                colors = SwitchDefaults.colors(
                    checkedThumbColor = colorResource(id = R.color.white),
                    checkedTrackColor = colorResource(id = R.color.imprint_green),
                    uncheckedThumbColor = colorResource(id = R.color.white),
                    uncheckedTrackColor = colorResource(id = R.color.gray_s)
                )
            )
            is TrailingIconType.None -> {}
        }
    }
}
