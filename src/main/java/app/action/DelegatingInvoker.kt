/*
 * Builds a deferred call: invoke picks one of six static calls by kind and casts arg to the
 * parameter type that call takes. A kind whose arg has a different runtime type throws
 * ClassCastException only when invoke runs.
 */
package app.action

import android.content.Context
import app.core.o6_2
import app.core.r9_2
import app.core.vb_2
import com.braze.storage.EventDuplicationValidatorDataStoreProvider
import com.braze.ui.actions.brazeactions.BrazeActionParser
import com.braze.ui.actions.brazeactions.steps.StepData
import com.braze.ui.support.UriUtils
import com.brisazo.lucid.audio.PlaybackHelper
import org.json.JSONObject
import kotlin.jvm.functions.Function0

/**
 * Runs the call selected by [kind] on [arg].
 */
class DelegatingInvoker(
    val arg: Any?,
    val kind: Int
) :
    Function0<Any?> {
    /**
     * Kinds 0 through 4 each map to one call, and every other value, negatives included, reaches
     * the last branch.
     */
    override fun invoke(): Any? =
        when (kind) {
            0 -> BrazeActionParser.j(arg as StepData)
            1 -> o6_2.a(arg as r9_2)
            2 -> vb_2.b(arg as JSONObject)
            3 -> PlaybackHelper.create(arg as Context)
            4 -> UriUtils.b(arg as kotlin.jvm.internal.j0_2)
            else -> EventDuplicationValidatorDataStoreProvider.Companion.b(arg as n4.e_2)
        }
}
