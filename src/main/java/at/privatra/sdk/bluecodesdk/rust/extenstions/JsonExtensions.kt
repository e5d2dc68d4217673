/*
 * Converts between JSON strings and objects using a new Gson instance on each call.
 */
package at.privatra.sdk.bluecodesdk.rust.extenstions

import at.privatra.sdk.bluecodesdk.rust.dtos.NativeJsBridgeArrayWrapperDto
import com.google.gson.Gson

fun <T> String.fromJsonToClass(clazz: Class<T>): T {
    return Gson().fromJson(this, clazz)
}

/**
 * Lists are wrapped in a DTO before serialization.
 */
fun List<Any>.toJson(): String {
    return Gson().toJson(NativeJsBridgeArrayWrapperDto(this))
}

fun Any.toJson(): String {
    return Gson().toJson(this)
}
