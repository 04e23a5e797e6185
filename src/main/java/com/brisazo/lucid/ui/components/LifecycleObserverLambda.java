/*
 * A lifecycle observer that hands each event, with its owner and the captured player, to
 * ExoPlayerViewKt.handleLifecycleEvent.
 */
package com.brisazo.lucid.ui.components;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleObserverLambda implements LifecycleEventObserver {

    /**
     * Held for as long as this observer stays registered with a lifecycle.
     */
    public final com.google.android.exoplayer2.i_2 player;

    public LifecycleObserverLambda(com.google.android.exoplayer2.i_2 player) {
        this.player = player;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        ExoPlayerViewKt.handleLifecycleEvent(player, owner, event);
    }
}
