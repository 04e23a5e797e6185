/*
 * Wires strikethrough into Markwon's three stages: the parser gets the strikethrough extension,
 * Strikethrough nodes get a span factory, and the visitor gets a handler that applies those spans.
 * The casts expect the Impl builder types, and any other builder implementation throws
 * ClassCastException.
 */
package markdown.strikethrough;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Set;

import extension.Strikethrough;
import extension.StrikethroughExtension;

import parser.Parser;

import markwon.BasePlugin;
import markwon.SpansFactoryBuilder;
import markwon.SpansFactoryImpl;
import markwon.Visitor;
import markwon.VisitorImpl;

public final class StrikethroughPlugin extends BasePlugin {
    @Override
    public final void configureParser(@NonNull Parser.Builder builder) {
        builder.extensions((Set) Collections.singleton(new StrikethroughExtension()));
    }

    @Override
    public final void configureSpansFactory(@NonNull SpansFactoryBuilder builder) {
        ((SpansFactoryImpl.Builder) builder).setFactory(Strikethrough.class, new StrikethroughSpanFactory());
    }

    @Override
    public final void configureVisitor(@NonNull Visitor.Builder builder) {
        ((VisitorImpl.Builder) builder).on(Strikethrough.class, new StrikethroughVisitor());
    }
}
