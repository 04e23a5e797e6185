/*
 * Arity-reporting function object built on InterceptingContinuation; the arity-only constructor
 * passes a null completion, and toString then falls back to l0_2.a.
 */
package coroutines

import continuation.PageInvokerK
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.l0_2

abstract class ArityLambdaImpl(override val arity: Int, completion: PageInvokerK<Any?>?) :
    InterceptingContinuation(completion), FunctionBase<Any?> {
    constructor(arity: Int) : this(arity, null)

    override fun toString(): String {
        return if (getCompletion() != null) super.toString()
        else l0_2.a(this)
    }
}
