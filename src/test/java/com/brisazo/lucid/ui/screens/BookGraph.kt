package com.brisazo.lucid.ui.screens

import android.content.Context
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.content.ContentNodeEntity
import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager
import com.brisazo.lucid.repositories.ContentNodeRepository
import com.brisazo.lucid.repositories.ProgressPointsRepository
import com.brisazo.lucid.repositories.teach.TeachMapRepository
import com.brisazo.lucid.room.AppDatabase
import com.brisazo.lucid.util.ImprintPreferences
import com.mixpanel.android.mpmetrics.MixpanelAPI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf

/**
 * The singletons the book and course view models take, built as the app's modules build them
 * (RepositoryModule, AppModule, AppScopeModule), over Room (in memory) and the stand-ins of stubs/.
 */
class BookGraph {
    val context: Context = ApplicationProvider.getApplicationContext()
    val database: AppDatabase = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
    val sharedPref = ImprintPreferences(context)
    val appScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    fun contentNodeRepository() = ContentNodeRepository(database)
    val progressPointsRepository = ProgressPointsRepository(database)
    val teachMapRepository = TeachMapRepository(database, appScope)
    val mixpanel = MixpanelAnalyticsManager(contentNodeRepository(), sharedPref, MixpanelAPI.getInstance(context, "YOUR_MIXPANEL_TOKEN", true))

    fun insert(vararg nodes: ContentNodeEntity) = runBlocking { database.contentNodeDao().insertNodes(nodes.toList()) }

    /** Runs the main looper until the condition holds (view model and Room work run off the test thread). */
    fun <T> await(read: () -> T, condition: (T) -> Boolean): T {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            val value = read()
            if (condition(value)) return value
            Thread.sleep(20)
        }
        throw AssertionError("condition not met; last value ${read()}")
    }
}
