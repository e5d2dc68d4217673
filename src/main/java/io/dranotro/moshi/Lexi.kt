package io.dranotro.moshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.lang.reflect.Type

/**
 * The app's JSON, on Moshi.
 */
object Lexi {
    @JvmField
    val Moshi: Moshi = com.squareup.moshi.Moshi.Builder().build()

    /** Null for null JSON or JSON that the adapter cannot read. */
    @JvmStatic
    fun <T> fromJson(adapter: JsonAdapter<T>, json: String): T? = try {
        adapter.fromJson(json)
    } catch (e: Exception) {
        null
    }
}

object MoshiTypes {
    @JvmField
    val doubleArray: Type = DoubleArray::class.java

    @JvmField
    val longArray: Type = LongArray::class.java

    @JvmField
    val SetLong: Type = Types.newParameterizedType(Set::class.java, java.lang.Long::class.java)
}
