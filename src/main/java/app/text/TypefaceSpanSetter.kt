/*
 * Applies a typeface span to a range of a spannable for one text style. The typeface is resolved
 * through the owner's outer resolver, with defaults for any unset weight, style or synthesis.
 */
package app.text

import android.graphics.Typeface
import android.text.Spannable
import android.text.Spanned
import font.FontWeight
import font.TypefaceResult
import functions.ComposableFunction3
import span.TypefaceSpan
import style.TextStyle
import typeface.TypefaceHolder

internal class TypefaceSpanSetter(
    val spannable: Spannable,
    val owner: TypefaceOwner
) : ComposableFunction3<TextStyle, Int, Int, Unit> {

    override operator fun invoke(spanStyle: TextStyle, start: Int, end: Int): Unit {
        val spanTypeface: Typeface = with(owner.outer) {
            var typefaceResult = typefaceResolver.resolveTypeface(
                spanStyle.fontFamily,
                spanStyle.fontWeight ?: FontWeight.Normal,
                spanStyle.fontStyle?.value ?: 0,
                spanStyle.fontSynthesis?.value ?: 1
            )

            // Immutable results are used directly. Any other result becomes the new head of the
            // owner's holder chain, and its typeface is read from that holder.
            if (typefaceResult !is TypefaceResult.Immutable) {
                // results that are not immutable are kept in a holder chained to the previous one
                typefaceHolder = TypefaceHolder(typefaceResult, typefaceHolder)
                typefaceHolder?.typeface as Typeface
            } else {
                (typefaceResult as TypefaceResult.Immutable).value as Typeface
            }
        }

        val span = TypefaceSpan(spanTypeface)
        // The exclusive-exclusive flags keep text inserted at either end of the range out of the
        // span.
        spannable.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
