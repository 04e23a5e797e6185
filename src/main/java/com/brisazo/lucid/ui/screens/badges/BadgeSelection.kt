/*
 * Picks badge positions for the badges screen. earnedBadgeIndex finds the badge to highlight,
 * nextBadgeToDiscover looks for a locked badge after it, and recentBadgesWindow uses the earned
 * index to cut a slice of four badges.
 */
package com.brisazo.lucid.ui.screens.badges

internal fun earnedBadgeIndex(badges: List<BadgeViewModel.BadgeInfo>): Int {
    // The first flagged-latest badge with a fileName wins. Otherwise the last badge with a
    // fileName is used, and 0 is returned when none has one.
    val latestUnlockedIndex =
        badges.indexOfFirst { it.latestBadge && it.fileName != null }
    if (latestUnlockedIndex >= 0) return latestUnlockedIndex

    val lastUnlockedIndex = badges.indexOfLast { it.fileName != null }
    if (lastUnlockedIndex >= 0) return lastUnlockedIndex

    return 0
}

internal fun nextBadgeToDiscover(
    badges: List<BadgeViewModel.BadgeInfo>,
    earnedIndex: Int
): Int? {
    val lockedIndexes = badges.indices.filter { badges[it].fileName == null }
    // This wraps to the first locked badge when none follows earnedIndex, and returns null when no
    // badge lacks a fileName.
    return lockedIndexes.firstOrNull { it > earnedIndex } ?: lockedIndexes.firstOrNull()
}

internal fun recentBadgesWindow(badges: List<BadgeViewModel.BadgeInfo>): List<BadgeViewModel.BadgeInfo> {
    if (badges.size <= 3) return badges
    // The window is always four badges. With 10 badges and earned 1, the target is 3 and the slice
    // is 0..3. With earned 9, the target is 9 and the slice is 6..9.
    val targetIndex = (earnedBadgeIndex(badges) + 1).coerceIn(3, badges.lastIndex)
    return badges.subList(targetIndex - 3, targetIndex + 1)
}
