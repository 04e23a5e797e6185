/*
 * Geometry and character helpers for handwriting gestures. getTextRange maps a screen rectangle to
 * a packed text range using the field's current layout and coordinates, and getSelectionRange
 * combines two such lookups into one range. The rest test bidi boundaries, line hits with slop,
 * and punctuation or space code points.
 */
package app.handwriting;

import geometry.Bounds;
import geometry.Points;

import layout.Coordinates;

import platform.TouchConfiguration;

import ranges.RangeFactory;

import textfield.FieldState;
import textfield.LayoutResultHolder;

import textlayout.InclusionStrategy;
import textlayout.OffsetRange;
import textlayout.ParagraphLayout;
import textlayout.TextLayout;

public final class TextLayoutUtils {
    /**
     * Ranges are longs with start in the high and end in the low 32 bits. If either rectangle
     * covers no text the result is OffsetRange.ZERO; otherwise the smallest start and largest end
     * win, so points may come in either order: start range 10..15 and end range 2..6 give 2..15.
     */
    public static final long getSelectionRange(
            FieldState layoutResult,
            Bounds startPoint,
            Bounds endPoint,
            int selectionBehaviourOnNoSpace
    ) {
        long startOffset = getTextRange(
                layoutResult,
                startPoint,
                selectionBehaviourOnNoSpace
        );
        if (OffsetRange.isCollapsed(startOffset)) {
            return OffsetRange.ZERO;
        } else {
            long endOffset = getTextRange(
                    layoutResult,
                    endPoint,
                    selectionBehaviourOnNoSpace
            );
            if (OffsetRange.isCollapsed(endOffset)) {
                return OffsetRange.ZERO;
            } else {
                // start of the first range (high 32 bits) and end of the second range (low 32 bits)
                int startOffsetInclusive = (int) (startOffset >> 32);
                int endOffsetInclusive = (int) (endOffset & 4294967295L);
                return RangeFactory.of(
                        Math.min(startOffsetInclusive, (int) (endOffset >> 32)),
                        Math.max(endOffsetInclusive, (int) (startOffset & 4294967295L))
                );
            }
        }
    }

    /**
     * Inside a line, an offset is a boundary when the bidi run direction changes from the previous
     * character; at a line's start or end, when its run direction differs from the paragraph
     * direction.
     */
    public static final boolean isBoundary(
            TextLayout textLayout,
            int index
    ) {
        int initialLine = textLayout.getLineForOffset(index);
        return index != textLayout.getLineStart(initialLine)
                && index != textLayout.getLineEnd(initialLine, false) ? textLayout.getBidiRunDirection(index) != textLayout.getBidiRunDirection(index - 1) : textLayout.getParagraphDirection(index) != textLayout.getBidiRunDirection(index);
    }

    /**
     * Returns the line under the point, or -1 when the point lies outside that line's top and
     * bottom or outside zero to the layout width, each widened by slop, which is the config's
     * lineMargin or zero without a config. With a line spanning 20 to 40 and slop 5, y = 44 hits
     * and y = 46 misses.
     */
    public static final int hitTest(
            ParagraphLayout paragraphs,
            long position,
            TouchConfiguration viewConfiguration
    ) {
        float slop = viewConfiguration != null ? viewConfiguration.lineMargin() : 0.0F;
        int line = paragraphs.getLineForVerticalPosition(Points.y(position));
        return !(Points.y(position) < paragraphs.getLineTop(line) - slop)
                && !(Points.y(position) > paragraphs.getLineBottom(line) + slop)
                && !(Points.x(position) < -slop)
                && !(Points.x(position) > paragraphs.width + slop) ? line : -1;
    }

    /**
     * The rectangle is shifted by where the screen origin lands locally, moving it into the
     * layout's space; without a layout result or coordinates the range is OffsetRange.ZERO.
     */
    public static final long getTextRange(
            FieldState layoutResult,
            Bounds offset,
            int selectionBehaviourOnNoSpace
    ) {
        LayoutResultHolder layoutInput = layoutResult.getLayoutResult();
        ParagraphLayout multiParagraph = layoutInput != null ? layoutInput.value.paragraphs : null;
        Coordinates coordinates = layoutResult.getCoordinates();
        if (multiParagraph != null && coordinates != null) {
            return multiParagraph.getRangeForRect(
                    offset.translate(coordinates.screenToLocal(0L)),
                    selectionBehaviourOnNoSpace,
                    InclusionStrategy.Defaults.CONTAINS_CENTER
            );
        }
        return OffsetRange.ZERO;
    }

    /**
     * The seven type codes are Java's Character punctuation categories: connector, dash, start,
     * end, initial quote, final quote and other punctuation.
     */
    public static final boolean isBreakChar(int codePoint) {
        int type = Character.getType(codePoint);
        return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21;
    }

    /**
     * Character.isWhitespace leaves out the no-break space, so code point 160 is added explicitly.
     */
    public static final boolean isSpace(int codePoint) {
        return Character.isWhitespace(codePoint) || codePoint == 160;
    }

    /**
     * True for an isSpace code point unless it is a paragraph separator, a line separator or a
     * newline (10); a plain or no-break space gives true, a newline gives false.
     */
    public static final boolean isSpaceNotLineBreak(int codePoint) {
        boolean isParagraphSeparator = false;
        boolean isLineSeparator = false;
        boolean isNewLine = false;
        boolean result = false;
        if (isSpace(codePoint)) {
            int category = Character.getType(codePoint);
            if (category == 14) {
                isParagraphSeparator = true;
            }

            if (!isParagraphSeparator) {
                if (category == 13) {
                    isLineSeparator = true;
                }

                if (!isLineSeparator) {
                    if (codePoint == 10) {
                        isNewLine = true;
                    }

                    return !isNewLine;
                }

                return result;
            }

            return result;
        } else {
            return result;
        }
    }
}
