/*
 * Renders a Strikethrough node by visiting its children and spanning their output.
 */
package markdown.strikethrough;

import androidx.annotation.NonNull;

import extension.Strikethrough;

import node.Node;

import markwon.Visitor;
import markwon.VisitorImpl;

public final class StrikethroughVisitor implements Visitor.NodeVisitor<Strikethrough> {
    @Override
    public final void visit(@NonNull VisitorImpl visitor, @NonNull Node node) {
        Strikethrough strikethrough = (Strikethrough) node;
        // The output length is taken before the children are visited, so the spans cover exactly
        // the text they append; a start of 10 plus 5 child characters spans 10 to 15.
        int length = visitor.length();
        visitor.visitChildren(strikethrough);
        visitor.setSpansForNode(strikethrough, length);
    }
}
