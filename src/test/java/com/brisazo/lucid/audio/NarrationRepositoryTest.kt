/*
 * Drives NarrationRepository against an in-memory Room database and CdnServer. It lists voices,
 * loads one chapter's audio for a voice, syncs watermarks, and then reads what was written to
 * disk. MediaManager downloads through a Retrofit BunnyCdnService, and a Mixpanel manager is
 * passed in as the repository's analytics dependency.
 */
package com.brisazo.lucid.audio

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import api.BunnyCdnService
import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager
import com.brisazo.lucid.repositories.ContentNodeRepository
import com.brisazo.lucid.room.AppDatabase
import com.brisazo.lucid.stubs.CdnServer
import com.brisazo.lucid.util.ImprintPreferences
import com.brisazo.lucid.util.MediaManager
import com.mixpanel.android.mpmetrics.MixpanelAPI
import java.io.File
import java.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NarrationRepositoryTest {

    @Test
    fun voicesChapterAudioAndWatermarkSync() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val database = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
        // CdnServer starts before the Retrofit client is built and the first request is made.
        CdnServer.start()
        val cdn = Retrofit.Builder().baseUrl("https://imprintstorage.b-cdn.net/").build().create(BunnyCdnService::class.java)
        val mixpanel = MixpanelAnalyticsManager(ContentNodeRepository(database), ImprintPreferences(context), MixpanelAPI.getInstance(context, "YOUR_MIXPANEL_TOKEN", false))
        val repository = NarrationRepository(MediaManager(context, cdn), mixpanel)

        assertEquals(listOf("ava" to "Ava", "leo" to "Leo"), repository.voices().map { it.id to it.displayName })

        val chapter = repository.chapter(CHAPTER, "ava", emptyMap())
        assertTrue(chapter.available)
        val track = chapter.tracks.getValue("-StubFocusedMindC1k03")
        // Each character of the metadata has a start time, so the two lists are equally long.
        assertTrue(track.file.name.endsWith("_resized.mp3") && track.file.length() > 0)
        assertTrue(track.metadata.characters.isNotEmpty())
        assertEquals(track.metadata.characters.size, track.metadata.startTimes.size)

        repository.syncWatermarks("ava")
        // A new NarrationStorage over the same directory reads what syncWatermarks wrote, so the
        // data lives in files, not only in memory.
        val storage = NarrationStorage(File(context.filesDir, "narration-metadata"))
        // The watermark is stored as epoch milliseconds of the instant parsed here.
        assertEquals(Instant.parse("2025-11-10T09:00:00Z").toEpochMilli(), storage.watermark(CHAPTER, "ava"))
        assertTrue(storage.read(CHAPTER, "ava")!!.files.isNotEmpty())
    }

    private companion object {
        const val CHAPTER = "-StubFocusedMindCh01"
    }
}
