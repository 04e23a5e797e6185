/*
 * Shows a Compose lesson screen for the lesson id passed in the "NODE_ID" extra, with three launch
 * helpers that differ in extras and back stack. onCreate reads the id, asks the view model to load
 * it with the current night-mode flag, sends system Back to the view model, and then, while the
 * activity is started, turns the view model's event flows into finishing, a completion-screen
 * launch, toasts, share sheets and opened links. The "MAPBOARDING_FIRST_CHAPTER" and
 * "RETURN_TO_MAIN_ACTIVITY" extras are carried onto the completion intent. Pause and resume are
 * reported to the view model.
 */
package com.brisazo.lucid.ui.screens.teach_lesson

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.app.TaskStackBuilder
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import com.brisazo.lucid.MainActivity
import com.brisazo.lucid.exceptions.NodeIdRequiredException
import com.brisazo.lucid.ui.screens.experience.ExperienceActivity
import com.brisazo.lucid.util.LinkOpener
import com.brisazo.lucid.util.MediaManager
import com.brisazo.lucid.util.ShareUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TeachLessonActivity : HiltTeachLessonActivity() {

    companion object {
        fun launch(context: Context, lessonId: String) {
            val intent = Intent(context, TeachLessonActivity::class.java)
            intent.putExtra("NODE_ID", lessonId)
            context.startActivity(intent)
        }
        /**
         * Sets RETURN_TO_MAIN_ACTIVITY so that completionIntent passes the flag on to the
         * completion screen.
         */
        fun launchFromFragment(context: Context, lessonId: String) {
            context.startActivity(
                Intent(context, TeachLessonActivity::class.java)
                    .putExtra("NODE_ID", lessonId)
                    .putExtra("RETURN_TO_MAIN_ACTIVITY", true)
            )
        }
        /**
         * Starts MainActivity and the lesson as one stack, so Back from the lesson lands in
         * MainActivity. NEW_TASK with CLEAR_TASK on the main intent starts a fresh task and clears
         * the task that was there before.
         */
        fun launchFromMapboarding(context: Context, lessonId: String) {
            val lessonIntent = Intent(context, TeachLessonActivity::class.java)
                .putExtra("NODE_ID", lessonId)
                .putExtra("MAPBOARDING_FIRST_CHAPTER", true)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)

            val parentIntent = Intent(context, MainActivity::class.java)
                .addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK
                            or Intent.FLAG_ACTIVITY_CLEAR_TASK
                )

            val taskBuilder = TaskStackBuilder.create(context)
            // Uses the explicit component and only falls back to resolving it. When nothing
            // resolves, no declared parents are added and the two intents are still started.
            val componentName =
                parentIntent.component ?: parentIntent.resolveActivity(context.packageManager)
            if (componentName != null) {
                taskBuilder.addParentStack(componentName)
            }
            taskBuilder.addNextIntent(parentIntent)
            taskBuilder.addNextIntent(lessonIntent)
            taskBuilder.startActivities()
        }
        /**
         * Copies both flags from the lesson's launch intent and uses false when a flag is absent.
         * For example, a lesson opened through launchFromFragment gives a completion intent with
         * RETURN_TO_MAIN_ACTIVITY set to true.
         */
        internal fun completionIntent(
            context: Context,
            lessonId: String,
            launchIntent: Intent,
        ): Intent =
            ExperienceActivity.getLaunchIntent(context, lessonId)
                .putExtra(
                    "MAPBOARDING_FIRST_CHAPTER",
                    launchIntent.getBooleanExtra("MAPBOARDING_FIRST_CHAPTER", false),
                )
                .putExtra(
                    "RETURN_TO_MAIN_ACTIVITY",
                    launchIntent.getBooleanExtra("RETURN_TO_MAIN_ACTIVITY", false),
                )
    }

    @Inject lateinit var mediaManager: MediaManager

    private val viewModel: TeachLessonViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // A missing id makes creation fail at once, before anything is loaded.
        val nodeId = intent.getStringExtra("NODE_ID") ?: throw NodeIdRequiredException()
        // The infix and binds tighter than ==, so the masked night bits are compared. The result
        // is true only for UI_MODE_NIGHT_YES.
        val isDark = resources.configuration.uiMode and
            android.content.res.Configuration.UI_MODE_NIGHT_MASK ==
            android.content.res.Configuration.UI_MODE_NIGHT_YES
        viewModel.load(nodeId, isDark)

        // Back does not finish the activity directly. The activity closes only when closeLesson or
        // finishToEoc emits.
        onBackPressedDispatcher.addCallback(this) { viewModel.onSystemBackPressed() }

        lifecycleScope.launch {
            // Collection is suspended while the activity is below STARTED, so UI events are not
            // acted on while it is stopped.
            whenStarted {
                launch {
                    viewModel.closeLesson.collectLatest {
                        finish()
                    }
                }
                launch {
                    // Only a true value has an effect: the completion screen starts, the view
                    // model is told, and the lesson finishes so it does not stay beneath it.
                    viewModel.finishToEoc.collectLatest { finish ->
                        if (finish) {
                            startActivity(completionIntent(this@TeachLessonActivity, nodeId, intent))
                            viewModel.onCompletionScreenLaunched()
                            finish()
                        }
                    }
                }
                launch {
                    viewModel.toasts.collectLatest { message ->
                        android.widget.Toast.makeText(
                            this@TeachLessonActivity, message, android.widget.Toast.LENGTH_SHORT,
                        ).show()
                    }
                }
                launch {
                    viewModel.shareRequests.collectLatest { text ->
                        ShareUtils.share(this@TeachLessonActivity, text)
                    }
                }
                launch {
                    viewModel.openUrlRequests.collectLatest { url ->
                        LinkOpener.open(this@TeachLessonActivity, url)
                    }
                }
            }
        }

        setContent {
            TeachLessonScreen(viewModel = viewModel, mediaManager = mediaManager)
        }
    }

    /**
     * Tells the view model when the app goes to the background.
     */
    override fun onPause() {
        super.onPause()
        viewModel.onAppBackgrounded()
    }

    /**
     * Tells the view model when the app comes back to the foreground.
     */
    override fun onResume() {
        super.onResume()
        viewModel.onAppForegrounded()
    }

}
