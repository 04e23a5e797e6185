/*
 * Provides a close icon as a reusable composable lambda that draws the cross drawable tinted with
 * the slate_t2 colour.
 */
package com.brisazo.lucid.ui.screens.invite_a_friend

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import com.brisazo.lucid.R

internal object InviteAFriendComposables {

    /**
     * Typed as a BoxScope extension, so it can only be invoked from a Box content block, where the
     * caller positions it.
     */
    internal val closeIcon: @Composable BoxScope.() -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.ic_cross),
            contentDescription = "close button",
            modifier = Modifier,
            colorFilter = ColorFilter.tint(colorResource(id = R.color.slate_t2)),
        )
    }
}
