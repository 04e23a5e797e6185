/*
 * Holds fixed pieces of list-item content, each a composable with a LazyItemScope receiver so it
 * can be passed straight to a lazy list's item slot. Three draw a Divider with different
 * arguments, and two draw section headings in one shared text style. As object fields, each lambda
 * is created once and reused.
 */
package com.brisazo.lucid.ui.screens.chapter_list

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brisazo.lucid.R
import app.ui.theme.AppColors
import app.ui.theme.AppFonts.gotham

object ChapterListHeaderItems {

    internal val lambda_1 : @Composable LazyItemScope.() -> Unit = {
        Divider()
    }

    /**
     * The heading text is read from a string resource at composition. There is no end padding, so
     * long text can run to the row's edge.
     */
    internal val lambda_2 : @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.latest_episode),
            modifier = Modifier.padding(start = 24.dp, top = 24.dp, bottom = 24.dp),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = gotham,
            color = AppColors.primaryTextColor
        )
    }

    internal val lambda_3 : @Composable LazyItemScope.() -> Unit = {
        Divider(24.dp)
    }

    /**
     * This is styled the same as lambda_2, so any style change has to be made in both.
     */
    internal val lambda_4 : @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.all_episodes),
            modifier = Modifier.padding(start = 24.dp, top = 24.dp, bottom = 24.dp),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = gotham,
            color = AppColors.primaryTextColor
        )
    }

    internal val lambda_5 : @Composable LazyItemScope.() -> Unit = {
        Divider(14.dp, 88.dp)
    }

}
