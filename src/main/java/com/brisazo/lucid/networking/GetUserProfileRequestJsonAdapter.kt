/*
 * Converts GetUserProfileRequest to and from a JSON object with one required string key, token.
 * fromJson skips every other key and keeps the last token if it repeats. It throws for an explicit
 * null at once, or for a missing token after the object ends. toJson writes only the token key.
 */
package com.brisazo.lucid.networking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetUserProfileRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetUserProfileRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "token",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "token",
    )

    override fun fromJson(reader: JsonReader): GetUserProfileRequest {
        var token: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // JSON null is rejected here rather than stored, because the property is
                    // non-null.
                    token = stringAdapter.fromJson(reader) ?: run {
                        throw Util.unexpectedNull("token", "token", reader)
                    }
                }

                -1 -> {
                    // selectName does not consume an unknown name, so the name is skipped before
                    // its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // token is still null here only when the key never appeared, as with an empty object {}.
        return GetUserProfileRequest(
            token ?: throw Util.missingProperty("token", "token", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetUserProfileRequest?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString {
            append("GeneratedJsonAdapter(")
            append("GetUserProfileRequest")
            append(')')
        }
    }

}
