/*
 * Converts AIChatUsage to and from a JSON object with three optional integer keys. fromJson reads
 * the keys in any order and tracks which ones appeared in a bit mask. It then calls either the
 * plain constructor or a reflectively found one that also takes the mask. toJson always writes all
 * three names.
 */
package com.brisazo.lucid.networking

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AIChatUsageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AIChatUsage>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "prompt_tokens",
        "completion_tokens",
        "total_tokens",
    )

    /**
     * The boxed Integer type lets JSON null read as null, and this one adapter is shared by all
     * three counts.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "promptTokens",
    )

    @Volatile
    private var constructorRef: Constructor<AIChatUsage>? = null

    override fun fromJson(reader: JsonReader): AIChatUsage {
        var promptTokens: Int? = null
        var completionTokens: Int? = null
        var totalTokens: Int? = null
        // Each cleared bit marks a property that was present in the JSON.
        var mask: Int = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    promptTokens = nullableIntAdapter.fromJson(reader)
                    // Clears bit 0. A key given as an explicit null still clears its bit, so null,
                    // not a default, is passed for it.
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    completionTokens = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    totalTokens = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }

                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so both the name
                    // and its whole value must be skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // The mask 0xfffffff8 means bits 0 to 2 were all cleared, so every key appeared. For
        // example, JSON with only prompt_tokens leaves 0xfffffffe, which sends control to the else
        // branch with bits 1 and 2 set.
        if (mask == 0xfffffff8.toInt()) {
            return AIChatUsage(
                promptTokens,
                completionTokens,
                totalTokens,
            )
        } else {
            // Some properties are missing: use the synthetic constructor so their defaults apply.
            val localConstructor: Constructor<AIChatUsage> = constructorRef ?: run {
                val generated = AIChatUsage::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                constructorRef = generated
                generated
            }
            // The mask tells the constructor which arguments to replace, and the trailing null
            // fills the marker parameter.
            return localConstructor.newInstance(
                promptTokens,
                completionTokens,
                totalTokens,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AIChatUsage?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("prompt_tokens")
        nullableIntAdapter.toJson(writer, value_.promptTokens)
        writer.name("completion_tokens")
        nullableIntAdapter.toJson(writer, value_.completionTokens)
        writer.name("total_tokens")
        nullableIntAdapter.toJson(writer, value_.totalTokens)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString {
            append("GeneratedJsonAdapter(")
            append("AIChatUsage")
            append(')')
        }
    }

}
