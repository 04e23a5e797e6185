/*
 * Checks that setAllActiveABTests puts a new user into the server streaks test and leaves a stored
 * assignment alone. It runs against an in-memory Room database, with Mixpanel and Braze instances
 * built only because ABTestManager's constructor takes them.
 */
package com.brisazo.lucid.util

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.braze.BrazeManager
import com.braze.Braze
import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager
import com.brisazo.lucid.repositories.ContentNodeRepository
import com.brisazo.lucid.room.AppDatabase
import com.mixpanel.android.mpmetrics.MixpanelAPI
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ABTestManagerTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val database = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
    private val mixpanel = MixpanelAnalyticsManager(
        ContentNodeRepository(database),
        ImprintPreferences(context),
        MixpanelAPI.getInstance(context, "YOUR_MIXPANEL_TOKEN", false),
    )
    private val manager = ABTestManager(context, mixpanel, BrazeManager(context, Braze.getInstance(context)))

    @Test
    fun aNewUserJoinsServerStreaksButAStoredAssignmentIsNeverOverwritten() {
        // Before any assignment, the user must not read as being in the test.
        assertFalse(manager.isInServerStreaksTest())
        manager.setAllActiveABTests()
        assertTrue(manager.isInServerStreaksTest())

        // Storing false explicitly turns the second setAllActiveABTests call into a check that an
        // existing assignment, even a negative one, is kept rather than drawn again.
        manager.setIsInServerStreaksTest(false)
        manager.setAllActiveABTests()
        assertFalse(manager.isInServerStreaksTest())
    }
}
