/*
 * Converts AIChatFeedbackRequest to and from a JSON object with the keys token, chatId and
 * feedback, using Moshi's JsonReader and JsonWriter. Reading matches each key against a prebuilt
 * options table and decodes every value with one shared String adapter. The request is built only
 * after the object closes, so a JSON null fails at once while an absent key fails at the end.
 */
package com.brisazo.lucid.networking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AIChatFeedbackRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AIChatFeedbackRequest>() {

    /**
     * The order of these names fixes the indices selectName returns: token 0, chatId 1, feedback
     * 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("token", "chatId", "feedback")

    /**
     * One adapter serves all three fields because each is a non-null String.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "token"
    )

    override fun fromJson(reader: JsonReader): AIChatFeedbackRequest {
        var token: String? = null
        var chatId: String? = null
        var feedback: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    token = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("token", "token", reader)
                }
                1 -> {
                    chatId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("chatId", "chatId", reader)
                }
                2 -> {
                    feedback = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("feedback", "feedback", reader)
                }
                -1 -> {
                    // selectName returns -1 for a key not in options; both its name and its value
                    // are skipped, so extra fields are ignored rather than breaking the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, and that turns into a missing-property
        // error naming the key.
        return AIChatFeedbackRequest(
            token = token ?: throw Util.missingProperty("token", "token", reader),
            chatId = chatId ?: throw Util.missingProperty("chatId", "chatId", reader),
            feedback = feedback ?: throw Util.missingProperty("feedback", "feedback", reader)
        )
    }

    override fun toJson(writer: JsonWriter, request: AIChatFeedbackRequest?) {
        // A null request is rejected outright; writing null needs this adapter wrapped with
        // nullSafe().
        if (request == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in a fixed order under the same names that fromJson reads, so the
        // output parses back.
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, request.token)
        writer.name("chatId")
        stringAdapter.toJson(writer, request.chatId)
        writer.name("feedback")
        stringAdapter.toJson(writer, request.feedback)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AIChatFeedbackRequest)"
}
