/*
 * Shows a lesson as HTML in a WebView under a top bar with back, progress, feedback and close
 * controls, plus feedback bottom sheets. All visible state comes from the view model's uiState,
 * and each user action is passed back through a view model callback. Once the WebView exists it is
 * kept in local state, and an effect collects the view model's jsCommands and runs each one in the
 * page. Messages from the page come back through a bridge object to onBridgeMessage. The
 * feedbackSheet value picks which sheet, if any, is shown.
 */
package com.brisazo.lucid.ui.screens.teach_lesson

import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.brisazo.lucid.R
import com.brisazo.lucid.ui.components.ClickAnimationOverlay
import com.brisazo.lucid.ui.components.RoundedCornerButton
import com.brisazo.lucid.util.getNonScaledSp
import com.brisazo.lucid.util.MediaManager
import app.ui.theme.AppFonts

@Composable
fun TeachLessonScreen(
    viewModel: TeachLessonViewModel,
    mediaManager: MediaManager,
) {
    // The delegate re-reads uiState on each emission, so every branch below recomposes from one
    // snapshot of the state.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // Holds the live WebView so the effect below can target it. It is null until the factory runs
    // and is set back to null when the WebView branch leaves composition.
    var webView by remember { mutableStateOf<WebView?>(null) }
    // Keying on webView restarts the effect when the view changes, so a new view cancels the old
    // collection and starts a fresh one. While webView is null the effect collects nothing.
    LaunchedEffect(webView) {
        webView?.let { view ->
            viewModel.jsCommands.collect { js ->
                view.evaluateJavascript(js, null)
            }
        }
    }

    Column(
        Modifier
            .background(colorResource(id = R.color.white_m))
            .fillMaxSize()
            .statusBarsPadding()
    ) {
        TeachLessonTopBar(
            canGoBack = uiState.canGoBack,
            progress = uiState.progress,
            onBack = viewModel::onBackTapped,
            onFeedback = viewModel::onFeedbackTapped,
            onDismiss = viewModel::onDismissTapped,
        )
        Box(modifier = Modifier.fillMaxSize()) {
            // The WebView is composed only while HTML is present and no error is set. When isError
            // turns true it leaves composition, and onRelease destroys it.
            if (uiState.lessonHtml != null && !uiState.isError) {
                // Clearing the reference on dispose restarts the LaunchedEffect with null, which
                // stops evaluateJavascript from being called on a destroyed view.
                DisposableEffect(Unit) { onDispose { webView = null } }
                TeachLessonWebView(
                    lessonHtml = uiState.lessonHtml!!,
                    mediaManager = mediaManager,
                    viewModel = viewModel,
                    onWebViewCreated = { wv -> webView = wv },
                )
            }
            // Error takes precedence over loading. The loading box comes after the WebView in the
            // same Box and has an opaque white background, so it hides the page until isLoading
            // clears.
            if (uiState.isError) {
                TeachLessonError()
            } else if (uiState.isLoading) {
                Box(
                    Modifier
                        .fillMaxSize()
                        .background(colorResource(id = R.color.white_m)),
                    contentAlignment = Alignment.Center,
                ) {
                    CircularProgressIndicator(color = colorResource(id = R.color.slate_t2))
                }
            }
        }
    }

    // The sheets sit outside the Column and are modal. Null shows no sheet, and each non-null case
    // shows exactly one.
    when (val sheet = uiState.feedbackSheet) {
        is TeachLessonViewModel.FeedbackSheet.FeedbackSheetOptions -> {
            TeachFeedbackOptionsSheet(
                onOptionSelected = viewModel::onFeedbackOptionSelected,
                onDismiss = viewModel::onFeedbackDismissed,
            )
        }
        is TeachLessonViewModel.FeedbackSheet.FeedbackSheetEntry -> {
            TeachFeedbackEntrySheet(
                option = sheet.option,
                onSubmit = { text -> viewModel.onFeedbackSubmitted(sheet.option, text) },
                onDismiss = viewModel::onFeedbackDismissed,
            )
        }
        null -> Unit
    }
}

@Composable
private fun TeachLessonTopBar(
    canGoBack: Boolean,
    progress: Float,
    onBack: () -> Unit,
    onFeedback: () -> Unit,
    onDismiss: () -> Unit,
) {
    // The row is fixed at 44dp tall with three 44dp controls around a progress bar that takes the
    // remaining width.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 4.dp)
            .height(44.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The back hit-area is always present so toggling canGoBack
        // doesn't shift the layout; it is faded to 0 alpha instead.
        ClickAnimationOverlay(
            modifier = Modifier.alpha(if (canGoBack) 1f else 0f).size(44.dp),
            key = canGoBack,
            enabled = canGoBack,
            onClick = { if (canGoBack) onBack() },
        ) {
            Image(
                painter = painterResource(R.drawable.ic_teach_chevron_left),
                contentDescription = "Back",
                modifier = Modifier.align(Alignment.Center).size(24.dp),
            )
        }

        // progress is used as a fraction from 0 to 1. RoundedCornerShape(100) is a percentage of
        // the height, which gives pill-shaped ends.
        LinearProgressIndicator(
            progress = progress,
            modifier = Modifier
                .weight(1f)
                .clip(RoundedCornerShape(100))
                .height(8.dp),
            color = colorResource(id = R.color.green_t1),
            trackColor = colorResource(id = R.color.gray_s),
        )

        ClickAnimationOverlay(
            modifier = Modifier.size(44.dp),
            key = "teach_flag",
            onClick = onFeedback,
        ) {
            Image(
                painter = painterResource(R.drawable.ic_flag),
                contentDescription = "Feedback",
                modifier = Modifier.align(Alignment.Center).size(24.dp),
            )
        }
        ClickAnimationOverlay(
            modifier = Modifier.size(44.dp),
            key = "teach_close",
            onClick = onDismiss,
        ) {
            Image(
                painter = painterResource(R.drawable.ic_close),
                contentDescription = "Close",
                modifier = Modifier.align(Alignment.Center).size(24.dp),
            )
        }
    }
}

@Composable
private fun TeachLessonWebView(
    lessonHtml: String,
    mediaManager: MediaManager,
    viewModel: TeachLessonViewModel,
    onWebViewCreated: (WebView) -> Unit,
) {
    // Only the factory loads the HTML, so a later lessonHtml value is not loaded into a view that
    // stays composed. The view is recreated only when this composable re-enters composition, and
    // onRelease destroys it when it leaves.
    AndroidView(
        factory = { ctx ->
            WebView(ctx).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                )
                // Colour int 0 is fully transparent, so the screen's white background shows behind
                // the page.
                setBackgroundColor(0)
                // JavaScript must be on for the bridge and for the commands run through
                // evaluateJavascript.
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                settings.allowFileAccess = true
                // Pages loaded from file URLs cannot read content from other origins.
                settings.allowUniversalAccessFromFileURLs = false
                // Audio and video can start from script without a tap in the page.
                settings.mediaPlaybackRequiresUserGesture = false
                // The client reports load completion and load failure to the view model. It also
                // receives the MediaManager.
                webViewClient = TeachLessonWebViewClient(
                    context = ctx,
                    mediaManager = mediaManager,
                    onLoadFinished = viewModel::onWebViewLoaded,
                    onLoadError = viewModel::onWebViewFailed,
                )
                // The page's script sees this object under the name ImprintNative, and the bridge
                // forwards each message to onBridgeMessage.
                addJavascriptInterface(
                    MessageBridge(viewModel::onBridgeMessage),
                    "ImprintNative",
                )
                // The view model is notified before loading starts, so it learns of the new view
                // before any load callback can arrive.
                viewModel.onWebViewCreated()
                // The asset base URL lets the lesson page resolve its bundled
                // files from the app's assets.
                loadDataWithBaseURL(
                    "file:///android_asset/",
                    lessonHtml,
                    "text/html",
                    "utf-8",
                    null,
                )
            }.also(onWebViewCreated)
        },
        modifier = Modifier.fillMaxSize(),
        onRelease = { it.destroy() },
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun TeachFeedbackOptionsSheet(
    onOptionSelected: (TeachLessonViewModel.TeachFeedbackOption) -> Unit,
    onDismiss: () -> Unit,
) {
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        containerColor = colorResource(id = R.color.white_m),
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 8.dp),
        ) {
            // values() returns options in declaration order, so the sheet shows one row per option
            // in that order.
            val options = TeachLessonViewModel.TeachFeedbackOption.values()
            options.forEachIndexed { _, option ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onOptionSelected(option) }
                        .padding(vertical = 14.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // A fixed, non-scaled font size keeps each row at the same height whatever the
                    // system font scale is.
                    Text(
                        text = option.prompt,
                        color = colorResource(id = R.color.slate_s),
                        fontSize = 14.getNonScaledSp(),
                        fontFamily = AppFonts.gotham,
                    )
                    Spacer(modifier = Modifier.weight(1f))
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                        contentDescription = null,
                        tint = colorResource(id = R.color.slate_t2),
                    )
                }
                // Dividers go only between rows, never after the last one. The equality check
                // works because each enum entry is unique, so with three options two dividers are
                // drawn.
                if (option != options.last()) {
                    Divider(color = colorResource(id = R.color.gray_t1))
                }
            }
            // This adds bottom space after the list so the last row is not flush with the sheet
            // edge.
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun TeachFeedbackEntrySheet(
    option: TeachLessonViewModel.TeachFeedbackOption,
    onSubmit: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    // rememberSaveable keeps the draft through configuration changes. The text starts empty each
    // time the sheet enters composition.
    var text by rememberSaveable { mutableStateOf("") }
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        containerColor = colorResource(id = R.color.white_m),
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 8.dp),
        ) {
            // The title and placeholder both come from the selected option, so one sheet serves
            // every feedback type.
            Text(
                text = option.title,
                color = colorResource(id = R.color.imprint_black),
                fontSize = 18.getNonScaledSp(),
                fontFamily = AppFonts.gotham,
                fontWeight = FontWeight.Bold,
            )
            Spacer(modifier = Modifier.height(12.dp))
            // The field has a fixed height of 140dp, so longer text scrolls inside it rather than
            // growing the sheet.
            OutlinedTextField(
                value = text,
                onValueChange = { text = it },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(140.dp),
                placeholder = {
                    Text(
                        text = option.placeholder,
                        color = colorResource(id = R.color.slate_t2),
                        fontSize = 14.getNonScaledSp(),
                        fontFamily = AppFonts.gotham,
                    )
                },
                keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences),
                colors = OutlinedTextFieldDefaults.colors(
                    focusedTextColor = colorResource(id = R.color.imprint_black),
                ),
            )
            Spacer(modifier = Modifier.height(16.dp))
            // Blank or whitespace-only text is ignored and the sheet stays open. Any other text is
            // passed exactly as typed, without trimming.
            RoundedCornerButton(
                modifier = Modifier.fillMaxWidth(),
                text = "Submit feedback",
                onClick = {
                    if (text.isNotBlank()) onSubmit(text)
                },
                buttonColor = SolidColor(colorResource(id = R.color.imprint_green)),
            )
            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}

@Composable
private fun TeachLessonError() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        // The message is static and this screen offers no retry action. Leaving the lesson goes
        // through the close control in the top bar.
        Text(
            text = "Failed to load lesson.\nPlease try again.",
            color = colorResource(id = R.color.slate_t1),
            fontSize = 12.getNonScaledSp(),
            fontFamily = AppFonts.gotham,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center,
        )
    }
}
