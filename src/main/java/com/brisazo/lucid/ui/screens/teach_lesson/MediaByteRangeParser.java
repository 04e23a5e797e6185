/*
 * Parses an HTTP Range header value into an inclusive LongRange of byte offsets for an asset of
 * known length. One static method handles the forms "start-end", open-ended "start-" and suffix
 * "-N", clamping ends to the last byte and returning null for malformed input.
 */
package com.brisazo.lucid.ui.screens.teach_lesson;

import java.util.List;

import kotlin.ranges.LongRange;

import kotlin.text.StringsKt;

public final class MediaByteRangeParser {
    // Resolves a single "bytes=" range header against the asset length; null when missing or unsatisfiable.
    public static final LongRange mediaByteRange(String rangeHeader, long assetLength) {
        // Rejects a null header, a length of zero or less, a prefix other than the exact lowercase
        // "bytes=", and any comma, so multi-range requests never get a range.
        if (rangeHeader == null || assetLength <= 0 || !StringsKt.startsWith(rangeHeader, "bytes=", false) || StringsKt.contains(rangeHeader, ',', false)) {
            return null;
        }
        // Trimming covers the whole spec only, so "bytes= 0-99" works while "0 - 99" leaves "0 "
        // that fails to parse below.
        String spec = StringsKt.trim((CharSequence) StringsKt.removePrefix(rangeHeader, "bytes=")).toString();
        // Splitting on '-' must yield exactly two parts: "0-99" gives ["0","99"], while "5" or
        // "1-2-3" return null.
        List list = StringsKt.split(spec, new char[]{'-'}, false, 0);
        if (list.size() != 2) {
            return null;
        }
        if (((CharSequence) list.get(0)).length() == 0) {
            // Suffix form "-N": the last N bytes.
            Long suffixLength = StringsKt.toLongOrNull((String) list.get(1));
            if (suffixLength == null || suffixLength.longValue() <= 0) {
                suffixLength = null;
            }
            if (suffixLength == null) {
                return null;
            }
            // With length 1000, "-200" gives start 800 and range 800..999; "-5000" goes negative
            // and is clamped to 0, giving 0..999.
            long suffixStart = assetLength - suffixLength.longValue();
            if (suffixStart < 0) {
                suffixStart = 0;
            }
            return new LongRange(suffixStart, assetLength - 1);
        }
        Long startOrNull = StringsKt.toLongOrNull((String) list.get(0));
        // The start must lie in 0..length-1, so with length 1000 a start of 1000 returns null.
        if (startOrNull == null || 0 > startOrNull.longValue() || startOrNull.longValue() >= assetLength) {
            startOrNull = null;
        }
        if (startOrNull == null) {
            return null;
        }
        long start = startOrNull.longValue();
        long end;
        // An empty end part, as in "500-", means through the last byte, 500..length-1.
        if (((CharSequence) list.get(1)).length() == 0) {
            end = assetLength - 1;
        } else {
            Long endOrNull = StringsKt.toLongOrNull((String) list.get(1));
            if (endOrNull == null) {
                return null;
            }
            end = endOrNull.longValue();
        }
        if (end < start) {
            return null;
        }
        // The end is capped at the last byte: length 1000 and "900-2000" give 900..999, while
        // "50-10" was already rejected above.
        return new LongRange(start, end > assetLength - 1 ? assetLength - 1 : end);
    }
}
