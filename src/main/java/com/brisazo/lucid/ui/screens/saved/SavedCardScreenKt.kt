/*
 * Renders the saved-cards screen: a header, a row of tabs built from SavedCardTab, and a content
 * area below them. The card groups come from the view model's state flow, which is collected as
 * Compose state so that each new emission recomposes the screen. The selected tab is remembered
 * local state, read by the tab row, its indicator and the content switch. Layout uses
 * ConstraintLayout: small private Function1 classes link the header to the parent, the tabs below
 * the header, and the content below the tabs. A tab click goes through a handler that changes the
 * selected tab and sends an analytics event through the view model.
 */
package com.brisazo.lucid.ui.screens.saved

import android.content.res.Resources
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.brisazo.lucid.R
import com.brisazo.lucid.ui.screens.saved.components.SavedCardDateScreen
import com.brisazo.lucid.ui.screens.saved.components.SavedCardEmptyScreen
import com.brisazo.lucid.ui.screens.saved.components.SavedCardTitleScreen
import com.brisazo.lucid.util.NoOpInteractionSource
import com.brisazo.lucid.util.ImprintPreferences
import app.ui.theme.AppColors
import app.ui.theme.AppFonts

/**
 * Shows either one placeholder for an empty state or, otherwise, the list for the chosen tab; the
 * date list is rebuilt on every recomposition from the flattened card groups.
 */
@Composable
fun SavedCardScreen(
    viewModel: SavedCardViewModel,
    sharedPref: ImprintPreferences,
) {
    // The state is a collection of groups, each holding a list of cards; emptiness is checked on
    // the groups themselves, not on the cards inside them.
    val state by viewModel.savedCardUiState.collectAsState()

    // Plain remember keeps the choice across recompositions but not across activity recreation, so
    // a rotation brings the screen back to the title tab.
    val currentSelectedTab = remember { mutableStateOf(SavedCardTab.SortByTitle) }
    val isDarkMode = isSystemInDarkTheme()
    val tabStrokeColor = if (isDarkMode) {
        colorResource(id = R.color.slate_t2)
    } else {
        colorResource(id = R.color.gray_t1)
    }

    val tabTextUnSelectedColor = if (isDarkMode) {
        colorResource(id = R.color.gray_t1)
    } else {
        colorResource(id = R.color.slate_s)
    }
    // The int argument is a percent of the shorter side, so the 48dp row gets corners of about
    // 14.4dp; the border, clip and indicator share this shape so the outline and the pill line up.
    val tabIndicatorShape = RoundedCornerShape(30)

    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.backgroundColor)
    ) {
        val (
            title,
            tabs,
            content
        ) = createRefs()

        // Remembered so the same constraint object is reused on each recomposition instead of a
        // new lambda being built every time.
        val headerConstraints = remember { HeaderConstraints() }
        Text(
            modifier = Modifier.constrainAs(title, headerConstraints),
            text = stringResource(id = R.string.saved_cards),
            color = AppColors.primaryTextColor,
            fontSize = 24.sp,
            fontFamily = AppFonts.gotham,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        val tabRowBackgroundColor = if (isSystemInDarkTheme()) {
            colorResource(id = R.color.slate_s)
        } else {
            colorResource(id = R.color.white)
        }
        // Keyed on the title reference, so the constraints are rebuilt only when ConstraintLayout
        // hands out a new reference.
        val titleConstraints = remember(title) { TitleConstraints(title) }
        // Padding comes before border, so the outline is inset 16dp from each side; clip comes
        // after border, so the rounded clip applies to the background and the tabs but not to the
        // stroke.
        TabRow(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .border(2.dp, tabStrokeColor, tabIndicatorShape)
                .height(48.dp)
                .background(Color.Transparent)
                .clip(tabIndicatorShape)
                .constrainAs(tabs, titleConstraints),
            selectedTabIndex = currentSelectedTab.value.ordinal,
            backgroundColor = tabRowBackgroundColor,
            indicator = { tabPositions ->
                Box(
                    Modifier
                        .tabIndicatorOffset(tabPositions[currentSelectedTab.value.ordinal])
                        .height(46.dp)
                        .background(
                            color = colorResource(id = R.color.blue_m),
                            shape = tabIndicatorShape
                        )
                        .zIndex(0.9f)
                )
            }
        ) {
            // values() returns the constants in declaration order, so index equals ordinal; the
            // selected check and the indicator's tabPositions lookup both depend on this.
            SavedCardTab.values().forEachIndexed { index, tab ->
                val selected = currentSelectedTab.value.ordinal == index
                // Tabs and labels sit at zIndex 1, above the indicator's 0.9, so the labels draw
                // over the blue pill.
                Tab(
                    selected = selected,
                    onClick = remember(tab, viewModel) {
                        // Remembering the handler keeps one instance for each tab; the state
                        // object does not need to be a key because the remembered MutableState
                        // never changes identity.
                        TabClickHandler(
                            currentSelectedTab,
                            tab,
                            viewModel
                        )
                    },
                    modifier = Modifier.zIndex(1f),
                    interactionSource = NoOpInteractionSource(),
                    selectedContentColor = Color.Transparent,
                    unselectedContentColor = Color.Transparent
                ) {
                    val title = tab.title
                    // Smaller label when the system font is scaled up a lot
                    val fontSize = Resources.getSystem().configuration.fontScale.let {
                        when {
                            // The comparison is strict: a scale of 1.3 gives 14sp, while a scale
                            // of exactly 1.2 still gives 17sp.
                            it > 1.2 -> 14
                            else -> 17
                        }
                    }
                    Text(
                        modifier = Modifier.zIndex(1f),
                        text = title,
                        color = if (selected) Color.White else tabTextUnSelectedColor,
                        fontSize = fontSize.sp,
                        fontFamily = AppFonts.gotham,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
        }

        // The empty check comes before the tab switch, so both tabs show the same placeholder when
        // there is nothing saved.
        if (state.isEmpty()) {
            val emptyStateConstraints = remember(tabs) {
                EmptyStateConstraints(
                    tabs = tabs
                )
            }
            SavedCardEmptyScreen(
                modifier = Modifier.constrainAs(content, emptyStateConstraints),
            )
        } else {
            // The tab choice only changes which list screen fills the content reference; both
            // screens share the same position below the tabs.
            when (currentSelectedTab.value) {
                SavedCardTab.SortByTitle -> {
                    val titleTabConstraints = remember(tabs) {
                        TitleTabConstraints(
                            tabs = tabs
                        )
                    }
                    // The title view gets the grouped state as it is, along with the preferences;
                    // the date view below gets a flat list instead.
                    SavedCardTitleScreen(
                        modifier = Modifier.constrainAs(content, titleTabConstraints),
                        savedCardUiStates = state,
                        viewModel = viewModel,
                        sharedPref = sharedPref
                    )
                }

                SavedCardTab.SortByDate -> {
                    val dateTabConstraints = remember(tabs) {
                        DateTabConstraints(
                            tabs = tabs
                        )
                    }
                    val modifier = Modifier.constrainAs(content, dateTabConstraints)
                    // All groups are merged into one list, sorted oldest first, then reversed so
                    // the newest card is on top; timestamps 5, 9, 1 become 9, 5, 1, and cards with
                    // equal timestamps also come out in reverse order.
                    val cards = state.flatMap {
                        it.list
                    }.sortedWith(TimestampComparator()).reversed()
                    SavedCardDateScreen(
                        modifier = modifier,
                        savedCards = cards,
                        viewModel = viewModel,
                    )
                }
            }
        }
    }
}

/**
 * Pins the header 16dp from the parent's start and 57dp below its top; no end link is set, so the
 * text keeps its own width and is cut with an ellipsis on one line.
 */
private class HeaderConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(constraints: ConstrainScope) {
        constraints.start.linkTo(
            anchor = constraints.parent.start,
            margin = 16.dp,
        )
        constraints.top.linkTo(
            anchor = constraints.parent.top,
            margin = 57.dp
        )
    }
}

/**
 * Puts the tab row 26dp below the header's bottom edge; only the vertical position is set here.
 */
private class TitleConstraints(
    private val title: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constraints: ConstrainScope) {
        constraints.top.linkTo(
            anchor = title.bottom,
            margin = 26.dp
        )
    }
}

/**
 * Sets the new tab before logging, so the switch happens even if tracking does nothing; a click on
 * the tab that is already selected still sends its event again.
 */
private class TabClickHandler(
    private val currentSelectedTab: MutableState<SavedCardTab>,
    private val tab: SavedCardTab,
    private val viewModel: SavedCardViewModel,
) : Function0<Unit> {
    override fun invoke() {
        currentSelectedTab.value = tab
        when (tab) {
            SavedCardTab.SortByTitle -> {
                viewModel.trackEventNoParams("SavedCards_byBook")
            }

            SavedCardTab.SortByDate -> {
                viewModel.trackEventNoParams("SavedCards_byDate")
            }
        }
    }
}

/**
 * Stretches the placeholder from 52dp below the tabs down to the parent's bottom, and matches its
 * horizontal edges to the padded tab row through fillToConstraints.
 */
private class EmptyStateConstraints(
    private val tabs: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constraints: ConstrainScope) {
        constraints.top.linkTo(
            anchor = tabs.bottom,
            margin = 52.dp
        )
        constraints.start.linkTo(
            anchor = tabs.start,
            margin = 0.dp,
        )
        constraints.end.linkTo(
            anchor = tabs.end,
            margin = 0.dp,
        )
        constraints.bottom.linkTo(
            anchor = constraints.parent.bottom,
            margin = 0.dp,
        )
        constraints.width = Dimension.fillToConstraints
    }
}

/**
 * Fills the area from the tab row's bottom to the parent's bottom, with no margin, matching the
 * tab row's horizontal edges.
 */
private class TitleTabConstraints(
    private val tabs: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constraints: ConstrainScope) {
        constraints.top.linkTo(
            anchor = tabs.bottom,
            margin = 0.dp,
        )
        constraints.start.linkTo(
            anchor = tabs.start,
            margin = 0.dp,
        )
        constraints.end.linkTo(
            anchor = tabs.end,
            margin = 0.dp,
        )
        constraints.bottom.linkTo(
            anchor = constraints.parent.bottom,
            margin = 0.dp,
        )
        constraints.width = Dimension.fillToConstraints
    }
}

/**
 * Applies the same links as TitleTabConstraints, so switching tabs keeps the content in the same
 * place.
 */
private class DateTabConstraints(
    private val tabs: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constraints: ConstrainScope) {
        constraints.top.linkTo(
            anchor = tabs.bottom,
            margin = 0.dp,
        )
        constraints.start.linkTo(
            anchor = tabs.start,
            margin = 0.dp,
        )
        constraints.end.linkTo(
            anchor = tabs.end,
            margin = 0.dp,
        )
        constraints.bottom.linkTo(
            anchor = constraints.parent.bottom,
            margin = 0.dp,
        )
        constraints.width = Dimension.fillToConstraints
    }
}

/**
 * Orders cards by timestamp in ascending order; compareValues treats null as smaller than any
 * value, and the caller reverses the result to get newest first.
 */
private class TimestampComparator : Comparator<SavedCard> {
    override fun compare(l: SavedCard, r: SavedCard): Int {
        return compareValues(l.timestamp, r.timestamp)
    }
}
