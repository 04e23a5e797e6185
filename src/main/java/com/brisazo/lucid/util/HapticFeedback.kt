package com.brisazo.lucid.util

import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator

/**
 * A short tick on the device's vibrator, e.g. for a wrong fill-in-the-blank answer.
 */
class HapticFeedback(private val context: Context) {
    fun vibrate() {
        val vibrator = context.getSystemService(Vibrator::class.java) ?: return
        vibrator.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_TICK))
    }
}
