/*
 * Holds two prebuilt composable lambdas for the search screen's "suggest a title" action: a text
 * label and the button that shows it. The button passes the label as its content, so a change to
 * the label's look shows up inside the button. Because both are vals in an object, each lambda
 * instance is made once and reused.
 */
package com.brisazo.lucid.ui.screens.search

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brisazo.lucid.R
import com.brisazo.lucid.ui.components.GradientButton

internal object SearchComposableSingletons {
  /**
   * The RowScope receiver matches the content slot of GradientButton. The text fills the row's
   * width and is centred, so it stays centred whatever the button's width.
   */
  internal val suggestTitleLabel: @Composable (RowScope.() -> Unit) = @Composable {
    Text(
        text = stringResource(R.string.suggest_a_title),
        color = colorResource(R.color.white_m),
        modifier = Modifier.fillMaxWidth(),
        fontSize = 17.sp,
        textAlign = TextAlign.Center,
        fontFamily = FontFamily(Font(R.font.gotham_medium)),
    )
  }
  /**
   * The button has a fixed height of 52 dp and fills the width of its BoxScope parent.
   */
  internal val suggestTitleButton: @Composable (BoxScope.() -> Unit) = @Composable {
    GradientButton(
        modifier = Modifier.height(52.dp).fillMaxWidth(),
        alignment = Alignment.CenterHorizontally,
        content = suggestTitleLabel,
    )
  }
}
