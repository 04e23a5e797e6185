package app.ui.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes
import androidx.compose.ui.unit.dp

object AppShapes {
    // cornerRadius sets the first two shapes; the third stays 0 regardless.
    private const val cornerRadius = 4

    val Shapes = Shapes(
        small = RoundedCornerShape(cornerRadius.dp),
        medium = RoundedCornerShape(cornerRadius.dp),
        large = RoundedCornerShape(0.dp)
    )
}
