/*
 * Asks the context's d_2.S interceptor, through s, for a wrapping continuation on first use and
 * reuses it; releaseIntercepted returns it through V and leaves ReleasedMarker.
 */
package coroutines

import continuation.PageInvokerK
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.d_2

/**
 * Continuation that caches the continuation produced by the interceptor of its context.
 */
abstract class InterceptingContinuation : EndChapterIcons {
    public constructor(completion: PageInvokerK<Any?>?, context: CoroutineContext?) : super(completion) {
        this._context = context
    }

    /**
     * Context comes from the completion; a null completion leaves it null, so getContext throws.
     */
    public constructor(completion: PageInvokerK<Any?>?) : this(completion, completion?.getContext())

    @Transient
    private final var intercepted: PageInvokerK<Any?>? = null

    public override fun getContext(): CoroutineContext {
        return _context!!
    }

    private final val _context: CoroutineContext?

    public final fun intercepted(): PageInvokerK<Any?> {
        return intercepted
            ?: run {
                val interceptor =
                    getContext().get(d_2.S)
                val intercepted =
                    if (interceptor != null) interceptor.s(this) else this
                this.intercepted = intercepted
                intercepted
            }
    }

    public override fun releaseIntercepted() {
        val intercepted = intercepted
        // Only an interceptor-made continuation is handed back; the !! requires the interceptor
        // still in context.
        if (intercepted != null && intercepted !== this) {
            getContext().get(d_2.S)!!.V(intercepted)
        }
        this.intercepted = ReleasedMarker
    }
}
