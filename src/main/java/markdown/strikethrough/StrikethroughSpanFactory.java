/*
 * Span factory that returns a new StrikethroughSpan on every call and ignores the configuration
 * and render properties, so no span is shared between nodes.
 */
package markdown.strikethrough;

import android.text.style.StrikethroughSpan;

import androidx.annotation.NonNull;

import props.RenderProps;

import markwon.Configuration;
import markwon.SpanFactory;

public final class StrikethroughSpanFactory implements SpanFactory {
    @Override
    public final Object getSpans(@NonNull Configuration configuration, @NonNull RenderProps renderProps) {
        return new StrikethroughSpan();
    }
}
