/*
 * Implements three independent callbacks in one class without fields: decoder lookups pass
 * straight to MediaCodecUtil, fromBundle rebuilds an AdsState from a Bundle, and handle registers
 * a subscriber on the RolloutsInterop its ValueProvider returns. Nothing is shared between them,
 * so call order does not matter.
 */
package app.dispatch;

import android.os.Bundle;
import android.util.Log;

import ads.AdsState;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;

import deferred.DeferredValue;
import deferred.ValueProvider;

import interop.RolloutsInterop;

import java.util.ArrayList;
import java.util.List;

/**
 * Combined bundle creator, decoder selector and deferred handler.
 *
 */
public final class MediaCodecBundleHandler implements Bundleable.Creator, MediaCodecSelector, DeferredValue.Handler {

    /**
     * Appends the five parts in order; a null first part throws NullPointerException from the
     * StringBuilder constructor, while a null later part appends as "null".
     */
    public static String concat5(String str1, String str2, String str3, String str4, String str5) {
        return new StringBuilder(str1)
                .append(str2)
                .append(str3)
                .append(str4)
                .append(str5)
                .toString();
    }

    @Override
    public List getDecoderInfos(String mimeType, boolean secure, boolean tunneling) throws MediaCodecUtil.DecoderQueryException {
        return MediaCodecUtil.getDecoderInfos(mimeType, secure, tunneling);
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // Keys come from Integer.toString(n, 36), which for n from 1 to 4 gives "1" to "4", so the
        // bundle must have been written under those keys.
        ArrayList<Bundle> adBuffer = bundle.getParcelableArrayList(Integer.toString(1, 36));
        AdsState.Group[] entries;
        // A missing list becomes an empty array, so AdsState always gets a non-null array.
        if(adBuffer == null) {
            entries = new AdsState.Group[0];
        } else {
            entries = new AdsState.Group[adBuffer.size()];
            for (int i = 0; i < adBuffer.size(); i++) {
                Bundle adBundle = adBuffer.get(i);
                entries[i] = (AdsState.Group) AdsState.Group.CREATOR.fromBundle(adBundle);
            }
        }
        long adCount = bundle.getLong(Integer.toString(2, 36), 0L);
        // Absent keys default to 0 for "2", to -9223372036854775807 for "3", and, through getInt,
        // to 0 for "4".
        long sourceId = bundle.getLong(Integer.toString(3, 36), -9223372036854775807L);
        int type = bundle.getInt(Integer.toString(4, 36));

        return new AdsState(entries, adCount, sourceId, type);
    }

    @Override
    public void handle(ValueProvider interopDeferred) {
        ((RolloutsInterop) interopDeferred.get()).registerSubscriber();
        // Level 3 is Log.DEBUG, so the message is logged only when debug logging is enabled for
        // the tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registering RemoteConfig Rollouts subscriber", null);
        }
    }
}
