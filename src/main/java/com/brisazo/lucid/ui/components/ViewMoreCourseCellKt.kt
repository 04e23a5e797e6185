/*
 * Shows a category label inside a rounded block whose colour is parsed from a hex string. Tapping
 * the cell opens CategoryViewAllActivity with the category id as an intent extra. Below the block,
 * an invisible text reserves a fixed band of space.
 */
package com.brisazo.lucid.ui.components

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brisazo.lucid.R
import com.brisazo.lucid.ui.screens.category_view_all.CategoryViewAllActivity
import com.brisazo.lucid.util.parseHexString
import app.ui.theme.AppFonts
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

@Composable
fun ViewMoreCourseCell(
    text: String,
    color: String,
    categoryId: String,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current

    // Only the click handler calls this. Whatever reads the extra must use the same "CATEGORY_ID"
    // key.
    fun openCategoryViewAll(context: Context, categoryId: String) {
        val intent = Intent(context, CategoryViewAllActivity::class.java)
        intent.putExtra("CATEGORY_ID", categoryId)
        context.startActivity(intent)
    }

    // The same categoryId is used both as the overlay key and as the extra sent to the opened
    // screen.
    ClickAnimationOverlay(
        key = categoryId,
        onClick = {
            openCategoryViewAll(context, categoryId)
        },
        modifier = modifier
    ) {
        Column {
            // weight(1f) gives this Box all the Column height left over after the placeholder
            // below. The Column therefore needs a bounded height, and the coloured block shrinks
            // if the placeholder grows.
            Box(
                modifier = Modifier
                    .background(
                        Color.parseHexString(color),
                        RoundedCornerShape(24.dp)
                    )
                    .weight(1f),
                contentAlignment = Alignment.Center
            ) {
                // The label fills the block's width minus 24dp on each side. It is centred, so
                // long text wraps into centred lines.
                Text(
                    text = text,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = 24.dp
                        ),
                    color = colorResource(id = R.color.white_m),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFonts.gotham,
                    textAlign = TextAlign.Center
                )
            }
            Box {
                // The transparent three-line string takes the height of three 13sp lines plus 4dp
                // of top padding. The band stays empty on screen but still sets how tall the
                // coloured block can be.
                Text(
                    text = "|\n|\n|",
                    fontSize = 13.sp,
                    color = Color.Transparent,
                    modifier = Modifier.padding(top = 4.dp)
                )
            }
        }
    }
}
