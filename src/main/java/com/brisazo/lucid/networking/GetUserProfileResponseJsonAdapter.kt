/*
 * Converts GetUserProfileResponse to and from a JSON object of six required string keys. fromJson
 * walks the object once and matches each key against options by index. It stores each value in the
 * local of the same position, rejects explicit nulls immediately and skips unknown keys. Only
 * after endObject does it check for absent keys and build the response. toJson writes the six keys
 * in the same order as options.
 */
package com.brisazo.lucid.networking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetUserProfileResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetUserProfileResponse>() {

    /**
     * The index of each name in this list is the value selectName returns, and the when branches
     * below rely on it. Reordering these names means renumbering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "email",
        "uid",
        "subscription_status",
        "management_link",
        "store",
        "freeTrialStatus",
    )

    /**
     * One non-null String adapter is shared by all six fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "email",
    )

    override fun fromJson(reader: JsonReader): GetUserProfileResponse {
        var email: String? = null
        var uid: String? = null
        var subscriptionStatus: String? = null
        var managementLink: String? = null
        var store: String? = null
        var freeTrialStatus: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // Keys may arrive in any order, and a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    email = stringAdapter.fromJson(reader) ?: run {
                        throw Util.unexpectedNull("email", "email", reader)
                    }
                }

                1 -> {
                    uid = stringAdapter.fromJson(reader) ?: run {
                        throw Util.unexpectedNull("uid", "uid", reader)
                    }
                }

                2 -> {
                    subscriptionStatus = stringAdapter.fromJson(reader) ?: run {
                        // The first argument is the Kotlin property name and the second the JSON
                        // key, which differ for this field.
                        throw Util.unexpectedNull(
                            "subscriptionStatus",
                            "subscription_status",
                            reader,
                        )
                    }
                }

                3 -> {
                    managementLink = stringAdapter.fromJson(reader) ?: run {
                        throw Util.unexpectedNull(
                            "managementLink",
                            "management_link",
                            reader,
                        )
                    }
                }

                4 -> {
                    store = stringAdapter.fromJson(reader) ?: run {
                        throw Util.unexpectedNull("store", "store", reader)
                    }
                }

                5 -> {
                    freeTrialStatus = stringAdapter.fromJson(reader) ?: run {
                        throw Util.unexpectedNull(
                            "freeTrialStatus",
                            "freeTrialStatus",
                            reader,
                        )
                    }
                }

                -1 -> {
                    // selectName leaves an unmatched name unread, so the name is skipped first and
                    // then its value, including any nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // The elvis checks run left to right, so when several keys are absent the error names the
        // first in constructor order. For example, JSON holding only store reports email.
        return GetUserProfileResponse(
            email ?: throw Util.missingProperty("email", "email", reader),
            uid ?: throw Util.missingProperty("uid", "uid", reader),
            subscriptionStatus ?: throw Util.missingProperty(
                "subscriptionStatus",
                "subscription_status",
                reader,
            ),
            managementLink ?: throw Util.missingProperty(
                "managementLink",
                "management_link",
                reader,
            ),
            store ?: throw Util.missingProperty("store", "store", reader),
            freeTrialStatus ?: throw Util.missingProperty(
                "freeTrialStatus",
                "freeTrialStatus",
                reader,
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetUserProfileResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        // Every field is non-null, so each of the six names is followed by a string value.
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("uid")
        stringAdapter.toJson(writer, value_.uid)
        writer.name("subscription_status")
        stringAdapter.toJson(writer, value_.subscriptionStatus)
        writer.name("management_link")
        stringAdapter.toJson(writer, value_.managementLink)
        writer.name("store")
        stringAdapter.toJson(writer, value_.store)
        writer.name("freeTrialStatus")
        stringAdapter.toJson(writer, value_.freeTrialStatus)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString {
            append("GeneratedJsonAdapter(")
            append("GetUserProfileResponse")
            append(')')
        }
    }

}
