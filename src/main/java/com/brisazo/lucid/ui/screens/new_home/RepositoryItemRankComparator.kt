/*
 * Ranks ContentNodeOrderedItem values by the order field alone, ascending, through compareValues.
 * Ties return 0 and no other field is read.
 */
package com.brisazo.lucid.ui.screens.new_home

import com.brisazo.lucid.repositories.ContentNodeRepository

class RepositoryItemRankComparator: Comparator<ContentNodeRepository.ContentNodeOrderedItem> {
    override fun compare(
        o1: ContentNodeRepository.ContentNodeOrderedItem,
        o2: ContentNodeRepository.ContentNodeOrderedItem
    ): Int {
        return compareValues(o1.order, o2.order)
    }
}
