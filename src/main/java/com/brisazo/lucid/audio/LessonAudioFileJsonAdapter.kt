/*
 * Converts LessonAudioFile to and from JSON with Moshi, using each key's index in the options
 * table to choose a branch. fromJson reads values into nullable locals, throws on explicit nulls
 * and on missing required keys, and records in a bitmask which defaulted lists were read. It then
 * builds the object either with the primary constructor or with Kotlin's synthetic defaults
 * constructor, which is looked up by reflection once and cached. toJson writes every property in
 * the same key order.
 */
package com.brisazo.lucid.audio

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.Types

class LessonAudioFileJsonAdapter(moshi: Moshi) :
    JsonAdapter<LessonAudioFile>() {

    /**
     * The order of these names must match the when branches in fromJson, because selectName
     * returns the position of the matched name.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "cardId",
            "path",
            "hasCompressedFile",
            "version",
            "characters",
            "startTimes",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "cardId")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "hasCompressedFile")
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "version")
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "characters")
    /**
     * Uses the boxed Double type because list elements are objects, not primitives.
     */
    private val listOfDoubleAdapter: JsonAdapter<List<Double>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Double::class.javaObjectType), emptySet(), "startTimes")

    /**
     * Holds the defaults constructor after its first lookup; if two threads race, each may do the
     * lookup, and both get the same result.
     */
    @Volatile
    private var constructorRef: Constructor<LessonAudioFile>? = null

    override fun toString(): String =
        "GeneratedJsonAdapter(LessonAudioFile)".toString()

    override fun fromJson(reader: JsonReader): LessonAudioFile {
        reader.beginObject()

        // Bits are cleared for each defaulted parameter that was read
        var mask = -1
        var cardId: String? = null
        var path: String? = null
        var hasCompressedFile: Boolean? = null
        var version: Long? = null
        var characters: List<String>? = null
        var startTimes: List<Double>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 without consuming a name it does not recognize, so the
                    // name and then its value are skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for a non-null property throws here instead of leaving the local
                // null.
                0 -> cardId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("cardId", "cardId", reader)
                1 -> path = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("path", "path", reader)
                2 -> hasCompressedFile = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("hasCompressedFile", "hasCompressedFile", reader)
                3 -> version = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("version", "version", reader)
                4 -> {
                    characters = listOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("characters", "characters", reader)
                    // Bit 0x10 belongs to characters, the fifth constructor parameter, and 0x20 to
                    // startTimes, the sixth. Starting from -1, clearing both gives -1 - 16 - 32 =
                    // -49. If only characters is read, mask ends at -17, so startTimes still has
                    // its bit set and gets its default.
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    startTimes = listOfDoubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("startTimes", "startTimes", reader)
                    mask = mask and 0x20.inv()
                }
            }
        }
        reader.endObject()

        // Both defaulted parameters were present, so the primary constructor can be used
        if (mask == -49) {
            return LessonAudioFile(
                cardId = cardId ?: throw Util.missingProperty("cardId", "cardId", reader),
                path = path ?: throw Util.missingProperty("path", "path", reader),
                hasCompressedFile = hasCompressedFile
                    ?: throw Util.missingProperty("hasCompressedFile", "hasCompressedFile", reader),
                version = version ?: throw Util.missingProperty("version", "version", reader),
                characters = characters as List<String>,
                startTimes = startTimes as List<Double>,
            )
        }

        // Otherwise call the synthetic defaults constructor with the mask
        val localConstructor: Constructor<LessonAudioFile> = this.constructorRef
            ?: LessonAudioFile::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                List::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }

        // characters or startTimes may be null here. The synthetic constructor replaces each one
        // whose mask bit is still set with emptyList, and ignores the bits of required parameters.
        return localConstructor.newInstance(
            cardId ?: throw Util.missingProperty("cardId", "cardId", reader),
            path ?: throw Util.missingProperty("path", "path", reader),
            hasCompressedFile ?: throw Util.missingProperty("hasCompressedFile", "hasCompressedFile", reader),
            version ?: throw Util.missingProperty("version", "version", reader),
            characters,
            startTimes,
            mask,
            null,
        )
    }

    /**
     * Always writes both lists, even when empty, so JSON written here takes the
     * primary-constructor path when read back.
     */
    override fun toJson(writer: JsonWriter, value_: LessonAudioFile?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cardId")
        stringAdapter.toJson(writer, value_.cardId)
        writer.name("path")
        stringAdapter.toJson(writer, value_.path)
        writer.name("hasCompressedFile")
        booleanAdapter.toJson(writer, value_.hasCompressedFile)
        writer.name("version")
        longAdapter.toJson(writer, value_.version)
        writer.name("characters")
        listOfStringAdapter.toJson(writer, value_.characters)
        writer.name("startTimes")
        listOfDoubleAdapter.toJson(writer, value_.startTimes)
        writer.endObject()
    }
}
