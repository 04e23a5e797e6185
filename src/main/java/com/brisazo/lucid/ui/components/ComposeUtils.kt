/*
 * Static helpers plus a factory override that passes its container to TransportRegistrar.c. The
 * helpers keep no state: each works only on its arguments. The two builder helpers change the
 * StringBuilder they are given.
 */
package com.brisazo.lucid.ui.components

import android.graphics.BlendMode
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.compose.ui.graphics.Color
import com.google.firebase.datatransport.TransportRegistrar

class ComposeUtils : we.e_2 {

    // Factory that delegates to the transport registrar.
    override fun b(container: we.v_2): Any? {
        return TransportRegistrar.c(container)
    }

    companion object {
        // Reads a color resource inside a group opened and closed on the given composer.
        @JvmStatic
        fun colorInGroup(
            groupComposer: r0.l_2,
            groupKey: Int,
            colorId: Int,
            resourceComposer: r0.l_2,
            endFlag: Boolean
        ): Long {
            // The resource read sits between these two calls, so the group covers exactly that one
            // lookup.
            groupComposer.J(groupKey)
            val color = h2.b_2.a(resourceComposer, colorId)
            groupComposer.V(endFlag)
            return color
        }

        @RequiresApi(Build.VERSION_CODES.Q)
        @JvmStatic
        fun hueBlendMode(): BlendMode {
            return BlendMode.HUE
        }

        // Formats the first replacementsCount arguments and appends the result to the builder.
        @JvmStatic
        fun formatAndAppend(
            input: Array<Any?>,
            replacementsCount: Int,
            formatString: String,
            safePadding: String,
            result: StringBuilder
        ): String {
            // copyOf cuts input down to replacementsCount elements, or pads it with nulls when the
            // count is larger. For example, with three arguments and a count of 2, only the first
            // two are formatted. A negative count throws.
            val transformedInput = String.Companion.format(formatString, *input.copyOf(replacementsCount))
            result.append(transformedInput)
            // The return value is the builder's whole contents, including any text appended before
            // this call.
            return result.toString()
        }

        @JvmStatic
        fun appendColor(
            cornerRadius: Long,
            strokeDashArray: String,
            builder: StringBuilder
        ) {
            // The Long's bits are reused unchanged as the Color's packed ULong value.
            builder.append(Color(cornerRadius.toULong()))
            builder.append(strokeDashArray)
        }
    }
}
