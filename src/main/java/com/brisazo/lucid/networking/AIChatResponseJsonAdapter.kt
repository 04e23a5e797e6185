/*
 * Converts AIChatResponse to and from JSON objects with Moshi. fromJson reads each known key
 * through shared string and usage adapters and records in a bitmask which keys were seen. It then
 * uses the plain constructor when all five keys appeared, or a reflected defaults constructor
 * otherwise. That constructor is looked up once and cached in constructorRef. toJson writes all
 * five keys in a fixed order.
 */
package com.brisazo.lucid.networking

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class AIChatResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AIChatResponse>() {

    /**
     * The order here fixes the index selectName returns, so the when branches 0 to 4 must follow
     * it.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "result",
            "chatId",
            "usage",
            "error",
            "code",
        )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "result",
    )

    private val nullableAIChatUsageAdapter: JsonAdapter<AIChatUsage?> = moshi.adapter(
        AIChatUsage::class.java,
        emptySet(),
        "usage",
    )

    /**
     * Set on the first partial object. If two threads race, both store an equivalent constructor,
     * so a repeated lookup is harmless.
     */
    @Volatile
    private var constructorRef: Constructor<AIChatResponse>? = null

    override fun fromJson(reader: JsonReader): AIChatResponse {
        var result: String? = null
        var chatId: String? = null
        var usage: AIChatUsage? = null
        var error: String? = null
        var code: String? = null
        // All bits start set. Each key found clears its own bit, from result at bit 0 to code at
        // bit 4, so a bit still set marks an absent parameter that takes its default. A JSON null
        // still clears the bit.
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {

                0 -> {
                    result = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFE.toInt()
                }

                1 -> {
                    chatId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }

                2 -> {
                    usage = nullableAIChatUsageAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }

                3 -> {
                    error = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }

                4 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFEF.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unread, so both the name and its value
                    // are skipped, and unknown keys are ignored rather than rejected.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: all five keys clear the low five bits of -1, giving 0xFFFFFFE0. Only result and
        // error give 0xFFFFFFF6, which takes the defaults path.
        if (mask == 0xFFFFFFE0.toInt()) {
            return AIChatResponse(
                result = result,
                chatId = chatId,
                usage = usage,
                error = error,
                code = code,
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // The parameters are the five fields, then the int mask and the marker type;
                // newInstance passes null for the marker.
                localConstructor = AIChatResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    AIChatUsage::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                this.constructorRef = localConstructor
            }
            return localConstructor.newInstance(
                result,
                chatId,
                usage,
                error,
                code,
                mask,
                null,
            )
        }
    }

    /**
     * Every key is written, nulls included; by default Moshi's writer drops a null value together
     * with its name unless serializeNulls is enabled.
     */
    override fun toJson(writer: JsonWriter, value_: AIChatResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("result")
        nullableStringAdapter.toJson(writer, value_.result)
        writer.name("chatId")
        nullableStringAdapter.toJson(writer, value_.chatId)
        writer.name("usage")
        nullableAIChatUsageAdapter.toJson(writer, value_.usage)
        writer.name("error")
        nullableStringAdapter.toJson(writer, value_.error)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.endObject()
    }

    /**
     * A capacity of 36 is exactly the length of the built text.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("AIChatResponse").append(')')
    }
}
