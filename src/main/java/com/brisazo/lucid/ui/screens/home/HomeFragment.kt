/*
 * Shows a scrolling catalogue of course categories in a ComposeView, with a row of category chips
 * above it that both follows and drives the list. HomeScreen collects the activity-scoped view
 * model's category state and search-bar flag. populateHomeList turns them into list items, and
 * buildCategoryIndexMap predicts where each category title lands, so a chip tap can scroll there
 * through scrollToCategory. In the other direction, the first visible keyed item selects the
 * matching chip, which then scrolls itself into view. The map and the item emission must keep the
 * same order and the same five-course threshold, or chip taps land on the wrong row.
 */
package com.brisazo.lucid.ui.screens.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.brisazo.lucid.util.ABTestManager
import com.brisazo.lucid.util.ImprintPreferences
import com.brisazo.lucid.util.parseHexString
import com.brisazo.lucid.R
import app.ui.theme.AppFonts
import app.ui.theme.AppColors
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HomeFragment : HomeBaseFragment() {

    /**
     * Hilt fills both fields by field injection when the fragment attaches, and reading either
     * lateinit field before that throws.
     */
    @Inject
    lateinit var abTestManager: ABTestManager

    @Inject
    lateinit var sharedPref: ImprintPreferences

    /**
     * Scoped to the hosting activity, so this fragment shares one HomeViewModel with it;
     * onCreateView passes it in to HomeScreen.
     */
    private val viewModel: HomeViewModel by activityViewModels()

    /**
     * Draws a pill whose outer fill shows only as a 2dp ring around a white inner pill, so being
     * selected changes the ring color while the text color stays the same.
     */
    @Composable
    fun CategoryChip(text: String, selected: Boolean, colorHex: String) {
        val backgroundColor = if (selected) {
            Color.parseHexString(colorHex) // Selected color based on colorHex
        } else {
            colorResource(id = R.color.gray_t1) // Default background color
        }

        val textColor = colorResource(id = R.color.slate_s)

        Box(
            modifier = Modifier
                .background(backgroundColor, RoundedCornerShape(100.dp))
        ) {
            // Inner pill leaves a 2dp ring of the chip color visible
            Box(
                modifier = Modifier
                    .padding(2.dp)
                    .background(colorResource(id = R.color.white_m), RoundedCornerShape(100.dp))
            ) {
                Text(
                    text = text,
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 10.dp),
                    color = textColor,
                    fontFamily = AppFonts.gotham,
                    fontWeight = FontWeight.Normal,
                    fontSize = 12.sp
                )
            }
        }
    }

    /**
     * Tapping a chip only reports the category through onSelect; the highlighted chip changes only
     * when the caller passes a new selected value.
     */
    @Composable
    private fun CategoryChipSelector(
        categories: List<HomeViewModel.Category>,
        selected: HomeViewModel.Category?,
        onSelect: (HomeViewModel.Category) -> Unit
    ) {
        val lazyListState = rememberLazyListState()
        val coroutineScope = rememberCoroutineScope()
        val scrollScope = rememberCoroutineScope()

        // With no selection the row draws nothing and starts no auto-scroll, for instance when the
        // category list was empty at HomeScreen's first composition.
        if (selected == null) return

        // Restarts whenever the selection changes, and the scroll runs in scrollScope, so a
        // restart of this effect does not cancel a scroll already started.
        LaunchedEffect(selected) {
            scrollScope.launch {
                // indexOf compares with equals, so the selected object must equal an entry of the
                // current list for its chip position to be found.
                lazyListState.animateScrollToItem(categories.indexOf(selected))
            }
        }

        LazyRow(
            modifier = Modifier
                .padding(top = 16.dp, bottom = 8.dp)
                .background(AppColors.backgroundColor, RectangleShape),
            state = lazyListState,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            contentPadding = PaddingValues(horizontal = 16.dp)
        ) {
            categories.forEach { category ->
                item {
                    Box(
                        modifier = Modifier.clickable {
                            // HomeScreen's onSelect only starts the list scroll; the chip
                            // highlight moves later, once that scroll brings the category's title
                            // item to the top of the list.
                            coroutineScope.launch { onSelect(category) }
                        }
                    ) {
                        CategoryChip(
                            text = category.title,
                            selected = category == selected,
                            colorHex = category.color,
                        )
                    }
                }
            }
        }
    }

    @Composable
    fun HomeScreen(viewModel: HomeViewModel) {
        val coroutineScope = rememberCoroutineScope()
        val uiState by viewModel.courseScreenCategories.collectAsStateWithLifecycle()
        val showSearchBarAtTop by viewModel.showSearchBarAtTop.collectAsStateWithLifecycle()
        val lazyListState = rememberLazyListState()
        // Set once from the state at first composition and not reset when the categories change;
        // after that only the scroll observer below writes it.
        val selectedCategory = remember { mutableStateOf(uiState.courseCategories.firstOrNull()) }
        val categories = uiState.courseCategories
        // Rebuilt only when the category list instance or the search bar placement changes, not on every recomposition.
        val categoryIndexMap by remember(categories, showSearchBarAtTop) {
            derivedStateOf {
                // The search bar item comes first when shown, so every index moves down by one: a
                // category mapped to 0 becomes 1.
                val offset = if (showSearchBarAtTop) 1 else 0
                buildCategoryIndexMap(uiState).mapValues { it.value + offset }
            }
        }

        // Keep the selected chip in sync with the category currently scrolled into view
        LaunchedEffect(lazyListState) {
            // Only category title items carry a key, their title, so any other row at the top
            // matches no category and leaves the selection as it is; snapshotFlow emits again only
            // when the first visible key changes.
            snapshotFlow { lazyListState.layoutInfo.visibleItemsInfo.firstOrNull()?.key }
                .collect { key ->
                    uiState.courseCategories
                        .firstOrNull { it.title == key }
                        ?.let { selectedCategory.value = it }
                }
        }

        Column(
            modifier = Modifier
                .background(AppColors.backgroundColor, RectangleShape)
        ) {
            Text(
                text = "Explore All 120+ Courses",
                color = AppColors.primaryTextColor,
                fontFamily = AppFonts.gotham,
                fontWeight = FontWeight.Normal,
                fontSize = 24.sp,
                modifier = Modifier.padding(start = 16.dp, top = 16.dp, bottom = 8.dp)
            )
            // The selection comes in from the scroll observer, and taps go out to scrollToCategory
            // with the current index map.
            CategoryChipSelector(
                categories = uiState.courseCategories,
                selected = selectedCategory.value,
                onSelect = { category ->
                    scrollToCategory(coroutineScope, lazyListState, categoryIndexMap, category)
                }
            )
            LazyColumn(
                modifier = Modifier
                    .background(AppColors.backgroundColor, RectangleShape),
                state = lazyListState,
                contentPadding = PaddingValues(16.dp)
            ) {
                // this@HomeFragment is passed down as the fragment argument of the row builders.
                populateHomeList(this, showSearchBarAtTop, uiState, this@HomeFragment, viewModel)
            }
        }
    }

    /**
     * Counts list positions the way populateHomeList emits them, leaving out the leading search
     * bar. Example: category A with 6 courses and one subcategory with 3 courses, then category B.
     * A maps to 0; A then adds 1 title, 3 content rows and 1 subcategory title, so B maps to 5.
     * With the search bar on top, HomeScreen turns these into 1 and 6.
     */
    private fun buildCategoryIndexMap(uiState: HomeViewModel.CourseCategories): Map<String, Int> {
        val categoryIndexMap = mutableMapOf<String, Int>()
        var currentIndex = 0

        uiState.courseCategories.forEach { category ->
            categoryIndexMap[category.title] = currentIndex
            currentIndex++ // Account for the title item
            if (category.courses.size > 5) currentIndex += 3 // Account for the three content items
            category.courseSubCategories?.forEach { subCategory ->
                currentIndex++ // Account for the subcategory title
                if (subCategory.courses.size > 5) currentIndex += 3 // Account for the three subcategory content items
            }
        }
        return categoryIndexMap
    }

    private fun scrollToCategory(
        coroutineScope: CoroutineScope,
        lazyListState: LazyListState,
        categoryIndexMap: Map<String, Int>,
        category: HomeViewModel.Category
    ) {
        // A title missing from the map scrolls to index 0, the top of the list.
        val index = categoryIndexMap.getOrDefault(category.title, 0)
        coroutineScope.launch {
            lazyListState.animateScrollToItem(index)
        }
    }

    /**
     * Emits the items in a fixed order: the optional search bar, then each category's title, its
     * three content rows when it has more than five courses, and each subcategory's title and
     * rows, then the closing sections. buildCategoryIndexMap depends on the category part of this
     * order.
     */
    private fun populateHomeList(
        lazyListScope: LazyListScope,
        showSearchBarAtTop: Boolean,
        uiState: HomeViewModel.CourseCategories,
        fragment: HomeFragment,
        viewModel: HomeViewModel
    ) {
        if (showSearchBarAtTop) {
            lazyListScope.item {
                SearchBarItem()
            }
        }

        uiState.courseCategories.forEach { category ->
            lazyListScope.item(key = category.title) {
                CategoryTitleItem(category)
            }
            if (category.courses.size > 5) {
                lazyListScope.item {
                    // Each builder returns content that is invoked here with the item scope.
                    FirstCoursePairContent(category, fragment, viewModel)(this)
                }
                lazyListScope.item {
                    SecondCoursePairContent(category, fragment, viewModel)(this)
                }
                lazyListScope.item {
                    FeaturedCoursesContent(category, fragment, viewModel)(this)
                }
            }

            category.courseSubCategories?.forEach { subCategory ->
                lazyListScope.item {
                    SubCategoryTitleItem(subCategory)(this)
                }
                if (subCategory.courses.size > 5) {
                    lazyListScope.item {
                        FirstCoursePairRow(subCategory, fragment, viewModel)(this)
                    }
                    lazyListScope.item {
                        SecondCoursePairRow(subCategory, fragment, viewModel)(this)
                    }
                    lazyListScope.item {
                        ViewMoreCourseRow(subCategory, fragment, viewModel)(this)
                    }
                }
            }
        }

        // Items from here on follow all categories, so they have no entries in the index map and
        // no chip scrolls to them.
        lazyListScope.item {
            CategoriesFooterItem()
        }

        // Without a search bar at the top, it is offered below the categories instead
        if (!showSearchBarAtTop) {
            lazyListScope.item {
                SearchPromptItem()
            }
            lazyListScope.item {
                SearchBarItem()
            }
        }

        lazyListScope.item {
            SectionDividerItem()
        }

        lazyListScope.item {
            ShareSectionItem(viewModel)(this)
        }

        lazyListScope.item {
            socialMediaItemContent(viewModel)(this)
        }

        lazyListScope.item {
            BottomSpacerItem()
        }
    }

    /**
     * The screen is built entirely in Compose, so no layout is inflated, and the activity-scoped
     * view model is passed into HomeScreen.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                HomeScreen(viewModel)
            }
        }
    }

    /**
     * Runs after super.onResume each time the fragment returns to the foreground, so these three
     * view-model calls repeat on every resume, in this order.
     */
    override fun onResume() {
        super.onResume()
        viewModel.clearEventProperties()
        viewModel.updateIsPremium()
        viewModel.refreshDailyCourses()
    }
}
