package threading

import android.util.Log
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.ExecutorService

/**
 * Convenience having [ExecutorService][java.util.concurrent.ExecutorService]
 * instances bundled together, and a collection of thread assertions for use in
 * precondition-y checks.
 */
class ThreadExecutors(
  backgroundExecutorService: ExecutorService,
  blockingExecutorService: ExecutorService
) {
  /**
   * Every wrapper is built once here, and callers share these same instances.
   */
  val backgroundExecutor: ExecutorWrapper = ExecutorWrapper(backgroundExecutorService)
  /**
   * Wraps the same service as backgroundExecutor, so both share one pool of threads.
   */
  val lightweightBackgroundExecutor: ExecutorWrapper = ExecutorWrapper(backgroundExecutorService)

  // The created task is not kept.
  init {
    // Initializers run in declaration order, so this runs after the background wrappers and before
    // blockingExecutor.
    Tasks.forResult<Void>(null)
  }
  val blockingExecutor: ExecutorWrapper = ExecutorWrapper(blockingExecutorService)

  /**
   * Thread assertions designed for use inline with a precondition. For example:
   *
   * ```kotlin
   * ThreadExecutors.assertBackgroundThread()
   * ```
   *
   * If the assertion fails, logging will be emitted (on Android 'debug' level), but no
   * further action will occur - i.e., these conditions do not throw exceptions like a
   * traditional precondition might.
   */
  companion object {
    internal val assertions: ThreadAssertions = ThreadAssertions()

    @JvmStatic
    fun assertBackgroundThread() {
      // Both are invoked lazily, and the message is built only when the check fails.
      assertions.logIfFalse(
        toCheck = BackgroundThreadCheck(assertions),
        message = BackgroundThreadMessage
      )
    }
  }

  /**
   * Nested class for thread assertions.
   */
  internal class ThreadAssertions {
    fun logIfFalse(toCheck: () -> Boolean, message: () -> String) {
      if (!toCheck()) {
        message().also { message ->
          if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            // Failures stay silent unless debug logging is enabled for this tag, and nothing is
            // thrown.
            Log.d("FirebaseCrashlytics", message, null)
          }
        }
      }
    }

    /**
     * @return name of current thread
     */
    internal fun currentThreadName(): String {
      return Thread.currentThread().name
    }
  }
}
