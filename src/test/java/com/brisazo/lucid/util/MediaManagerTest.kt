/*
 * Downloads a narration file through MediaManager from the local CdnServer. It checks that the
 * file comes back under the resized variant's name and that it is not empty.
 */
package com.brisazo.lucid.util

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import api.BunnyCdnService
import com.brisazo.lucid.stubs.CdnServer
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
class MediaManagerTest {

    @Test
    fun narrationIsDownloadedFromTheCdnPreferringTheResizedFile() = runBlocking {
        // The server has to start before the download, because starting it sets the CDN base URL
        // system property and it serves the files from the stub media.
        CdnServer.start()
        val cdn = Retrofit.Builder().baseUrl("https://imprintstorage.b-cdn.net/").build()
            .create(BunnyCdnService::class.java)
        val manager = MediaManager(ApplicationProvider.getApplicationContext(), cdn)

        val file = manager.download("narration/focused-mind-ch1-card1.mp3", true)

        assertEquals("focused-mind-ch1-card1_resized.mp3", file.name)
        assertTrue(file.length() > 0)
    }
}
