/*
 * Reads and writes AIChatMultiTurnRequest as a JSON object through Moshi, with one adapter for
 * required strings, one for nullable strings and one for the List<ChatTurn> under messages.
 * fromJson gathers values into locals and records in an int mask whether the two defaulted fields,
 * system and conversation_id, were present. When both were present it calls the constructor
 * directly; otherwise it looks up Kotlin's defaults constructor by reflection once, keeps it in
 * constructorRef, and hands it the mask so absent fields take their defaults. token, userQuestion
 * and messages must always be present and non-null.
 */
package com.brisazo.lucid.networking

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AIChatMultiTurnRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AIChatMultiTurnRequest>() {

    /**
     * Index order must match the when branches below, from 0 for token to 9 for conversation_id;
     * reordering would route values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "token",
        "userQuestion",
        "userContext",
        "book_id",
        "unit_id",
        "chapter_id",
        "card_id",
        "system",
        "messages",
        "conversation_id"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "token"
    )
    /**
     * Serves userContext, the four ids, system and conversationId; a JSON null is accepted and
     * kept as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "userContext"
    )
    /**
     * A parameterized List<ChatTurn> type lets Moshi resolve the ChatTurn element adapter.
     */
    private val listOfChatTurnAdapter: JsonAdapter<List<ChatTurn>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ChatTurn::class.java),
        emptySet(), "messages"
    )

    @Volatile
    private var constructorRef: Constructor<AIChatMultiTurnRequest>? = null

    override fun fromJson(reader: JsonReader): AIChatMultiTurnRequest {
        var token: String? = null
        var userQuestion: String? = null
        var userContext: String? = null
        var bookId: String? = null
        var unitId: String? = null
        var chapterId: String? = null
        var cardId: String? = null
        var system: String? = null
        var messages: List<ChatTurn>? = null
        var conversationId: String? = null

        // Starts with every bit set; a set bit tells the defaults constructor to use that
        // parameter's default. Only bits 7 and 9 are ever cleared.
        var mask = -1 // для пропущенных опциональных полей

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    token = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("token", "token", reader)
                }
                1 -> {
                    userQuestion = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("userQuestion", "userQuestion", reader)
                }
                // Optional fields with no default need no mask bit, since absent and null both end
                // as null.
                2 -> userContext = nullableStringAdapter.fromJson(reader)
                3 -> bookId = nullableStringAdapter.fromJson(reader)
                4 -> unitId = nullableStringAdapter.fromJson(reader)
                5 -> chapterId = nullableStringAdapter.fromJson(reader)
                6 -> cardId = nullableStringAdapter.fromJson(reader)
                7 -> {
                    system = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 7 marks system as supplied even when its JSON value is null, so
                    // that null is passed through as given.
                    mask = mask and 0x80.inv() // bit 7 -> system
                }
                8 -> {
                    messages = listOfChatTurnAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("messages", "messages", reader)
                }
                9 -> {
                    conversationId = nullableStringAdapter.fromJson(reader)
                    // Bit 9 is conversationId's position among the constructor parameters.
                    mask = mask and 0x200.inv() // bit 9 -> conversationId
                }
                -1 -> {
                    // Unknown keys are skipped, name and value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        //  если system и conversationId пришли в JSON — вызываем конструктор напрямую
        if (mask == 0xFFFFFD7F.toInt()) {
            // 0xFFFFFD7F is -1 with bits 7 and 9 cleared, meaning both keys were seen. If only
            // system came in, the mask is 0xFFFFFF7F, this test fails and the reflective path
            // runs.
            return AIChatMultiTurnRequest(
                token = token ?: throw Util.missingProperty("token", "token", reader),
                userQuestion = userQuestion ?: throw Util.missingProperty("userQuestion", "userQuestion", reader),
                userContext = userContext,
                bookId = bookId,
                unitId = unitId,
                chapterId = chapterId,
                cardId = cardId,
                system = system,
                messages = messages ?: throw Util.missingProperty("messages", "messages", reader),
                conversationId = conversationId
            )
        }

        //  некоторые поля отсутствовали — создаём через рефлексивный ctor с маской дефолтов
        val localConstructor = constructorRef ?: run {
            // Matches the defaults constructor: the ten properties in declaration order, then the
            // int mask and the marker type. Nullability doesn't change the JVM type, so every
            // string parameter is String.
            val paramTypes = arrayOf<Class<*>?>(
                String::class.java,           // token
                String::class.java,           // userQuestion
                String::class.java,           // userContext
                String::class.java,           // book_id
                String::class.java,           // unit_id
                String::class.java,           // chapter_id
                String::class.java,           // card_id
                String::class.java,           // system (может быть defaulted)
                List::class.java,             // messages
                String::class.java,           // conversation_id (может быть defaulted)
                Integer.TYPE,                 // kotlin default mask
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            // The lookup runs only on the first call that reaches it; later calls reuse
            // constructorRef.
            AIChatMultiTurnRequest::class.java.getDeclaredConstructor(*paramTypes).also {
                constructorRef = it
            }
        }

        // Arguments are evaluated before the call, so a missing required field throws before any
        // instance is built. An absent system or conversationId goes in as null, and its set mask
        // bit makes the constructor substitute the default.
        return localConstructor.newInstance(
            token ?: throw Util.missingProperty("token", "token", reader),
            userQuestion ?: throw Util.missingProperty("userQuestion", "userQuestion", reader),
            userContext,
            bookId,
            unitId,
            chapterId,
            cardId,
            system,             // если не пришло — передаём null, но маска укажет defaulted
            messages ?: throw Util.missingProperty("messages", "messages", reader),
            conversationId,     // если не пришло — передаём null, но маска укажет defaulted
            mask,
            null                // DefaultConstructorMarker
        )
    }

    override fun toJson(writer: JsonWriter, request: AIChatMultiTurnRequest?) {
        // A null request is rejected; writing null needs nullSafe().
        if (request == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // All ten keys are written in the options order under their JSON names, such as book_id,
        // so the output parses back through fromJson.
        writer.beginObject()
        writer.name("token"); stringAdapter.toJson(writer, request.token)
        writer.name("userQuestion"); stringAdapter.toJson(writer, request.userQuestion)
        writer.name("userContext"); nullableStringAdapter.toJson(writer, request.userContext)
        writer.name("book_id"); nullableStringAdapter.toJson(writer, request.bookId)
        writer.name("unit_id"); nullableStringAdapter.toJson(writer, request.unitId)
        writer.name("chapter_id"); nullableStringAdapter.toJson(writer, request.chapterId)
        writer.name("card_id"); nullableStringAdapter.toJson(writer, request.cardId)
        writer.name("system"); nullableStringAdapter.toJson(writer, request.system)
        writer.name("messages"); listOfChatTurnAdapter.toJson(writer, request.messages)
        writer.name("conversation_id"); nullableStringAdapter.toJson(writer, request.conversationId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AIChatMultiTurnRequest)"
}
