/*
 * Builds a live list of category UI states, each holding its books with reading progress. Every
 * new category list from the repository starts a progress subscription for the node IDs of all its
 * books. On each progress emission the categories are rebuilt, given their books, and sorted by
 * order. flatMapLatest drops the previous progress subscription whenever a new category list
 * arrives, so progress is never joined to a stale category list.
 */
package com.brisazo.lucid.usecases

import com.brisazo.lucid.repositories.CategoryRepository
import com.brisazo.lucid.repositories.ProgressPointsRepository
import com.brisazo.lucid.util.ImprintPreferences
import progress.ProgressValue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import ui.BookUiState
import ui.CategoryUiState

class CategoryBooksWithProgressUseCase(
    private val categoryRepository: CategoryRepository,
    private val progressRepository: ProgressPointsRepository,
    private val sharedPref: ImprintPreferences
) {
    /**
     * The premium flag is read while each emission is mapped, so a change to it alone does not
     * emit again; it shows up only on the next category or progress emission.
     */
    operator fun invoke(): Flow<List<CategoryUiState>> {
        return categoryRepository.categoriesWithBooksFlow
            .flatMapLatest { categoriesWithBooks ->
                // Collect the node IDs of the books in all categories
                val allNodeIds = categoriesWithBooks.flatMap { category ->
                    category.books.mapNotNull { it.node?.nodeId }
                }

                // Get progress for all books
                val progressFlow = progressRepository.getProgressForNodesFlow(allNodeIds)

                // Combine the categories data with progress data
                progressFlow.map { progressList ->
                    categoriesWithBooks.map { category ->
                        // Exclude certain books
                        val filteredBooks = category.books.filter { bookWithNode ->
                            bookWithNode.node?.nodeId != "-MK69SAqlGpW8i2hO9QM"
                                && bookWithNode.node?.nodeId != "-M_VoSu0agxmGXiDx3Si"
                        }

                        // Map books to BookUiState with progress
                        val uiStateBooks = filteredBooks.mapNotNull { bookWithNode ->
                            val progress = progressList.find { it.nodeId == bookWithNode.node?.nodeId }
                            // A book with no progress entry gets 0.0, so it counts as incomplete;
                            // only a value of exactly 1.0 counts as complete, so 0.99 still sorts
                            // with the unfinished books.
                            val progressValue = ProgressValue(progress?.progress ?: 0.0)

                            // Books whose node is null give null here and are dropped by
                            // mapNotNull. sortedBy is stable, so within the incomplete and
                            // complete groups books keep their repository order.
                            bookWithNode.node?.let { node ->
                                BookUiState.fromContentNodeEntity(
                                    contentNodeEntity = node,
                                    progress = progressValue,
                                    isUnlocked = sharedPref.userIsPremium
                                )
                            }
                        }.sortedBy { it.progress.value == 1.0 } // Sort by completion (incomplete books first)

                        // Create the final CategoryUiState
                        CategoryUiState.create(
                            categoryWithBooksWithNode = category,
                            books = uiStateBooks,
                        )
                    }.sortedBy { it.order } // Sort by category order
                }
            }
    }
}
