package io.dranotro.api

import android.content.Context

import androidx.core.content.edit

import com.dranotro.android.R
import com.dranotro.android.utils.backend.BackendException
import com.dranotro.android.utils.backend.BackendUtils
import com.dranotro.android.utils.backend.content.Me
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

import io.dranotro.common.getPreferences
import io.dranotro.payment.common.PaymentApi

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

import java.time.LocalDate
import java.util.concurrent.TimeUnit

/**
 * The app's backend. Its address is the setting `io.dranotro.api.BACKEND_URL` of the preferences,
 * by default `R.string.backend_url`; its kind is `R.string.backend_type`.
 */
class Backend internal constructor(private val context: Context) {

    enum class Type { Release, Debug }

    val backendType: Type = Type.valueOf(context.getString(R.string.backend_type))

    private val url = urlOf(context)

    /** The app's HTTP client, with its disk cache; images load through it too. */
    val httpClient: OkHttpClient = OkHttpClient.Builder().cache(BackendUtils.getHttpCache(context, "http")).build()

    private val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(url)
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(JsonObjectConverterFactory)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .client(httpClient)
        .build()

    val api: AppsApi = retrofit.create(AppsApi::class.java)

    /** The same calls with the patience that large uploads and downloads need. */
    val apiTolerant: AppsApi = retrofit.newBuilder()
        .client(httpClient.newBuilder().readTimeout(2, TimeUnit.MINUTES).writeTimeout(2, TimeUnit.MINUTES).build())
        .build().create(AppsApi::class.java)

    /** The payment providers' calls, on the same backend. */
    val paymentApi: PaymentApi by lazy { retrofit.create(PaymentApi::class.java) }

    fun getCachedMe(): Me? =
        context.getPreferences().getString(ME, null)?.let { gson.fromJson(it, Me::class.java) }

    fun getUserId(): Long = getCachedMe()?.UserId ?: 0L

    fun getUsername(): String? = getCachedMe()?.UserInfo?.Name

    /** Fetches the user's profile and caches it for [getCachedMe]; null (the cache kept) where the call fails. */
    fun updateMe(): Me? = api.getMe().unwrap(tolerant = true)?.also { me ->
        context.getPreferences().edit { putString(ME, gson.toJson(me)) }
    }

    fun setCachedProfileImageUrl(url: String?) {
        val me = getCachedMe()?.takeIf { it.UserInfo != null } ?: return
        me.UserInfo!!.ProfileImageUrl = url
        context.getPreferences().edit { putString(ME, gson.toJson(me)) }
    }

    @Throws(BackendException::class)
    fun updateStoreUnlock(favoriteStoreIds: List<Long>, unlockedStoreIds: List<Long>) {
        api.updateStoreUnlock(favoriteStoreIds, unlockedStoreIds).unwrap()
    }

    @Throws(BackendException::class)
    fun updateStoreFavorite(storeId: Long, favorite: Boolean) {
        api.updateStoreFavorite(storeId, favorite).unwrap()
    }

    /** `JSONObject` bodies go out as they are. */
    private object JsonObjectConverterFactory : Converter.Factory() {
        override fun requestBodyConverter(
            type: java.lang.reflect.Type, parameterAnnotations: Array<out Annotation>, methodAnnotations: Array<out Annotation>, retrofit: Retrofit
        ): Converter<*, RequestBody>? = if (type != JSONObject::class.java) null else
            Converter<JSONObject, RequestBody> { it.toString().toRequestBody("application/json".toMediaType()) }

        override fun responseBodyConverter(
            type: java.lang.reflect.Type, annotations: Array<out Annotation>, retrofit: Retrofit
        ): Converter<ResponseBody, *>? = if (type != JSONObject::class.java) null else
            Converter<ResponseBody, JSONObject> { JSONObject(it.string()) }
    }

    companion object {
        private const val ME = "io.dranotro.api.ME"

        /** Dates as the backend writes them. */
        @JvmField
        val gson: Gson = GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX")
            .registerTypeAdapter(LocalDate::class.java, object : TypeAdapter<LocalDate>() {
                override fun write(out: JsonWriter, value: LocalDate?) { out.value(value?.toString()) }
                override fun read(reader: JsonReader): LocalDate = LocalDate.parse(reader.nextString())
            }.nullSafe())
            .create()

        @Volatile
        private var instance: Backend? = null

        /** The application's backend, for the parts that have no context; the app's start makes it. */
        fun current(): Backend = of(checkNotNull(instance) { "No backend yet: getBackend() makes it" }.context)

        private fun urlOf(context: Context) =
            context.getPreferences().getString("io.dranotro.api.BACKEND_URL", null) ?: context.getString(R.string.backend_url)

        /** One backend for the application; a new application or address gets a new one. */
        @Synchronized
        internal fun of(context: Context): Backend {
            val app = context.applicationContext
            return instance?.takeIf { it.context === app && it.url == urlOf(app) } ?: Backend(app).also { instance = it }
        }
    }
}
