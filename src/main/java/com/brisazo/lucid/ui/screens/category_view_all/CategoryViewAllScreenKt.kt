/*
 * Shows the courses of one category as a header with a back button and the category title, above a
 * two-column grid of course cards. The course list and the category name are read from StateFlows
 * on CategoryViewAllViewModel, so the screen recomposes whenever either one emits. Each course
 * becomes a CourseCategoryCard. The card's paywall decision is passed back to the view model for
 * that course, and sharedPref is handed through unchanged.
 */
package com.brisazo.lucid.ui.screens.category_view_all

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brisazo.lucid.R
import com.brisazo.lucid.ui.screens.home.CourseCategoryCard
import com.brisazo.lucid.util.ImprintPreferences
import app.ui.theme.AppFonts
import app.ui.theme.AppColors

@Composable
fun CategoryScreen(
    viewModel: CategoryViewAllViewModel,
    sharedPref: ImprintPreferences,
) {

    // collectAsState stays subscribed while this composable is in composition. Because .value is
    // read at the top of the function, each new list or name recomposes the whole screen body.
    val items = viewModel.getCourses().collectAsState().value
    val categoryName = viewModel.getCategoryName().collectAsState().value

    val backgroundColor = AppColors.backgroundColor
    // The !! makes composition throw when no OnBackPressedDispatcherOwner is provided. Routing the
    // back button through the dispatcher runs the same registered callbacks as the system back
    // gesture.
    val dispatcher = LocalOnBackPressedDispatcherOwner.current!!.onBackPressedDispatcher

    Column(
        modifier = Modifier
            .background(backgroundColor)
            .statusBarsPadding()
    ) {
        // Box stacks its children, so the back button and the title are drawn over each other in a
        // header at least 56dp tall.
        Box(
            Modifier
                .defaultMinSize(minHeight = 56.dp)
                .background(backgroundColor),
            contentAlignment = Alignment.CenterStart
        ) {
            IconButton(
                onClick = { dispatcher.onBackPressed() },
                modifier = Modifier.padding(start = 16.dp)
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_back_no_border_rounded),
                    contentDescription = "Back"
                )
            }

            // fillMaxWidth with centred text centres the title across the full header width, not
            // only the space to the right of the button. A long name is cut to one line with an
            // ellipsis and can run under the button.
            Text(
                categoryName,
                modifier = Modifier.fillMaxWidth(),
                color = AppColors.primaryTextColor,
                fontSize = 17.sp,
                fontWeight = FontWeight.Black,
                fontFamily = AppFonts.gotham,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }

        // Spacing comes from contentPadding plus each card's own 8dp padding. Outer card edges sit
        // 8+8=16dp from the screen edge, and neighbouring cards are 16dp apart. Rows are
        // 16+8+8=32dp apart.
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier
                .fillMaxSize(),
            contentPadding = PaddingValues(start = 8.dp, top = 32.dp, end = 8.dp, bottom = 32.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // The paywall lambda asks the view model about the course it is given, each time the
            // card calls it.
            items(items) { product ->
                CourseCategoryCard(
                    course = product,
                    shouldShowPaywall = { course ->
                        viewModel.shouldShowPaywall(course)
                    },
                    saveBook = null,
                    isLibrary = false,
                    sharedPref = sharedPref,
                    isNew = product.isNew,
                    modifier = Modifier.padding(8.dp)
                )
            }
        }
    }
}
