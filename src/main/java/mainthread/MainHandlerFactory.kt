package mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainHandlerFactory {
    const val ZERO: Int = 0
    
    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // The dispatcher is only built here; a failure is swallowed and the result is not kept.
        Result.runCatching { HandlerDispatcher(createMainHandler(looper = Looper.getMainLooper())) }.getOrNull() as MainDispatcher?
    }

    // Builds an async Handler through reflection, falling back to a plain Handler if the hidden constructor is missing.
    @JvmStatic
    fun createMainHandler(looper: Looper): Handler {
        // From API 28 createAsync is called reflectively with no fallback, so any exception it
        // throws reaches the caller.
        if (Build.VERSION.SDK_INT >= 28) {
            val factory = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            return factory.invoke(null, looper) as Handler
        }
        val constructor = try {
            Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType)
        } catch (e: NoSuchMethodException) {
            return Handler(looper)
        }
        // The true argument marks the Handler async, so its messages are not held back by
        // synchronization barriers.
        return constructor.newInstance(looper, null, true)
    }
}
