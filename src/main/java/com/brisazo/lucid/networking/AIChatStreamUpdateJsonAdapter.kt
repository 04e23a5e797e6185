/*
 * Converts AIChatStreamUpdate to and from JSON with Moshi, reading keys into locals and tracking
 * in a bitmask which optional keys are present. type is required: a JSON null raises
 * unexpectedNull while reading, and an absent key raises missingProperty when the object is built.
 * With all four optional keys present, the plain constructor runs; otherwise a cached reflected
 * constructor applies defaults for the absent ones.
 */
package com.brisazo.lucid.networking

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class AIChatStreamUpdateJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AIChatStreamUpdate>() {
  /**
   * The position in this list is what selectName returns, matching the when branches;
   * conversation_id maps to the conversationId field.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "delta", "result",
      "chatId", "conversation_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "delta")

  @Volatile
  private var constructorRef: Constructor<AIChatStreamUpdate>? = null

  override fun fromJson(reader: JsonReader): AIChatStreamUpdate {
    var type: String? = null
    var delta: String? = null
    var resultFinal: String? = null
    var chatId: String? = null
    var conversationId: String? = null
    // Bits 1 to 4 track delta, result, chatId and conversation_id. Bit 0 belongs to type, which
    // has no default, so it is never cleared.
    var mask: Int = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {

        0 -> {
            type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        }

        1 -> {
            delta = nullableStringAdapter.fromJson(reader)
            mask = mask and 0xfffffffd.toInt()
        }

        2 -> {
            resultFinal = nullableStringAdapter.fromJson(reader)
            mask = mask and 0xfffffffb.toInt()
        }

        3 -> {
            chatId = nullableStringAdapter.fromJson(reader)
            mask = mask and 0xfffffff7.toInt()
        }

        4 -> {
            conversationId = nullableStringAdapter.fromJson(reader)
            mask = mask and 0xffffffef.toInt()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: type plus all four optional keys clears bits 1 to 4, giving 0xffffffe1. Type and
    // delta alone give 0xfffffffd and take the constructor path.
    if (mask == 0xffffffe1.toInt()) {
      return AIChatStreamUpdate(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        delta = delta,
        result = resultFinal,
        chatId = chatId,
        conversationId = conversationId
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      var localConstructor = constructorRef
      if (localConstructor == null) {
        localConstructor =
            AIChatStreamUpdate::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // The missing-type check is repeated here, so an object without type fails on either path.
      return localConstructor.newInstance(type ?: throw Util.missingProperty("type", "type",
          reader), delta, resultFinal, chatId, conversationId, mask, null)
    }
  }

  /**
   * Writes the required type first, then the four optional keys, using the JSON name conversion_id
   * rather than the field name.
   */
  override fun toJson(writer: JsonWriter, instance: AIChatStreamUpdate?) {
    if (instance == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, instance.type)

    writer.name("delta")
    nullableStringAdapter.toJson(writer, instance.delta)

    writer.name("result")
    nullableStringAdapter.toJson(writer, instance.result)

    writer.name("chatId")
    nullableStringAdapter.toJson(writer, instance.chatId)

    writer.name("conversation_id")
    nullableStringAdapter.toJson(writer, instance.conversationId)

    writer.endObject()
  }

  /**
   * A capacity of 40 is exactly the length of the built text.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("AIChatStreamUpdate").append(')')
  }
}
