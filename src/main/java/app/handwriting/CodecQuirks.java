/*
 * Bundles three unrelated callbacks with two static helpers: a codec scoring function, a five-int
 * frame filter, an ignored hook listener, a DeleteRangeGesture class accessor and a four-string
 * concatenation.
 */
package app.handwriting;

import android.view.inputmethod.DeleteRangeGesture;

import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;

import hooks.HookEvent;
import hooks.HookRegistry;

import id3.TagDecoder;

public final class CodecQuirks implements TagDecoder.FrameFilter, MediaCodecUtil.e_2, HookRegistry.Listener {
    /**
     * Yields 1 for codec infos whose name starts with OMX.google and 0 otherwise; the argument
     * must be a MediaCodecInfo or the cast throws.
     */
    @Override
    public int a(Object codecInfo) {
        return ((MediaCodecInfo) codecInfo).name.startsWith("OMX.google") ? 1 : 0;
    }

    /**
     * True when the middle three ints are the char codes C, O, M and either the last is M or
     * rotationDegrees is 2, or likewise for M, L, L with T.
     */
    @Override
    public boolean accepts(int rotationDegrees, int str0, int str1, int w, int str2) {
        return str0 == (int) 'C' && str1 == (int) 'O' && w == (int) 'M' && (str2 == (int) 'M' || rotationDegrees == 2)
                ||
                str0 == (int) 'M' && str1 == (int) 'L' && w == (int) 'L' && (str2 == (int) 'T' || rotationDegrees == 2);
    }

    @Override
    public void onEvent(HookEvent sampler) {}

    public static Class deleteRangeGestureClass() {
        return DeleteRangeGesture.class;
    }

    /**
     * A null className throws from the StringBuilder constructor, while nulls in the other
     * arguments are appended as the text null.
     */
    public static String concat(
            String className,
            String methodName,
            String blank,
            String sourceFile
    ) {
        StringBuilder builder = new StringBuilder(className);
        builder.append(methodName);
        builder.append(blank);
        builder.append(sourceFile);
        return builder.toString();
    }
}
