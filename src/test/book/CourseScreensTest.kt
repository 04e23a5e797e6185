// Waiting test methods (not compiled) for src/test/java/com/brisazo/lucid/ui/screens/CourseScreensTest.kt:
// they use that class's setup and helpers (openExperience, openBadge, openLearningPath, storeMap, waitForText).

    @Test
    fun experienceShowsTheXpOfTheChapterAndContinuesToTheBadge() {
        app.sharedPref.setLastStreakSeenDateToToday()
        openExperience().use {
            compose.onNodeWithText("TODAY'S EXP").assertExists()
            waitForText("+80 XP")
            compose.onNodeWithText("Continue").performClick()
            compose.waitForIdle()
            val badge = nextStarted()
            assertEquals(BadgeActivity::class.java.name, badge.component?.className)
            assertEquals("-JobLesson1", badge.getStringExtra("NODE_ID"))
        }
    }

    private fun startedAfterContinue(): List<String?> {
        compose.onNodeWithText("Continue").performClick()
        compose.waitForIdle()
        return generateSequence { shadowOf(app).nextStartedActivity }.map { it.component?.className }.toList()
    }

    @Test
    fun badgeShowsTheEarnedBadgeAndContinuesToTheMap() {
        openBadge().use {
            compose.onNodeWithText("Badge earned!", substring = true).assertExists()
            assertEquals(setOf(MainActivity::class.java.name, MapsActivity::class.java.name), startedAfterContinue().toSet())
        }
    }

    @Test
    fun badgeAfterTheFirstMapboardingChapterContinuesToKeepLearning() {
        openBadge { putExtra("MAPBOARDING_FIRST_CHAPTER", true) }.use {
            assertTrue(startedAfterContinue().any { it!!.endsWith(".KeepLearning") })
        }
    }

    @Test
    fun learningPathListsItsBooksAndStartOpensThePaywallForAnUnpaidReader() {
        openLearningPath().use {
            compose.onNodeWithText("Unit 1").assertExists()
            compose.onAllNodesWithText("Start")[0].performClick()
            compose.waitForIdle()
            val paywall = nextStarted()
            assertEquals(PaywallActivity::class.java.name, paywall.component?.className)
            assertEquals(path.units[0].contentIds[0], paywall.getStringExtra("NODE_ID"))
        }
    }

    @Test
    fun learningPathStartOpensTheReaderAndBecomesTheHomePathForAPaidReader() {
        app.sharedPref.userIsPremium = true
        openLearningPath().use {
            compose.onAllNodesWithText("Start")[0].performClick()
            compose.waitUntil(10_000) { app.sharedPref.lastReadLearningPath == "1" }
            assertEquals(CardReader::class.java.name, nextStarted().component?.className)
