/*
 * Converts NarrationVoice to and from JSON with Moshi, matching keys by their index in options and
 * reading each value through one of three delegate adapters. fromJson gathers values into locals
 * and uses mask0 to track which defaulted parameters were absent. When all four defaulted
 * parameters were present, it calls the primary constructor. Otherwise it calls Kotlin's synthetic
 * defaults constructor, found once by reflection and cached, so the data class fills in the
 * missing defaults. toJson writes every property.
 */
package com.brisazo.lucid.audio

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NarrationVoiceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NarrationVoice>() {
    /**
     * selectName returns a key's index in this list, so this order must match the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "name", "previewPath", "color", "displayName", "isActive")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "previewPath")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isActive")

    /**
     * Caches the defaults constructor after the first lookup; Volatile lets other threads see it
     * once set.
     */
    @Volatile
    private var constructorRef: Constructor<NarrationVoice>? = null

    override fun fromJson(reader: JsonReader): NarrationVoice {
        var id: String? = null
        var name: String? = null
        var previewPath: String? = null
        var color: String? = null
        var displayName: String? = null
        var isActive: Boolean? = null
        // A set bit marks a parameter as not read; bits 2 to 5 stand for previewPath, color,
        // displayName and isActive, cleared as each key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for id or name throws here, while an absent key throws
                // later, when the object is built.
                0 -> id =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                        "id", reader)
                1 -> name =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                2 -> {
                    // previewPath accepts null, unlike color and displayName, which reject an
                    // explicit null.
                    previewPath = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    color = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("color", "color", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    displayName = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("displayName", "displayName", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    isActive = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffc3 is -1 with bits 2 to 5 cleared, so all four defaulted fields were read and
        // the casts below cannot fail.
        if (mask0 == 0xffffffc3.toInt()) {
            return NarrationVoice(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                previewPath = previewPath,
                color = color as String,
                displayName = displayName as String,
                isActive = isActive)
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?: run {
                // The parameters are the six properties, then the mask and a marker. If only color
                // is missing, mask0 is -1 with bits 2, 4 and 5 cleared, and the constructor
                // supplies color's default.
                NarrationVoice::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Boolean::class.javaObjectType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                        ).also { constructorRef = it }
            }
            // id and name are still checked here because they have no defaults.
            return localConstructor.newInstance(
                    id ?: throw Util.missingProperty("id", "id", reader),
                    name ?: throw Util.missingProperty("name", "name", reader),
                    previewPath,
                    color,
                    displayName,
                    isActive,
                    mask0,
                    null
                    )
        }
    }

    /**
     * Throws on a null value, so callers wanting null support wrap this with nullSafe. Whether
     * null previewPath or isActive keys appear follows the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: NarrationVoice?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("previewPath")
        nullableStringAdapter.toJson(writer, value.previewPath)
        writer.name("color")
        stringAdapter.toJson(writer, value.color)
        writer.name("displayName")
        stringAdapter.toJson(writer, value.displayName)
        writer.name("isActive")
        nullableBooleanAdapter.toJson(writer, value.isActive)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NarrationVoice)"
}
