// Stand-in for the Usercentrics consent SDK's core (com.usercentrics.sdk, Usercentrics' own library, not
// served by Maven Central): the JSON encoder that the SDK gets from JsonFactory, built on org.json.
package com.usercentrics.sdk.core.json

import org.json.JSONObject

/** Turns a value into its JSON object. */
fun interface JsonSerializer<T> {
    fun toJson(value: T): JSONObject
}

object JsonFactory {
    fun create(): JsonCodec = JsonCodec
}

object JsonCodec {
    fun <T> encodeToString(serializer: JsonSerializer<T>, value: T): String = serializer.toJson(value).toString()
}
