/*
 * Converts NarrationMetadata to and from JSON with Moshi, passing each element of files to the
 * adapter Moshi provides for LessonAudioFile. Both keys are required. fromJson throws on an
 * explicit null or a missing key and skips unknown keys. toJson writes both keys in a fixed order.
 */
package com.brisazo.lucid.audio

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types

class NarrationMetadataJsonAdapter(moshi: Moshi) :
    JsonAdapter<NarrationMetadata>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("available", "files")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "available")
    private val listOfLessonAudioFileAdapter: JsonAdapter<List<LessonAudioFile>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, LessonAudioFile::class.java), emptySet(), "files")

    override fun toString(): String =
        "GeneratedJsonAdapter(NarrationMetadata)".toString()

    override fun fromJson(reader: JsonReader): NarrationMetadata {
        reader.beginObject()

        var available: Boolean? = null
        var files: List<LessonAudioFile>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 without consuming an unrecognized name, so the name
                    // and its value are skipped to keep the reader in step.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> available = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("available", "available", reader)
                1 -> files = listOfLessonAudioFileAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("files", "files", reader)
            }
        }
        reader.endObject()

        // Neither property has a default, so the primary constructor is always used. An object
        // without files fails even when available is false.
        return NarrationMetadata(
            available = available ?: throw Util.missingProperty("available", "available", reader),
            files = files ?: throw Util.missingProperty("files", "files", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: NarrationMetadata?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("available")
        booleanAdapter.toJson(writer, value_.available)
        writer.name("files")
        listOfLessonAudioFileAdapter.toJson(writer, value_.files)
        writer.endObject()
    }
}
