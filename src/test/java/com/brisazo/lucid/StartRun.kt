package com.brisazo.lucid

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.File
import java.time.Duration
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import com.brisazo.lucid.stubs.CdnServer
import com.brisazo.lucid.stubs.CloudFunctionsServer
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README): runs App and MainActivity under Robolectric with the stand-ins of
 * stubs/, and saves a PNG of each screen it shows under target/start/. Not a test: surefire runs
 * it only when named, `-Dtest=StartRun`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartRun {
    companion object {
        /** The stand-in servers start before App, whose singletons read their base URLs. */
        @BeforeClass
        @JvmStatic
        fun startStandIns() {
            CdnServer.start()
            CloudFunctionsServer.start()
        }
    }

    private val out = File("target/start").apply { mkdirs() }

    private fun save(activity: Activity, name: String) {
        // The main looper's clock moves on too (6 s), so that the screens' delays and timeouts (the
        // server streak's wait of 5 s) run out as they would in the app; each turn lets a load go on.
        repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); Thread.sleep(50) }
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File(out, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("start: saved target/start/$name.png")
    }

    /** Opens and saves each screen the start itself opened on top (the win-back offer). */
    private fun saveStarted() {
        val app = ApplicationProvider.getApplicationContext<App>()
        while (true) {
            val intent = shadowOf(app).nextStartedActivity ?: return
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            save(Robolectric.buildActivity(type, intent).setup().get(), type.simpleName)
        }
    }

    @Test
    fun run() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        save(main, "MainActivity-new_home")
        saveStarted()
        val nav = main.requireViewById<BottomNavigationView>(R.id.bottomNav)
        for ((id, tab) in listOf(R.id.home to "home", R.id.library to "library", R.id.saved to "saved")) {
            nav.selectedItemId = id
            save(main, "MainActivity-$tab")
        }
        // The maps tab shows the map read last (the teach map of stubs/); with none it stays empty.
        ApplicationProvider.getApplicationContext<App>().sharedPref.setLastReadMapNodeId("-NgdZlTnsl1JcwxfJKba")
        MainActivity.launchWithMap(main)
        val maps = shadowOf(main).nextStartedActivity
        save(Robolectric.buildActivity(MainActivity::class.java, maps).setup().get(), "MainActivity-maps")
    }
}
