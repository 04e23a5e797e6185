package com.brisazo.lucid.audio

import com.brisazo.lucid.util.SharedPrefs

/**
 * Every read and write goes straight to SharedPrefs, with nothing cached here.
 */
class NarrationSettingsImpl(private val prefs: SharedPrefs) : PlaybackSettings {
    override var speed: Float
        get() = prefs.narrationSpeed()
        set(value) = prefs.setNarrationSpeed(value)
    override var muted: Boolean
        get() = prefs.isNarrationMuted()
        set(value) = prefs.setNarrationMuted(value)
    override var voiceId: String
        get() = prefs.narrationVoiceId()
        set(value) = prefs.setNarrationVoiceId(value)
}
