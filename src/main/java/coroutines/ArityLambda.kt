/*
 * Continuation-based function object with fixed arity; without a completion, toString uses l0_2.a
 * instead of the inherited string.
 */
package coroutines

import continuation.PageInvokerK
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.l0_2

abstract class ArityLambda(final override val arity: Int, completion: PageInvokerK<Any?>?) :
    PageInvokerG(completion), FunctionBase<Any?> {

    final override fun toString(): String =
        if (getCompletion() == null) l0_2.a(this) else super.toString()
}
