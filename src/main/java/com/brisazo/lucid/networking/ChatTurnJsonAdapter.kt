/*
 * Converts ChatTurn to and from a JSON object with the required string keys role and content.
 * fromJson reads keys in any order, skips unknown ones and keeps the last value if a key repeats.
 * It builds the ChatTurn only after the object closes, so an absent key fails there. toJson writes
 * both keys in a fixed order.
 */
package com.brisazo.lucid.networking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChatTurnJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChatTurn>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "role",
        "content",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "role",
    )

    override fun fromJson(reader: JsonReader): ChatTurn {
        var role: String? = null
        var content: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails here at once with unexpectedNull, while an
                    // absent key is caught after endObject.
                    role = stringAdapter.fromJson(reader) ?: run {
                        throw Util.unexpectedNull("role", "role", reader)
                    }
                }

                1 -> {
                    content = stringAdapter.fromJson(reader) ?: run {
                        throw Util.unexpectedNull("content", "content", reader)
                    }
                }

                -1 -> {
                    // This is needed because selectName leaves an unrecognised name unconsumed.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // The arguments are checked in order, so if both keys are missing the error names role.
        return ChatTurn(
            role ?: throw Util.missingProperty("role", "role", reader),
            content ?: throw Util.missingProperty("content", "content", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChatTurn?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("role")
        stringAdapter.toJson(writer, value_.role)
        writer.name("content")
        stringAdapter.toJson(writer, value_.content)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString {
            append("GeneratedJsonAdapter(")
            append("ChatTurn")
            append(')')
        }
    }

}
