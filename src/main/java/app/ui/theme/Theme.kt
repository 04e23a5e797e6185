package app.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable

@Composable
fun LucidTheme(content: @Composable () -> Unit) {
    MaterialTheme(typography = AppFonts.Typography, shapes = AppShapes.Shapes, content = content)
}

object DarkModeChecker {
    // Follows the system setting; the app has no theme switch of its own.
    @Composable
    fun isDarkMode(): Boolean = isSystemInDarkTheme()
}
