/*
 * Converts ResetPasswordRequest to and from a JSON object with one required string, "email", read
 * and written through a string adapter from the given Moshi; the options table and that adapter
 * are built once and serve both directions.
 */
package com.brisazo.lucid.networking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResetPasswordRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResetPasswordRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("email")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "email"
    )

    override fun fromJson(reader: JsonReader): ResetPasswordRequest {
        var email: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 means the key "email"; -1 means any other key, whose name and value are
            // skipped, so {"email":"a","x":1} still yields email "a".
            when (reader.selectName(options)) {
                0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A JSON null for email has already failed while reading; an absent key fails only here,
        // after the object is closed.
        return ResetPasswordRequest(
            email = email ?: throw Util.missingProperty("email", "email", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ResetPasswordRequest?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ResetPasswordRequest)"
}
