/*
 * Encodes a ProtoMessage as JSON text through JsonPrinter and returns its UTF-8 bytes; also holds
 * two small static helpers that the transform doesn't use.
 */
package androidx.activity;

import android.view.inputmethod.SelectRangeGesture;

import java.nio.charset.Charset;

import json.JsonPrinter;

import proto.ProtoMessage;

import transform.Transformer;

public final class SelectRangeEncoder implements Transformer {
    public static Class selectRangeGestureClass() {
        return SelectRangeGesture.class;
    }

    /**
     * Returns the builder's full contents after appending i then c; for example "ab" with 7 and
     * ':' gives "ab7:".
     */
    public static String appendIntAndChar(StringBuilder builder, int i, char c) {
        builder.append(i);
        builder.append(c);
        return builder.toString();
    }

    @Override
    public Object apply(Object obj) {
        ProtoMessage message = (ProtoMessage) obj;
        String s = JsonPrinter.INSTANCE.print(message);
        return s.getBytes(Charset.forName("UTF-8"));
    }
}
