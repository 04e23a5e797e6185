/*
 * Builds the log text for a failed blocking-thread check, naming the current thread.
 */
package threading

internal object BlockingThreadMessage : () -> String {
  override fun invoke(): String {
    return "Must be called on a blocking thread, was called on " +
      "${ThreadExecutors.assertions.currentThreadName()}."
  }
}
