/*
 * Returns true unless the current thread runs the Android main looper.
 */
package threading

import android.os.Looper

internal class NotMainThreadCheck : () -> Boolean {
  override fun invoke(): Boolean {
    return !Looper.getMainLooper().isCurrentThread
  }
}
