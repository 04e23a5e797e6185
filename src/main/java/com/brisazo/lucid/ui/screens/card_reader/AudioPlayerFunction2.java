/*
 * Holds a player, play and pause callbacks, three content slots and an int, fixed at construction.
 * Each invocation supplies only a composer and flags and forwards everything to
 * NarrationComposables.invokeNarrationVoiceSheet, returning its result. To change any captured
 * value, build a new instance.
 */
package com.brisazo.lucid.ui.screens.card_reader;

import com.brisazo.lucid.audio.PlaybackHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import r0.Composer;

public final class AudioPlayerFunction2 implements Function2 {
   public final PlaybackHelper.EndChapterIcons $player;
   public final Function0 $onPlay;
   public final Function0 $onPause;
   public final Function2 $icon;
   public final Function2 $startContent;
   public final Function2 $endContent;
   public final int $$changed;

   public AudioPlayerFunction2(PlaybackHelper.EndChapterIcons player, Function0 onPlay, Function0 onPause, Function2 icon, Function2 startContent, Function2 endContent, int changed) {
      this.$player = player;
      this.$onPlay = onPlay;
      this.$onPause = onPause;
      this.$icon = icon;
      this.$startContent = startContent;
      this.$endContent = endContent;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      Composer composer = (Composer)composerArg;
      // The flags argument must be an Integer: null fails the unboxing with NullPointerException,
      // and any other type fails the cast with ClassCastException.
      int flags = (Integer)flagsArg;
      return NarrationComposables.invokeNarrationVoiceSheet(this.$player, this.$onPlay, this.$onPause, this.$icon, this.$startContent, this.$endContent, this.$$changed, composer, flags);
   }
}
