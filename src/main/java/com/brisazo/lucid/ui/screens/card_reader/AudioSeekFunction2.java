/*
 * Holds a player, a one-argument seek callback, an end callback and an int. On each invocation it
 * forwards them with the given composer and flags to
 * NarrationComposables.invokeLegacyAudioControls and returns that call's result.
 */
package com.brisazo.lucid.ui.screens.card_reader;

import com.brisazo.lucid.audio.PlaybackHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import r0.Composer;

public final class AudioSeekFunction2 implements Function2 {
   public final PlaybackHelper.EndChapterIcons $player;
   public final Function1 $onSeek;
   public final Function0 $onEnd;
   public final int $$changed;

   public AudioSeekFunction2(PlaybackHelper.EndChapterIcons player, Function1 onSeek, Function0 onEnd, int changed) {
      this.$player = player;
      this.$onSeek = onSeek;
      this.$onEnd = onEnd;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      Composer composer = (Composer)composerArg;
      // A null flags argument fails this unboxing before the composable is reached.
      int flags = (Integer)flagsArg;
      return NarrationComposables.invokeLegacyAudioControls(this.$player, this.$onSeek, this.$onEnd, this.$$changed, composer, flags);
   }
}
