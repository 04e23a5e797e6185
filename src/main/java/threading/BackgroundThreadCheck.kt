/*
 * Tells whether the current thread's name marks a Firebase background thread.
 */
package threading

internal class BackgroundThreadCheck(private val receiver: ThreadExecutors.ThreadAssertions) : () -> Boolean {
  override fun invoke(): Boolean {
    // Matching on the prefix lets any numbered background thread pass.
    return receiver.currentThreadName().startsWith("Firebase Background Thread #")
  }
}
