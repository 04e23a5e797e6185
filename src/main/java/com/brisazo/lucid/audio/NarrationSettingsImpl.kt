/*
 * Implements PlaybackSettings for narration speed, mute state and voice ID by handing each getter
 * and setter to its ImprintPreferences counterpart.
 */
package com.brisazo.lucid.audio

import com.brisazo.lucid.util.ImprintPreferences

/**
 * Every read and write goes straight to ImprintPreferences, with nothing cached here.
 */
class NarrationSettingsImpl(private val prefs: ImprintPreferences) : PlaybackSettings {
    override fun getSpeed(): Float = prefs.narrationSpeed()
    /**
     * The speed is stored as given, and is not checked against narrationSpeeds here.
     */
    override fun setSpeed(speed: Float) = prefs.setNarrationSpeed(speed)
    override fun getMuted(): Boolean = prefs.isNarrationMuted()
    override fun setMuted(muted: Boolean) = prefs.setNarrationMuted(muted)
    override fun getVoiceId(): String = prefs.narrationVoiceId()
    override fun setVoiceId(voiceId: String) = prefs.setNarrationVoiceId(voiceId)
}
