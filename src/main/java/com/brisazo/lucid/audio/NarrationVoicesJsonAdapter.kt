/*
 * Converts NarrationVoices to and from JSON with Moshi, delegating the list to an adapter for
 * List<NarrationVoice>. That adapter comes from the Moshi instance and handles each element with
 * NarrationVoice's adapter. Reading keeps only the voices key and skips every other key, and
 * writing emits just that key.
 */
package com.brisazo.lucid.audio

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class NarrationVoicesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NarrationVoices>() {
    private val options: JsonReader.Options = JsonReader.Options.of("voices")

    /**
     * Built from a parameterized type so Moshi resolves the List element type as NarrationVoice.
     */
    private val listOfNarrationVoiceAdapter: JsonAdapter<List<NarrationVoice>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, NarrationVoice::class.java), emptySet(), "voices")

    override fun fromJson(reader: JsonReader): NarrationVoices {
        var voices: List<NarrationVoice>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null for voices throws at once, and a missing key throws after the
                // object ends, so a returned value always holds a list, possibly empty.
                0 -> voices =
                        listOfNarrationVoiceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("voices",
                        "voices", reader)
            }
        }
        reader.endObject()
        return NarrationVoices(
                voices = voices ?: throw Util.missingProperty("voices", "voices", reader))
    }

    /**
     * Throws on a null value; callers wrap with nullSafe to allow null.
     */
    override fun toJson(writer: JsonWriter, value: NarrationVoices?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("voices")
        listOfNarrationVoiceAdapter.toJson(writer, value.voices)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NarrationVoices)"
}
