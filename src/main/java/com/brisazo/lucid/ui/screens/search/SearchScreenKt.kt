/*
 * Builds the search screen: a header pinned to the top, then, in the space below it, either an
 * empty-state message or a two-column grid of matching courses. Three state flows from the view
 * model (search results, course results and a searching flag) decide which animated region is
 * visible, and each change recomposes them. A tap anywhere clears keyboard focus, and the system
 * font scale is passed down to the empty-state views.
 */
package com.brisazo.lucid.ui.screens.search

import android.content.res.Resources
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.brisazo.lucid.ui.screens.home.CourseCategoryCard
import com.brisazo.lucid.util.ImprintPreferences
import app.ui.theme.AppColors

@Composable
fun SearchScreen(
    activity: SearchScreenActivity,
    viewModel: SearchViewModel,
    sharedPref: ImprintPreferences
) {
    val focusManager = LocalFocusManager.current
    // remember has no key, so the scale is read from the system configuration once, when the
    // screen first composes, and keeps that value across recompositions.
    var systemFontScale by remember {
        mutableStateOf(Resources.getSystem().configuration.fontScale)
    }

    // The Unit key keeps one tap detector for the whole composition instead of restarting it on
    // every recomposition.
    ConstraintLayout(
        modifier = Modifier
            .pointerInput(Unit) {
                // clear focus as soon as the screen is pressed
                detectTapGestures(
                    onPress = {
                        focusManager.clearFocus()
                    }
                )
            }
            .fillMaxSize()
            .systemBarsPadding()
            .background(AppColors.backgroundColor)
    ) {
        val (
            headerContainer,
            courseGrid,
            emptyState,
            subHeader
        ) = createRefs()

        // Collected inside the layout so each emission recomposes the regions below. The empty
        // states depend on searchResults, while the grid depends on courseSearchResults.
        val searchResults by viewModel.searchResults.collectAsState()
        val courseSearchResults by viewModel.courseSearchResults.collectAsState()
        val isSearching by viewModel.isSearching.collectAsState()

        HeaderContainer(
            modifier = Modifier
                .constrainAs(headerContainer) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                },
            activity = activity,
            viewModel = viewModel
        )

        // empty search results when idle
        AnimatedVisibility(
            visible = searchResults.isEmpty(),
            modifier = Modifier
                .constrainAs(emptyState) {
                    // Linking both top and bottom centres the message vertically in the space
                    // under the header. The searching variant uses the same links, so both sit in
                    // the same spot.
                    top.linkTo(headerContainer.bottom)
                    bottom.linkTo(parent.bottom)
                    centerHorizontallyTo(parent)
                },
            enter = slideInVertically(initialOffsetY = { it * 2 }),
            exit = fadeOut(animationSpec = tween(200))
        ) {
            // While a search runs, this region can stay visible but draw nothing, which leaves the
            // searching variant below as the only message on screen.
            if (!isSearching) {
                EmptyStateContainer(
                    true,
                    systemFontScale
                )
            }
        }

        // empty search results when searching
        AnimatedVisibility(
            visible = searchResults.isEmpty() && isSearching,
            modifier = Modifier
                .constrainAs(subHeader) {
                    // Entry starts two of the region's own heights below its place and slides up.
                    // For example, a 300 px tall message starts 600 px down. Exit is a 200 ms
                    // fade.
                    top.linkTo(headerContainer.bottom)
                    bottom.linkTo(parent.bottom)
                    centerHorizontallyTo(parent)
                },
            enter = slideInVertically(initialOffsetY = { it * 2 }),
            exit = fadeOut(animationSpec = tween(200))
        ) {
            EmptyStateContainer(
                false,
                systemFontScale
            )
        }
        
        // course search results grid
        AnimatedVisibility(
            visible = courseSearchResults.isNotEmpty(),
            modifier = Modifier
                .constrainAs(courseGrid) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // The 8 dp margin separates the grid from the header. Filling the constraints
                    // on both axes makes the grid take the remaining width and height.
                    top.linkTo(headerContainer.bottom, 8.dp)
                    bottom.linkTo(parent.bottom)
                    height = Dimension.fillToConstraints
                    width = Dimension.fillToConstraints
                },
            enter = slideInVertically(initialOffsetY = { it })
        ) {
            // Two fixed columns share the width left after 16 dp padding on each side and one 16
            // dp gap. On a 360 dp wide grid, each card is (360 - 32 - 16) / 2 = 156 dp wide.
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // No key is given, so cards are tracked by position. The paywall check for each
                // course is forwarded to the view model.
                items(courseSearchResults) { course ->
                    CourseCategoryCard(
                        course = course,
                        shouldShowPaywall = { viewModel.shouldShowPaywall(it) },
                        isLibrary = false,
                        sharedPref = sharedPref,
                        isNew = course.isNew,
                        modifier = Modifier
                    )
                }
            }
        }
    }
}
