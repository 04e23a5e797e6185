/*
 * Hosts the win-back flow as a translucent, blurred activity whose content follows the shared
 * WinBackViewModel. The launcher passes a PaywallCloseState through getIntent; onCreate parses it,
 * starts product loading and records the modal appearance before composing anything. Three flows
 * drive the UI: currentScreen picks modal or offer content, a non-null dialogState overlays a
 * result dialog, and isLoading overlays a spinner. Both close paths record tracking events before
 * finishing.
 */
package com.brisazo.lucid.ui.screens.winback

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.brisazo.lucid.util.PaywallCloseState
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WinBackActivity : HiltWinBackActivity() {

    companion object {

        /**
         * Intent extra key; the value is the enum constant's name, so getIntent and onCreate must
         * use this same key.
         */
        private const val WIN_BACK_STATE = "WIN_BACK_STATE"

        /**
         * Stores the state by name because onCreate rebuilds it with valueOf.
         */
        fun getIntent(context: Context, state: PaywallCloseState): Intent {
            return Intent(context, WinBackActivity::class.java).also {
                it.putExtra(WIN_BACK_STATE, state.name)
            }
        }
    }

    /**
     * Scoped to this activity, so the same instance survives configuration changes while onCreate
     * runs again.
     */
    val viewModel: WinBackViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT)
        )

        // Blur whatever is behind this translucent activity
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            window.setBackgroundBlurRadius(20)
        }

        // A name that valueOf rejects finishes the activity and returns; a missing extra returns
        // with no content set.
        val winBackState = intent.getStringExtra(WIN_BACK_STATE)?.let {
            try {
                PaywallCloseState.valueOf(it)
            } catch (e: Exception) {
                finish()
                return
            }
        } ?: return

        // Runs on every onCreate, including recreation, before any content is composed.
        viewModel.loadProducts(winBackState)

        viewModel.trackModalAppear()

        setContent {

            // Collected only while the lifecycle is at least STARTED, so updates pause in the
            // background.
            val currentScreen by viewModel.currentScreen.collectAsStateWithLifecycle()
            val dialogState by viewModel.dialogState.collectAsStateWithLifecycle()
            val isLoading by viewModel.isLoading.collectAsStateWithLifecycle()

            Box(
                modifier = Modifier.fillMaxSize()
            ) {

                when (currentScreen) {
                    ScreenState.ModalState -> {
                        WinBackModalContent(
                            viewModel = viewModel,
                            closeState = winBackState,
                            onDismiss = {
                                viewModel.trackModalDisappear()
                                finish()
                            }
                        )
                    }
                    ScreenState.OfferState -> {
                        // Keyed on Unit, so the event fires once each time the offer branch enters
                        // composition, not on each recomposition.
                        LaunchedEffect(Unit) {
                            viewModel.trackOfferAppear()
                        }
                        WinBackOfferContent(
                            viewModel = viewModel,
                            activity = this@WinBackActivity,
                            closeState = winBackState,
                            onClose = {
                                viewModel.trackOfferXmark()
                                viewModel.trackOfferDisappear()
                                finish()
                            }
                        )
                    }
                }
            }

            // A non-null dialogState stacks the result dialog over the screen; back presses and
            // outside taps go to dialogOkOrDismiss with this activity for both arguments.
            dialogState?.let {
                Dialog(onDismissRequest = {
                    viewModel.dialogOkOrDismiss(this@WinBackActivity, this@WinBackActivity)
                }) {
                    WinBackResultDialog(
                        viewModel = viewModel,
                        activity = this@WinBackActivity,
                        modifier = Modifier.padding(12.dp)
                    )
                }
            }

            if (isLoading) {
                // The loading dialog cannot be dismissed by the user
                Dialog(onDismissRequest = {  }) {
                    WinBackComposables.LoadingDialog()
                }
            }
        }
    }
}
