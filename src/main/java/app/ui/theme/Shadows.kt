package app.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

fun Modifier.customShadow(elevation: Dp, shape: Shape): Modifier = shadow(elevation, shape)

// A shadow hardly shows on a dark background, so dark mode draws none.
@Composable
fun Modifier.shadowDarkThemeAware(elevation: Dp, shape: Shape): Modifier =
    if (isSystemInDarkTheme()) this else shadow(elevation, shape)
