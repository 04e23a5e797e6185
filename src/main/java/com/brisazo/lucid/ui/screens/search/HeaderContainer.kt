/*
 * Renders the top bar of the search screen: a back image, a single-line text field bound to the
 * view model's search text, and an animated Cancel label. Each edit is forwarded to the view
 * model, which may show or hide the Cancel label. A shared Job either schedules a delayed
 * "searching" flag or cancels flags that are still pending. The field's end anchor moves to the
 * Cancel label while the label is visible. The back image and the Cancel label respond to clicks
 * without a ripple.
 */
package com.brisazo.lucid.ui.screens.search

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.brisazo.lucid.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ui.theme.AppColors

@Composable
fun HeaderContainer(modifier: Modifier, activity: SearchScreenActivity, viewModel: SearchViewModel) {
    ConstraintLayout(modifier = modifier) {
        val (backButton, searchBox, cancelButton) = createRefs()
        val searchText by viewModel.searchText.collectAsState()
        // Whether Cancel is shown survives configuration changes through rememberSaveable. It is
        // set from the text length on each edit and cleared by Cancel.
        var isCancelVisible by rememberSaveable {
            mutableStateOf(false)
        }
        // This Job is the parent of every delayed coroutine launched below. Calling cancelChildren
        // stops the pending ones but leaves the Job itself active, so later keystrokes can still
        // launch under it.
        val searchingJob = remember { Job() }

        Image(
            painter = painterResource(R.drawable.ic_back_no_border),
            contentDescription = "back button",
            modifier = Modifier
                .composed {
                    // The null indication removes the press ripple. Wrapping the click in composed
                    // gives each element its own remembered interaction source.
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        viewModel.trackEventWithoutParam("Search_Close")
                        // The close event is logged before the hosting activity is finished.
                        activity.finish()
                    }
                }
                .constrainAs(backButton) {
                    start.linkTo(parent.start, 12.dp)
                    centerVerticallyTo(searchBox)
                },
            colorFilter = ColorFilter.tint(
                if (isSystemInDarkTheme()) colorResource(R.color.bg_gray) else colorResource(R.color.slate_s)
            )
        )
        // On every change, the new text goes to the view model first and the result request comes
        // second. After that, empty text takes the reset branch, and non-empty text schedules the
        // searching flag.
        OutlinedTextField(
            value = searchText,
            onValueChange = {
                viewModel.search(it)
                isCancelVisible = it.length > 0
                viewModel.getSearchResults(it)
                if (it.isEmpty()) {
                    // Results are cleared and pending flags are cancelled before searching is set
                    // to false. For example, if a user types "a" and deletes it within 200 ms, the
                    // delayed coroutine is cancelled, so the flag stays false.
                    viewModel.clearResults()
                    searchingJob.cancelChildren()
                    viewModel.setIsSearching(false)
                } else {
                    // Flags the search as running shortly after the text changes
                    CoroutineScope(Dispatchers.Main + searchingJob).launch {
                        // Each non-empty keystroke launches its own coroutine and does not cancel
                        // earlier ones. Typing "ab" quickly therefore sets the flag to true twice,
                        // about 200 ms after each key.
                        delay(200L)
                        viewModel.setIsSearching(true)
                    }
                }
            },
            modifier = Modifier
                .border(
                    2.dp,
                    if (isSystemInDarkTheme()) colorResource(R.color.white_m) else colorResource(R.color.gray_s),
                    RoundedCornerShape(8.dp)
                )
                .constrainAs(searchBox) {
                    top.linkTo(parent.top, 24.dp)
                    start.linkTo(backButton.end, 10.dp)
                    // While Cancel is visible, the field ends 8 dp before the label. Otherwise it
                    // ends 8 dp from the parent edge. Because of fillToConstraints, the width
                    // stretches between whichever anchors apply.
                    end.linkTo(if (isCancelVisible) cancelButton.start else parent.end, 8.dp)
                    width = Dimension.fillToConstraints
                },
            textStyle = TextStyle(
                fontSize = 13.sp,
                fontFamily = FontFamily(
                    Font(R.font.gotham_book)
                )
            ),
            placeholder = {
                Text(text = "Search")
            },
            leadingIcon = {
                Icon(imageVector = Icons.Filled.Search, contentDescription = null)
            },
            singleLine = true,
            shape = RoundedCornerShape(8.dp),
            colors = TextFieldDefaults.outlinedTextFieldColors(
                textColor = AppColors.primaryTextColor,
                cursorColor = AppColors.primaryTextColor
            )
        )
        // On enter, the label slides in from an offset equal to its own full width. A zero-length
        // fade makes it disappear at once on exit.
        AnimatedVisibility(
            visible = isCancelVisible,
            modifier = Modifier
                .constrainAs(cancelButton) {
                    end.linkTo(parent.end, 19.dp)
                    centerVerticallyTo(searchBox)
                },
            enter = slideInHorizontally(initialOffsetX = { it }),
            exit = fadeOut(animationSpec = tween(durationMillis = 0))
        ) {
            Text(
                text = "Cancel",
                modifier = Modifier
                    .composed {
                        clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) {
                            // This follows the empty-text branch of the field: it resets the text
                            // to "", hides the label, clears the results, cancels pending flags
                            // and sets searching to false.
                            viewModel.search("")
                            isCancelVisible = false
                            viewModel.clearResults()
                            searchingJob.cancelChildren()
                            viewModel.setIsSearching(false)
                        }
                    },
                color = if (isSystemInDarkTheme()) colorResource(R.color.gray_t1) else colorResource(
                    R.color.slate_t2
                ),
                fontSize = 13.sp,
                fontFamily = FontFamily(
                    Font(R.font.gotham_book)
                )
            )
        }
    }
}
