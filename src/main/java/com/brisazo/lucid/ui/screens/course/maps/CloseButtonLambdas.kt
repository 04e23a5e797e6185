package com.brisazo.lucid.ui.screens.course.maps

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brisazo.lucid.R

/**
 * Composable lambdas for the close-button header.
 */
object CloseButtonLambdas {

    /** Lambda-1: a small rounded bar. */
    internal val `lambda-1`: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .padding(vertical = 20.dp)
                .size(width = 32.dp, height = 4.dp)
                .background(themed(R.color.slate_t2, R.color.gray_t1), RoundedCornerShape(2.dp)),
        )
    }

    /** Lambda-2: `BoxScope` content — the close button's icon. */
    internal val `lambda-2`: @Composable BoxScope.() -> Unit = {
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = "CloseButton",
            modifier = Modifier.size(22.dp),
            tint = themed(R.color.slate_s, R.color.gray_t1),
        )
    }
}
