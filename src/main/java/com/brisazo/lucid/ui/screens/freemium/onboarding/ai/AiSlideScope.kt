package com.brisazo.lucid.ui.screens.freemium.onboarding.ai

import androidx.compose.foundation.layout.ColumnScope

/** Receiver of the slide content shown inside AiSlideScaffold. */
typealias AiSlideScope = ColumnScope
