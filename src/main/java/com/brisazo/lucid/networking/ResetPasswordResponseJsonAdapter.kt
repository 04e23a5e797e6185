/*
 * Reads and writes ResetPasswordResponse as a JSON object with a single required string, "error",
 * using a Moshi string adapter; the key table and that adapter are created once per instance.
 */
package com.brisazo.lucid.networking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResetPasswordResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResetPasswordResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("error")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "error"
    )

    override fun fromJson(reader: JsonReader): ResetPasswordResponse {
        var error: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Only "error" is matched (index 0); any other key is skipped with its value, so
            // {"x":2,"error":"e"} gives error "e".
            when (reader.selectName(options)) {
                0 -> error = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("error", "error", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ResetPasswordResponse(
            error = error ?: throw Util.missingProperty("error", "error", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ResetPasswordResponse?) {
        // Null input is rejected here rather than written as JSON null; callers needing that wrap
        // the adapter with nullSafe().
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("error")
        stringAdapter.toJson(writer, value.error)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ResetPasswordResponse)"
}
