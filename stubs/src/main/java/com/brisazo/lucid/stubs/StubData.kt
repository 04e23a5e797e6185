// Stand-in support: reads the data files under stubs/ (resources) that the Firebase, RevenueCat and server stand-ins serve.
package com.brisazo.lucid.stubs

import com.google.firebase.Timestamp
import org.json.JSONArray
import org.json.JSONObject
import java.io.InputStream
import java.time.Instant

object StubData {

    fun open(name: String): InputStream? = StubData::class.java.classLoader!!.getResourceAsStream("stubs/$name")

    fun text(name: String): String = open(name)?.bufferedReader()?.use { it.readText() }
        ?: error("stub data file stubs/$name is missing")

    /** Parses a JSON object file into plain maps, lists, Long, Double, String and Boolean values. */
    @Suppress("UNCHECKED_CAST")
    fun jsonObject(name: String): MutableMap<String, Any?> = plain(JSONObject(text(name))) as MutableMap<String, Any?>

    /** org.json values to plain Java values; an object {"$timestamp": ISO-8601} becomes a Firestore Timestamp. */
    fun plain(value: Any?): Any? = when (value) {
        null, JSONObject.NULL -> null
        is JSONObject -> if (value.length() == 1 && value.has("\$timestamp")) {
            Timestamp(Instant.parse(value.getString("\$timestamp")))
        } else {
            val map = LinkedHashMap<String, Any?>()
            for (key in value.keys()) map[key] = plain(value.get(key))
            map
        }
        is JSONArray -> MutableList(value.length()) { plain(value.get(it)) }
        is Int, is Long, is Short, is Byte -> (value as Number).toLong()
        is Number -> value.toDouble()
        else -> value
    }

    /** Plain values to JSON text (for the HTTP servers). */
    fun json(value: Any?): String = JSONObject.wrap(value).toString()
}
