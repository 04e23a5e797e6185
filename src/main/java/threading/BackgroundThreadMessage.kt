/*
 * Builds the log text for a failed background-thread check, naming the current thread.
 */
package threading

internal object BackgroundThreadMessage : () -> String {
  override fun invoke(): String {
    return "Must be called on a background thread, was called on " +
      "${ThreadExecutors.assertions.currentThreadName()}."
  }
}
