/*
 * Sends every failure reported to this Play services OnFailureListener to
 * ServerStreakRepository.onStreakFreezeWriteFailed, passing the exception unchanged.
 */
package com.brisazo.lucid.ui.screens.streaks.server;

import com.google.android.gms.tasks.OnFailureListener;

public final class StreakFailureListener implements OnFailureListener {
    @Override
    public final void onFailure(Exception it) {
        ServerStreakRepository.onStreakFreezeWriteFailed(it);
    }
}
