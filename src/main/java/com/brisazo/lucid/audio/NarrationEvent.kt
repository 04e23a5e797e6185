/*
 * Describes events of the voice selection modal as a name plus a property map. Fixed events are
 * shared constants, while the speed, voice and save events come from factories. The save factory
 * merges the same speed and voice maps that the single-choice events use.
 */
package com.brisazo.lucid.audio

data class NarrationEvent(
    val name: String,
    val properties: Map<String, Any> = emptyMap(),
) {
    companion object {
        val appear = NarrationEvent("VoiceSelectionModal_Appear")
        val disappear = NarrationEvent("VoiceSelectionModal_Disappear")
        val cancel = NarrationEvent("VoiceSelectionModal_Cancel")

        fun speedSelected(speed: Float) = NarrationEvent(
            "VoiceSelectionModal_SpeedSelected",
            speedProperties(speed),
        )

        fun voiceSelected(voice: NarrationVoice) = NarrationEvent(
            "VoiceSelectionModal_VoiceSelected",
            voiceProperties(voice),
        )

        fun save(voice: NarrationVoice?, speed: Float) = NarrationEvent(
            "VoiceSelectionModal_Save",
            speedProperties(speed) + voice?.let { voiceProperties(it) }.orEmpty(),
        )

        private fun speedProperties(speed: Float): Map<String, Any> {
            // The exact 1f case is special-cased so it reads "1x" rather than "1.0x"; 1.5f still
            // gives "1.5x".
            val label = if (speed == 1f) "1x" else "${speed}x"
            return mapOf("speed" to label, "speed_value" to speed)
        }

        private fun voiceProperties(voice: NarrationVoice): Map<String, Any> = mapOf(
            "voice_id" to voice.id,
            "voice_name" to voice.name,
        )
    }
}
