// Waits: under Robolectric the forked test JVM exits during AppsFlyer's deep-link handling; move into StartTest once it runs.
    @Test
    fun appsFlyerDeepLinkToTheMapsOverviewOpensTheLastMap() {
        app.sharedPref.setLastReadMapNodeId("map-1")
        val main = launch().get()
        while (shadowOf(app).nextStartedActivity != null) Unit
        AppsFlyerLib.getInstance().performOnDeepLinking(
            Intent(Intent.ACTION_VIEW, Uri.parse("lucid://open?deep_link_value=recent_maps_overview")), main)
        repeat(5) { idle(); Thread.sleep(100) }
        assertOpensLastMap()
    }

