/*
 * Orders repository ContentNodeOrderedItem entries ascending by their order field. Equal orders
 * compare as 0, so a stable sort keeps their input order.
 */
package com.brisazo.lucid.ui.screens.new_home

import com.brisazo.lucid.repositories.ContentNodeRepository

class RepositoryItemOrderComparator: Comparator<ContentNodeRepository.ContentNodeOrderedItem> {
    override fun compare(o1: ContentNodeRepository.ContentNodeOrderedItem, o2: ContentNodeRepository.ContentNodeOrderedItem): Int {
        return compareValues(o1.order, o2.order)
    }
}
