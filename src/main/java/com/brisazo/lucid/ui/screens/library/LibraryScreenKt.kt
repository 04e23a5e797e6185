/*
 * Draws the library screen: a title, a three-way tab row and a two-column grid of saved books from
 * the view model, filtered by the selected tab. The selected tab lives in local remembered state
 * and drives the tab highlight, which books the grid shows and a tracking event sent through the
 * view model. A counter from the view model gates that tracking: composition bumps it while it
 * reads zero, and the tracking effect fires only once it is positive. Each grid cell sends an
 * impression event as it composes, then hands the book to CategoryCard.
 */
package com.brisazo.lucid.ui.screens.library

import android.content.res.Resources
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.brisazo.lucid.R
import com.brisazo.lucid.ui.screens.home.CategoryCard
import com.brisazo.lucid.util.NoOpInteractionSource
import com.brisazo.lucid.util.ImprintPreferences
import app.ui.theme.AppColors
import app.ui.theme.AppFonts

@Composable
fun LibraryScreen(viewModel: LibraryViewModel, sharedPref: ImprintPreferences) {
    val savedBooks by viewModel.savedBookFlow.collectAsState()
    // Held with remember, not rememberSaveable, so the selection goes back to All whenever this
    // composable leaves composition or the activity is recreated.
    val currentSelectedTab = remember { mutableStateOf(LibraryTab.All) }
    val count by viewModel.count.collectAsState()
    // This runs during composition, so incrementCount is called on every recomposition for as long
    // as the collected count still reads zero.
    if (count == 0) {
        viewModel.incrementCount()
    }
    val shape = RoundedCornerShape(30)

    // Tab Tracking
    LaunchedEffect(currentSelectedTab.value, count > 0) {
        when (currentSelectedTab.value) {
            LibraryTab.All -> if (count > 0) viewModel.trackEventNoParams("Library_All")
            LibraryTab.ToRead -> if (count > 0) viewModel.trackEventNoParams("Library_ToRead")
            LibraryTab.Complete -> if (count > 0) viewModel.trackEventNoParams("Library_Complete")
        }
    }

    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.backgroundColor)
            .padding(start = 16.dp, end = 16.dp)
    ) {
        val (title, tabs, content) = createRefs()
        // Order must match LibraryTab ordinals, because a click maps index to tab through
        // values()[tabIndex] and the highlight reads ordinal; for example, "To Read" at index 1
        // selects ToRead.
        val tabTitles = listOf("All", "To Read", "Complete")
        val tabBorderColor = if (isSystemInDarkTheme()) colorResource(R.color.slate_t2) else colorResource(R.color.gray_t1)
        val tabTextColor = if (isSystemInDarkTheme()) colorResource(R.color.gray_t1) else colorResource(R.color.slate_s)

        Text(
            text = "Library",
            modifier = Modifier.constrainAs(title) {
                top.linkTo(parent.top, 57.dp)
                start.linkTo(parent.start)
            },
            color = AppColors.primaryTextColor,
            fontSize = 24.sp,
            fontFamily = FontFamily(Font(R.font.gotham_bold))
        )

        val tabsBackgroundColor = if (isSystemInDarkTheme()) colorResource(R.color.slate_s) else colorResource(R.color.white)

            // The border and clip share the 30% rounded shape, so the 46dp indicator drawn inside
            // the 48dp row stays within the rounded outline.
            TabRow(
                selectedTabIndex = currentSelectedTab.value.ordinal,
                modifier = Modifier
                    .border(2.dp, tabBorderColor, shape)
                    .height(48.dp)
                    .background(Color.Transparent)
                    .clip(shape)
                    .constrainAs(tabs) {
                        top.linkTo(title.bottom, 26.dp)
                        // These 16dp margins come on top of the layout's own 16dp side padding.
                        start.linkTo(parent.start, 16.dp)
                        end.linkTo(parent.end, 16.dp)
                    },
                indicator = { tabPositions ->
                    Box(
                        Modifier
                            .tabIndicatorOffset(tabPositions[currentSelectedTab.value.ordinal])
                            .height(46.dp)
                            .background(colorResource(R.color.blue_m), shape)
                            .zIndex(0.9f)
                    )
                },
                backgroundColor = tabsBackgroundColor
            ) {
                tabTitles.forEachIndexed { tabIndex, tab ->
                    val titleIsSelected = currentSelectedTab.value.ordinal == tabIndex
                    Tab(
                        selected = currentSelectedTab.value.ordinal == tabIndex,
                        onClick = { currentSelectedTab.value = LibraryTab.values()[tabIndex] },
                        modifier = Modifier.zIndex(1f),
                        interactionSource = NoOpInteractionSource(),
                        selectedContentColor = Color.Transparent,
                        unselectedContentColor = Color.Transparent
                    ) {
                        Text(
                            text = tab,
                            modifier = Modifier.zIndex(1f),
                            color = if (titleIsSelected) Color.White else tabTextColor,
                            fontSize = if (Resources.getSystem().configuration.fontScale > 1.2) 14.sp else 17.sp,
                            fontFamily = AppFonts.gotham,
                            fontWeight = FontWeight.Bold
                        )
                    }

                }
            }

        // With no saved books, no grid is drawn and only the title and tabs show.
        if (savedBooks.isNotEmpty()) {
            // Pinned between the tabs and the parent bottom with fillToConstraints, the grid takes
            // exactly the remaining height and scrolls inside it.
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                modifier = Modifier.constrainAs(content) {
                    top.linkTo(tabs.bottom)
                    start.linkTo(tabs.start)
                    end.linkTo(tabs.end)
                    bottom.linkTo(parent.bottom)
                    height = Dimension.fillToConstraints
                },
                contentPadding = PaddingValues(top = 32.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                when (currentSelectedTab.value) {
                    LibraryTab.All -> {
                        // Keys are node ids, and Compose lazy layouts throw on duplicate keys, so
                        // every saved book must have a distinct nodeId.
                        itemsIndexed(savedBooks, key = { _, item -> item.nodeId }) { i, book ->
                            viewModel.sendLibraryScreenBookAnalytics(
                                nodeId = book.nodeId,
                                eventName = "Title_Impression",
                            )
                            Box(Modifier.fillMaxWidth()) {
                                // Here i is the position in the list this tab shows, which matches
                                // the position in savedBooks only on the All tab.
                                CategoryCard(
                                    index = i,
                                    carouselName = "Library",
                                    course = book,
                                    isLibrary = true,
                                    shouldShowPaywall = { nodeId -> viewModel.shouldShowPaywall(nodeId) },
                                    libraryViewModel = viewModel,
                                    sharedPref = sharedPref,
                                )
                            }
                        }
                    }

                    LibraryTab.ToRead -> {
                        // The filter compares exact doubles, so a book at 0.999 progress stays in
                        // To Read; the list is rebuilt each time the grid content is recomposed.
                        itemsIndexed(savedBooks.filter { it.progress != 1.0 }, key = { _, item -> item.nodeId }) { i, book ->
                            viewModel.sendLibraryScreenBookAnalytics(
                                nodeId = book.nodeId,
                                eventName = "Title_Impression",
                            )
                            Box {
                                CategoryCard(
                                    index = i,
                                    carouselName = "Library",
                                    course = book,
                                    isLibrary = true,
                                    shouldShowPaywall = { nodeId -> viewModel.shouldShowPaywall(nodeId) },
                                    libraryViewModel = viewModel,
                                    sharedPref = sharedPref,
                                )
                            }
                        }
                    }

                    LibraryTab.Complete -> {
                        // Only progress exactly equal to 1.0 counts as complete, so this list and
                        // the To Read list never overlap and together cover every saved book.
                        itemsIndexed(savedBooks.filter { it.progress == 1.0 }, key = { _, item -> item.nodeId }) { i, book ->
                            viewModel.sendLibraryScreenBookAnalytics(
                                nodeId = book.nodeId,
                                eventName = "Title_Impression",
                            )
                            Box {
                                CategoryCard(
                                    index = i,
                                    carouselName = "Library",
                                    course = book,
                                    isLibrary = true,
                                    shouldShowPaywall = { nodeId -> viewModel.shouldShowPaywall(nodeId) },
                                    libraryViewModel = viewModel,
                                    sharedPref = sharedPref,
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
