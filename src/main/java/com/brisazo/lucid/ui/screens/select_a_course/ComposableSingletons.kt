/*
 * Keeps one shared composable lambda, callable only inside a BoxScope, that draws the cross icon
 * padded 24dp from the box's start and top and tinted from a color resource.
 */
package com.brisazo.lucid.ui.screens.select_a_course

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.brisazo.lucid.R

/**
 * Because the field is an internal var, code in the same module can replace the lambda, and later
 * readers get the new one.
 */
object ComposableSingletons {
    // Close ("cross") icon drawn inside a click animation overlay
    internal var closeIcon: @Composable BoxScope.() -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_cross),
            contentDescription = "",
            modifier = Modifier.padding(start = 24.dp, top = 24.dp),
            tint = colorResource(id = R.color.slate_s)
        )
    }
}
