/*
 * Builds the log text for a failed not-main-thread check, naming the current thread.
 */
package threading

internal object NotMainThreadMessage : () -> String {
  override fun invoke(): String {
    return "Must not be called on a main thread, was called on " +
      "${ThreadExecutors.assertions.currentThreadName()}."
  }
}
