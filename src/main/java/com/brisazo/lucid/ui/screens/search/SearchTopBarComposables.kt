/*
 * Provides two top-bar pieces as composable lambdas: a small "Search" label and a tinted search
 * icon.
 */
package com.brisazo.lucid.ui.screens.search

import androidx.compose.foundation.Image
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import com.brisazo.lucid.R

object SearchTopBarComposables {

  /**
   * The label text is hard-coded rather than read from a string resource, so it is not translated.
   */
  internal val searchLabel: @Composable () -> Unit = @Composable {
    Text(
        "Search",
        color = colorResource(R.color.slate_t2),
        fontSize = 13.sp,
        fontFamily = FontFamily(Font(R.font.gotham_book))
    )
  }
  /**
   * The tint filter recolours the whole drawable to gray_s, whatever its own colours are.
   */
  internal val searchIcon: @Composable () -> Unit = @Composable {
    Image(
        painter = painterResource(id = R.drawable.ic_search),
        contentDescription = "search icon",
        colorFilter = ColorFilter.tint(colorResource(R.color.gray_s))
    )
  }
}
