/*
 * Mirrors content from the Firebase Realtime Database into the local Room database.
 * startListeningForHomeScreen registers three ValueEventListeners, and stopListeningForHomeScreen
 * removes the same instances. Each listener launches a coroutine in appScope when its reference
 * delivers data: two parse the home-screen snapshot into map, hero and category rows, and one
 * parses the course screen into category, course and new-course rows. Each content node those rows
 * reference is then fetched with its whole subtree, unless it is already stored, and written in
 * one DAO call keyed by the root node id. After the home-screen pass, nodes that the database
 * reports as needing an update are fetched again with overwrite forced.
 */
package com.brisazo.lucid.firebase

import app.catalog.HomeScreen
import com.brisazo.lucid.DatabaseRefs
import com.brisazo.lucid.repositories.teach.CourseInjector
import com.brisazo.lucid.room.AppDatabase
import com.brisazo.lucid.util.ImprintPreferences
import app.content.Accolade
import app.content.CardMultilineTextEntity
import app.content.ContentNodeCardAnswersEntity
import app.content.ContentNodeEntity
import app.content.ContentNodeGenreEntity
import app.content.ContentNodeOtherTagEntity
import app.content.DropdownEntity
import app.content.DropdownOptionsEntity
import app.content.TimestampsEntity
import content2.ContentNode
import content2.ContentNodeKinds
import app.course.model.CourseCategoryEntity
import app.course.model.CourseEntity
import app.course.model.NewCourseEntity
import coursescreen.CourseCategory
import entity.CategoryBookEntity
import entity.CategoryEntity
import entity.HeroEntity
import entity.MapEntity
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.GenericTypeIndicator
import com.google.firebase.database.ValueEventListener
import timber.log.Timber

/**
 * Owns the listener objects and the node-fetch pipeline. appScope runs every callback's work, so
 * that work outlives the Firebase callback thread. Node fetching and conversion run on the
 * dispatcher, which defaults to Dispatchers.IO.
 */
class FirebaseSyncer(
    private val database: AppDatabase,
    private val appScope: CoroutineScope,
    private val sharedPref: ImprintPreferences,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    /**
     * The map listener and the home-screen listener both attach to this reference, so one remote
     * change starts two independent coroutines over the same snapshot.
     */
    private val homeScreenRef = DatabaseRefs.homeScreenRef
    private val courseScreenRef = DatabaseRefs.coursesScreenRef
    /**
     * Shared by every concurrent subtree fetch. It only guards additions to the list of collected
     * nodes, because getChildNodesRecursive appends from sibling coroutines at the same time.
     */
    private val mutex = Mutex()

    /**
     * Rebuilds course categories, courses and new-course markers from a List<CourseCategory>
     * snapshot. It then makes sure every referenced node is stored locally.
     */
    private val courseScreenCallback = object : ValueEventListener {
        override fun onDataChange(snapshot: DataSnapshot) {
            appScope.launch {
                // If the snapshot cannot be read as the expected list, the coroutine ends without
                // touching the database.
                val courseScreen = snapshot.getValue(object : GenericTypeIndicator<List<CourseCategory>>() {}) ?: return@launch
                val courses = mutableListOf<CourseEntity>()
                val newCourses = mutableListOf<NewCourseEntity>()
                val categories = mutableListOf<CourseCategoryEntity>()

                for (cat in courseScreen) {
                    val categoryColour = cat.color
                    // Courses in the category with this fixed id get a null colour, and that
                    // category goes through CourseInjector.
                    val newCourseCategoryId = "78659215-3644-431b-af32-64077cfeaac7"
                    // A `continue` inside these arguments skips the whole top-level category,
                    // including its courses and subcategories, when id, order, title or colour is
                    // null. That happens before anything from this category is added.
                    categories.add(
                        CourseCategoryEntity(
                            id = cat.id ?: continue,
                            order = cat.order ?: continue,
                            title = cat.title ?: continue,
                            color = categoryColour ?: continue,
                            parentCategoryId = null
                        )
                    )
                    // A course missing id, nodeId or order is dropped on its own. A null courses
                    // list gives no rows, but the category row is still kept.
                    val entities = cat.courses?.mapNotNull { course ->
                        CourseEntity(
                            id = course.id ?: return@mapNotNull null,
                            nodeId = course.nodeId ?: return@mapNotNull null,
                            order = course.order ?: return@mapNotNull null,
                            parentCategoryId = cat.id ?: return@mapNotNull null,
                            color = if (cat.id == newCourseCategoryId) {
                                null
                            } else categoryColour
                        )
                    } ?: emptyList()

                    // The new-course category is matched by either its id or the title "New".
                    // Whatever CourseInjector.apply returns replaces the plain course list, and
                    // each returned nodeId also becomes a NewCourseEntity.
                    val newCourseEntities = if (cat.id == newCourseCategoryId || cat.title == "New") {
                        val newEntities = CourseInjector.apply(entities, cat.id ?: continue)
                        newCourses.addAll(newEntities.map { NewCourseEntity(it.nodeId) })
                        newEntities
                    } else entities
                    courses.addAll(newCourseEntities)
                    // Subcategory courses take subCat.id as their parent but inherit the top-level
                    // category's colour. Subcategories nest only one level deep here.
                    cat.categories?.let { subCategories ->
                        for (subCat in subCategories) {
                            val subCourses = subCat.courses?.mapNotNull { course ->
                                CourseEntity(
                                    id = course.id ?: return@mapNotNull null,
                                    nodeId = course.nodeId ?: return@mapNotNull null,
                                    order = course.order ?: return@mapNotNull null,
                                    parentCategoryId = subCat.id ?: return@mapNotNull null,
                                    color = categoryColour,
                                )
                            } ?: emptyList()
                            // These courses are collected before the subcategory row is checked. A
                            // `continue` below only skips this subcategory's category row.
                            courses.addAll(subCourses)
                            // The subcategory row records cat.id as its parent, which links the
                            // two-level tree in one flat table.
                            categories.add(
                                CourseCategoryEntity(
                                    id = subCat.id ?: continue,
                                    order = subCat.order ?: continue,
                                    title = subCat.title ?: continue,
                                    color = categoryColour ?: continue,
                                    parentCategoryId = cat.id
                                )
                            )
                        }
                    }
                }
                // The full lists are passed in this order: categories, then courses, then
                // new-course markers. Each DAO call receives the complete set built from this
                // snapshot.
                database.courseCategoryDao().insertCourseCategoriesAfterClearing(categories)
                database.courseDao().insertCoursesAfterClearing(courses)
                database.newCourseDao().insertCoursesAfterClearing(newCourses)
                // The set removes duplicate node ids shared by several courses. Nodes are then
                // fetched one after another, because each suspend call finishes before the next
                // starts.
                val nodes = courses.map { it.nodeId }.toSet()
                nodes.forEach { nodeId -> fetchNodeAndSaveIfDoesNotExist(nodeId, false) }
            }
        }

        // A cancelled listener gets no more updates. The error is only reported and nothing is
        // retried.
        override fun onCancelled(error: DatabaseError) {
            FirebaseCrashlytics.getInstance().recordException(error.toException())
        }
    }


    /**
     * Builds hero rows, then category and category-book rows, from the home-screen snapshot. It
     * fetches their nodes and finally runs the remote update check.
     */
    private val homeScreenCallback = object : ValueEventListener {
        override fun onDataChange(snapshot: DataSnapshot) {
            appScope.launch {
                // A null homeScreen is not an early return. Heroes are skipped, but the category
                // write below still runs with empty lists.
                val homeScreen = snapshot.getValue(object : GenericTypeIndicator<HomeScreen>() {})
                val heroes = homeScreen?.hero?.books?.map {
                    HeroEntity(
                        authorImage1 = it.authorImage1,
                        authorImage2 = it.authorImage2,
                        authorImage3 = it.authorImage3,
                        nodeId = it.nodeId,
                        order = it.order,
                        heroMedia = it.heroMedia,
                        textField = it.textField,
                        bookTitle = it.bookTitle
                    )
                }
                // The hero table is only written when the snapshot has a hero books list.
                // Otherwise no hero DAO call is made.
                if (heroes != null) {
                    database.heroDao().insertHeroEntitiesAfterClearing(heroes)
                }

                val categories = mutableListOf<CategoryEntity>()
                val cats = mutableListOf<CategoryBookEntity>()
                // categoryId is the list position, so ids are positional. For example, the third
                // category gets id 2, and its books are linked through the same index, not through
                // a remote key.
                homeScreen?.category?.categories?.forEachIndexed { index, cat ->
                    categories.add(
                        CategoryEntity(
                            categoryId = index,
                            categoryColorHex = cat.categoryColorHex,
                            discoveryIsHidden = cat.discoveryIsHidden,
                            categoryTitle = cat.categoryTitle,
                            isNew = cat.isNew,
                            subtitle = cat.subtitle,
                            discoveryOrder = cat.discoveryOrder,
                            categoryOrder = cat.categoryOrder,
                            categoryIsHidden = cat.categoryIsHidden
                        )
                    )
                    // Null entries in a category's books list are removed before rows are built.
                    cat.books?.filterNotNull()?.forEach { book ->
                        cats.add(
                            CategoryBookEntity(
                                categoryId = index,
                                nodeId = book.nodeId,
                                bookOrder = book.bookOrder,
                                bookTitle = book.bookTitle,
                            )
                        )
                    }
                }

                // Categories and books go to the DAO together in one call, so the two tables are
                // written from the same snapshot.
                database.categoryDao().insertCategoriesAndBooks(categories.toList(), cats.toList())
                val time = System.currentTimeMillis()
                // distinctBy runs before mapNotNull. Books without a nodeId collapse into one null
                // entry, which is then dropped, so each real node id is fetched once.
                val nodeIdsForCategory = cats.distinctBy { it.nodeId }.mapNotNull { it.nodeId }
                nodeIdsForCategory.forEach { nodeId ->
                    fetchNodeAndSaveIfDoesNotExist(nodeId, false)
                }
                Timber.d("Fetch Books %s", "Ended ${System.currentTimeMillis() - time}ms")

                // The update check runs only after every category node fetch in this coroutine has
                // finished.
                fetchContentNodeUpdates()
            }
        }

        override fun onCancelled(error: DatabaseError) {
            FirebaseCrashlytics.getInstance().recordException(error.toException())
        }
    }
    /**
     * Downloads a map from node id to a Long once. It lets the DAO choose which stored nodes need
     * refreshing, then force-fetches each one in sequence.
     */
    private suspend fun fetchContentNodeUpdates() {
        try {
            val now = System.currentTimeMillis()
            Timber.d("Update nodes start.")
            // This is a one-shot read, not a listener, so updates are only checked when the
            // home-screen callback fires.
            val snapshot = DatabaseRefs.nodesUpdatesRef.get().await()
            // A missing or unreadable map ends the check quietly.
            val nodes = snapshot.getValue(object : GenericTypeIndicator<Map<String, Long>>() {}) ?: return
            // The whole remote map goes to the DAO, and the DAO returns the node ids that are
            // fetched again below.
            val nodeIdsToUpdate = database.contentNodeDao().getNodesThatNeedUpdate(nodes)
            // Each forced fetch catches and reports its own failure, so one bad node does not stop
            // the loop. A failure in the read or the DAO query above ends the whole check.
            for (nodeId in nodeIdsToUpdate) {
                val now2 = System.currentTimeMillis()
                fetchNodeUpdate(nodeId)
                Timber.d("Update node $nodeId: %s", "Ended ${System.currentTimeMillis() - now2}ms")
            }
            Timber.d("Updated all nodes: %s", "${System.currentTimeMillis() - now}ms")
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

    }
    /**
     * Reads the same home-screen snapshot as homeScreenCallback but uses only its maps section. It
     * stores MapEntity rows and fetches their nodes.
     */
    private val mapCallback = object : ValueEventListener {
        override fun onDataChange(snapshot: DataSnapshot) {
            appScope.launch {
                Timber.d("Map download start.")
                val time = System.currentTimeMillis()
                val homeScreen = snapshot.getValue(object : GenericTypeIndicator<HomeScreen>() {})
                // A map book without a nodeId is dropped. bookTitle, order and textField pass
                // through as they are.
                val maps = homeScreen?.maps?.books?.mapNotNull {
                     MapEntity(
                        bookTitle = it.bookTitle,
                        nodeId = it.nodeId ?: return@mapNotNull null,
                        order = it.order,
                        textField = it.textField
                    )
                }
                // A missing maps section makes no DAO call. An empty list is still passed to the
                // DAO.
                if (maps != null) {
                    database.mapDao().insertMapEntitiesAfterClearing(maps)
                }
                // Duplicate node ids collapse here, so each node is fetched at most once per
                // snapshot.
                val nodeIds = maps?.map { it.nodeId }?.toSet() ?: setOf()

                nodeIds.toSet().forEach { nodeId ->
                    fetchNodeAndSaveIfDoesNotExist(nodeId, false)
                }
                Timber.d("Map Fetch %s", "Ended ${System.currentTimeMillis() - time}ms")
            }
        }

        override fun onCancelled(error: DatabaseError) {
            FirebaseCrashlytics.getInstance().recordException(error.toException())
        }
    }

    /**
     * Fetches a node and its whole subtree, then replaces its stored rows. The call is skipped for
     * a blank id, or for a node already stored when forceUpdate is false. The update path sets
     * forceUpdate to overwrite.
     */
    private suspend fun fetchNodeAndSaveIfDoesNotExist(nodeId: String,
                                       forceUpdate: Boolean) = withContext(dispatcher)
    {
        if (nodeId.isBlank()) return@withContext
        val nodeExists = database.contentNodeDao().nodeExists(nodeId)
        // The existence check looks only at the root id. Descendants are never checked one by one.
        if (nodeExists && !forceUpdate) return@withContext

        // Collects the root first, then every descendant that getChildNodesRecursive finds.
        val nodes: MutableList<ContentNode> = mutableListOf()
        try {
            val nodeSnapshot = DatabaseRefs.nodesRef.child(nodeId).get()
            val nodeSnapshotData = nodeSnapshot.await()
            // If the root path holds no readable node, nothing is written and no error is
            // reported.
            val node = nodeSnapshotData.getValue(object : GenericTypeIndicator<ContentNode>() {}) ?: return@withContext
            mutex.withLock { nodes.add(node) }
            // The recursive fetch finishes inside the try. A failure anywhere in the subtree
            // reaches the catch below.
            getChildNodesRecursive(nodeId, nodes)
        } catch (e: Exception) {
            Timber.e(e, "Major failure. Node: $nodeId")

            val emailMessage = StringBuilder()
            emailMessage.append("Error loading in node.")

            FirebaseCrashlytics.getInstance().log(emailMessage.toString())
            FirebaseCrashlytics.getInstance().recordException(e)

            // On failure nothing is written, so a partly downloaded tree never reaches the
            // database.
            return@withContext
        }
        Timber.d("Adding node $nodeId to db: ${nodes.size} nodes")
        // Runs only after a full subtree has been collected.
        insertNodesToDbAfterDeleting(nodes, nodeId)
    }

    /**
     * Same pipeline, but the existence check is bypassed so the stored copy is replaced.
     */
    private suspend fun fetchNodeUpdate(nodeId: String) {
        fetchNodeAndSaveIfDoesNotExist(nodeId, true)
    }


    /**
     * Queries nodes whose "parentid" child equals nodeId. startAt and endAt use the same value, so
     * together they form an equality filter. Each non-card child is expanded in its own coroutine.
     */
    private suspend fun getChildNodesRecursive(nodeId: String?, nodesToAdd: MutableList<ContentNode>) {
        val snapshot =
            DatabaseRefs.nodesRef.orderByChild("parentid").startAt(nodeId).endAt(nodeId).get()
                .await()
        // Keys of the result map are the child node ids, and they drive the next level of
        // recursion. No result means a leaf.
        val childNodes = snapshot.getValue(object : GenericTypeIndicator<Map<String, ContentNode>>() {}) ?: return
        // coroutineScope returns only after every launched descendant fetch finishes. If one child
        // throws, its siblings are cancelled and the exception reaches the caller.
        coroutineScope {
            // This nodeId is the child's key. It shadows the parameter, which is not used after
            // this point.
            for ((nodeId, node) in childNodes) {
                mutex.withLock { nodesToAdd.add(node) }
                // Nodes that ContentNodeKinds.isCardType reports as cards are stored, but their
                // children are never queried.
                if (!ContentNodeKinds.isCardType(node)) {
                    launch {
                        getChildNodesRecursive(nodeId, nodesToAdd)
                    } // Fetch child nodes concurrently
                }
            }
        }
    }

    /**
     * Turns the collected nodes into a node row and eight kinds of child rows, then hands all of
     * them to one DAO call.
     */
    private suspend fun insertNodesToDbAfterDeleting(
        nodes: List<ContentNode>,
        rootNodeId: String,
    ) {
        // A node without an id is left out of the node table and out of every child table below.
        val contentNodeEntities = nodes.mapNotNull {
            val id = it.id ?: return@mapNotNull null
            // The root id is stamped on every row as topLevelBookId, which ties the whole subtree
            // to the book that started the fetch.
            it.toEntity(id, rootNodeId)
        }
        // Each helper returns a list per node. flatten merges those lists into one, so a node with
        // no accolades just adds nothing.
        val accolades = nodes.mapNotNull { node ->
            node.id?.let { node.toAccoladesEntity(it) }
        }.flatten()
        val multilineTexts = nodes.mapNotNull { node ->
            node.id?.let { node.toCardMultilineTextEntity(it) }
        }.flatten()
        val timeStamps = nodes.mapNotNull { node ->
            node.id?.let { node.toTimestampsEntity(it) }
        }.flatten()
        val dropdowns = nodes.mapNotNull { node ->
            node.id?.let { node.toDropdownEntity(it) }
        }.flatten()
        val dropdownOptions = nodes.mapNotNull { node ->
            node.id?.let { node.toDropdownOptions(it) }
        }.flatten()
        val genres = nodes.mapNotNull { node ->
            node.id?.let { node.toGenres(it) }
        }.flatten()
        val otherTags = nodes.mapNotNull { node ->
            node.id?.let { node.toOtherTags(it) }
        }.flatten()
        val cardAnswers = nodes.mapNotNull { node ->
            node.id?.let { node.toCardAnswers(it) }
        }.flatten()
        // rootNodeId is also passed as bookId, so the DAO gets the whole book's rows in one call.
        database.contentNodeDao().insertContentNodesAfterDeleting(
            nodes = contentNodeEntities,
            accolades = accolades,
            multilineTexts = multilineTexts,
            timestamps = timeStamps,
            dropdowns = dropdowns,
            dropdownOptions = dropdownOptions,
            genres = genres,
            otherTags = otherTags,
            cardAnswers = cardAnswers,
            bookId = rootNodeId
        )
    }

    /**
     * Returns false when the node is not stored. Otherwise it compares the local write time with
     * the given time: stored 1000 and given 2000 gives true, while equal values give false.
     */
    private suspend fun nodeNeedsUpdate(nodeId: String, lastUpdated: Long): Boolean {
        val node = database.contentNodeDao().getNodeOneShotOrNull(nodeId) ?: return false
        return node.lastUpdated < lastUpdated
    }

    /**
     * Reads up to five fixed accolade slots in order from one to five, skipping null ones. For
     * example, if only slots one and three are set, two rows come out.
     */
    private fun ContentNode.toAccoladesEntity(nodeId: String) : List<Accolade> {
        return listOfNotNull(
            accolades?.accoladeOne,
            accolades?.accoladeTwo,
            accolades?.accoladeThree,
            accolades?.accoladeFour,
            accolades?.accoladeFive
        ).map { accolades ->
            Accolade(
                nodeId = nodeId,
                accoladeDescription = accolades.accoladeDescription,
                type = accolades.type,
                shouldShow = accolades.shouldShow
            )
        }
    }

    /**
     * Each entry in the answers map becomes one row. The map key is the answer id, and display
     * order comes from the answer's own order field, not from map iteration.
     */
    private fun ContentNode.toCardAnswers(nodeId: String) : List<ContentNodeCardAnswersEntity> {
        return answers?.map {
            ContentNodeCardAnswersEntity(
                nodeId = nodeId,
                id = it.key,
                order = it.value.order,
                imageName = it.value.imageName,
                title = it.value.title,
                subtitle = it.value.subtitle,
                nextCardId = it.value.nextCardId,
                resultCardId = it.value.resultCardId,
                priority = it.value.priority,
                iconName = it.value.iconName,
                result = it.value.result,
                resultValue = it.value.resultValue,
                correctAnswer = it.value.correctAnswer,
                removable = it.value.removable
            )
        } ?: emptyList()
    }

    /**
     * The row's order is the line's position in the list, so the first line gets 0. A null
     * isActive is stored as false.
     */
    private fun ContentNode.toCardMultilineTextEntity(nodeId: String) : List<CardMultilineTextEntity> {
        return lines?.mapIndexed { index, multilineText ->
            CardMultilineTextEntity(
                nodeId = nodeId,
                lineId = multilineText.lineId,
                order = index,
                lineText = multilineText.lineText,
                lineColor = multilineText.lineColor,
                isActive = multilineText.isActive == true
            )
        } ?: emptyList()
    }

    /**
     * The map key becomes dropdownId, and a null label is stored as an empty string. A null
     * dropdowns map gives no rows.
     */
    private fun ContentNode.toDropdownEntity(nodeId: String) : List<DropdownEntity> {
        return dropdowns?.map {
            DropdownEntity(
                nodeId = nodeId,
                placeholder = it.value.placeholder,
                correctAnswer = it.value.correctAnswer,
                html = it.value.html,
                dropdownDirection = it.value.dropdownDirection,
                dropdownId = it.key,
                label = it.value.label.orEmpty()
            )
        } ?: emptyList()
    }

    private fun ContentNode.toDropdownOptions(nodeId: String) : List<DropdownOptionsEntity> {
        val dropdownOptions = mutableListOf<DropdownOptionsEntity>()
        dropdowns?.forEach {
            // Options are linked by the dropdown's id field, not by the map key stored as
            // dropdownId. Dropdowns lacking either id or options produce no option rows.
            val dropdownId = it.value.id
            val options = it.value.options
            if (options != null && dropdownId != null) {
                // order is the option's index within its dropdown, so the stored order matches the
                // remote list order.
                options.forEachIndexed { index, dropdownOption ->
                    dropdownOptions.add(
                        DropdownOptionsEntity(
                            nodeId = nodeId,
                            dropdownId = dropdownId,
                            option = dropdownOption,
                            order = index
                        )
                    )
                }
            }
        }
        return dropdownOptions
    }

    /**
     * The timestamps map key is stored as the timestamp and its value as the title, one row per
     * entry.
     */
    private fun ContentNode.toTimestampsEntity(nodeId: String) : List<TimestampsEntity> {
        return timestamps?.map {
            TimestampsEntity(
                nodeId = nodeId,
                timeStamp = it.key,
                title = it.value
            )
        } ?: emptyList()
    }

    /**
     * One row per genre string. Repeated genres are kept as separate rows.
     */
    private fun ContentNode.toGenres(nodeId: String) : List<ContentNodeGenreEntity> {
        return genres?.map {
            ContentNodeGenreEntity(
                nodeId = nodeId,
                genre = it
            )
        } ?: emptyList()
    }

    /**
     * One row per tag string. Repeated tags are kept as separate rows.
     */
    private fun ContentNode.toOtherTags(nodeId: String) : List<ContentNodeOtherTagEntity> {
        return otherTags?.map {
            ContentNodeOtherTagEntity(
                nodeId = nodeId,
                otherTag = it
            )
        } ?: emptyList()
    }


    /**
     * Copies the remote fields directly. Two are set locally: topLevelBookId takes the fetch's
     * root id, and lastUpdated takes the current time, which is the value nodeNeedsUpdate
     * compares.
     */
    private fun ContentNode.toEntity(id: String, rootNodeId: String) : ContentNodeEntity =
        ContentNodeEntity(
            isIndented = isIndented,
            nodeId = id,
            parentId = parentId,
            highlightsReadMoreNodeId = highlightsReadMoreNodeId,
            order = order,
            isLocked = isLocked,
            title = title,
            subtitle = subtitle,
            author = author,
            aboutTheAuthor = aboutTheAuthor,
            aboutTheBook = aboutTheBook,
            category = category,
            description = description,
            publishedDate = publishedDate,
            endOfChapterMessage = endOfChapterMessage,
            year = year,
            color = color,
            image = image,
            imageLink = imageLink,
            cover = cover,
            newHomeCoverArt = newHomeCoverArt,
            chapterListImage1 = chapterListImage1,
            chapterListImage2 = chapterListImage2,
            chapterListImage3 = chapterListImage3,
            chapterListImage4 = chapterListImage4,
            audioFile = audioFile,
            audioEnabled = audioEnabled,
            isAuthorCollaboration = isAuthorCollaboration,
            authorImage1 = authorImage1,
            authorImage2 = authorImage2,
            authorImage3 = authorImage3,
            amazonUrl = amazonUrl,
            branchLink = branchLink,
            webLink = webLink,
            disableWebLink = disableWebLink,
            nodeStyleFontSize = nodeStyleFontSize,
            nodeStyle = nodeStyle,
            nodeStyleFontName = nodeStyleFontName,
            type = type,
            hidden = hidden,
            isActive = isActive,
            comingSoon = comingSoon,
            premium = premium,
            shouldDownloadContent = shouldDownloadContent,
            isCard = isCard,
            isAlternativeStarter = isAlternativeStarter,
            shouldShowSaveCardTutorial = shouldShowSaveCardTutorial,
            media = media,
            cardType = cardType,
            gifLoops = gifLoops,
            animateImage = animateImage,
            animateText = animateText,
            topLevelBookId = rootNodeId,
            isOriginalContent = isOriginalContent,
            lastUpdated = System.currentTimeMillis(),
            previewUrl = previewUrl,
            answerIsMultiSelect = answerIsMultiSelect,
            answerIsGridSelect = answerIsGridSelect,
            answerIsRapidFire = answerIsRapidFire,
            answerIsDropdown = answerIsDropdown,
            answerIsNotSelectable = answerIsNotSelectable,
            answerIsNotRequired = answerIsNotRequired,
            answerShouldAppear = answerShouldAppear,
            removeFromStartingDeck = removeFromStartingDeck,
            nextCardId = nextCardId,
            nextCardIdIsPrioritized = nextCardIdIsPrioritized,
            resultCardId = resultCardId,
            lockedDelay = lockedDelay,
            sliderCaptionStyle = sliderCaptionStyle,
            milestone = milestone,
            chapterObjective = chapterObjective,
            backgroundImage = backgroundImage,
            badgeImage = badgeImage,
            dailyActivitySubtitle = dailyActivitySubtitle,
            featuredImage = featuredImage,
            featuredSubtitle = featuredSubtitle,
            colorSecondary = colorSecondary,
            colorDark = colorDark,
            colorSecondaryDark = colorSecondaryDark,
            mapLogoImage = mapLogoImage,
            newHomeLottieArt = newHomeLottieArt,
            totalChapterCount = totalChapterCount,
            headline = headline,
            subheadline = subheadline,
            brazeEnabled = brazeEnabled,
            brazeName = brazeName,
            linkedContentId = linkedContentId
        )


    /**
     * Both home-screen listeners attach to one reference and the course listener to another.
     * Firebase calls each with the current data once, then again on every change.
     */
    fun startListeningForHomeScreen() {
        homeScreenRef.addValueEventListener(mapCallback)
        homeScreenRef.addValueEventListener(homeScreenCallback)
        courseScreenRef.addValueEventListener(courseScreenCallback)
    }

    /**
     * Removes the same listener instances that the start method added. Coroutines already launched
     * by them keep running in appScope.
     */
    fun stopListeningForHomeScreen() {
        homeScreenRef.removeEventListener(mapCallback)
        homeScreenRef.removeEventListener(homeScreenCallback)
        courseScreenRef.removeEventListener(courseScreenCallback)
    }
}
