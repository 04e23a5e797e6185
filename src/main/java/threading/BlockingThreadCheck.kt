/*
 * Tells whether the current thread's name marks a Firebase blocking thread.
 */
package threading

internal class BlockingThreadCheck(private val receiver: ThreadExecutors.ThreadAssertions) : () -> Boolean {
  override fun invoke(): Boolean {
    return receiver.currentThreadName().startsWith("Firebase Blocking Thread #")
  }
}
