/*
 * Orders DailyActivity entries ascending by relevance, so sorting with it puts the least relevant
 * first.
 */
package com.brisazo.lucid.ui.screens.new_home

class RelevanceComparator: Comparator<NewHomeViewModel.DailyActivity> {
    override fun compare(dailyActivity1: NewHomeViewModel.DailyActivity, dailyActivity2: NewHomeViewModel.DailyActivity): Int {
        return compareValues(dailyActivity1.relevance, dailyActivity2.relevance)
    }
}
