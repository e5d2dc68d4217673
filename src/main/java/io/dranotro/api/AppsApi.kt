package io.dranotro.api

import com.dranotro.android.utils.backend.content.Me
import com.dranotro.android.utils.backend.content.MenuStub
import com.dranotro.android.utils.backend.content.Tag
import com.dranotro.android.utils.backend.content.Volatiles
import com.google.gson.annotations.SerializedName

import io.dranotro.model.master.Master

import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The app's REST calls on the backend.
 */
interface AppsApi {
    @GET("Master")
    fun getMaster(@Query("since") since: Long): Call<Master>

    @GET("AppTags")
    fun getAppTags(): Call<List<Tag>>

    @GET("Volatiles")
    fun getVolatiles(): Call<Volatiles>

    /** The user's profile. */
    @GET("Me")
    fun getMe(): Call<Me>

    /** Answers the URL of the stored picture. */
    @Multipart
    @POST("Me/ProfileImage")
    fun postProfileImage(@Part image: MultipartBody.Part): Call<String>

    @DELETE("Me/ProfileImage")
    fun deleteProfileImage(): Call<Unit>

    @GET("Menus")
    fun getMenus(): Call<List<MenuStub>>

    @GET("Firebase/CustomToken")
    fun getFirebaseCustomToken(): Call<FirebaseCustomToken>

    @POST("Me/Stores")
    fun updateStoreUnlock(
        @Query("favoriteStoreIds") favoriteStoreIds: List<Long>,
        @Query("unlockedStoreIds") unlockedStoreIds: List<Long>
    ): Call<Unit>

    @POST("Me/Stores/{storeId}/Favorite")
    fun updateStoreFavorite(@Path("storeId") storeId: Long, @Query("favorite") favorite: Boolean): Call<Unit>
}

/** The Firestore environment of the user, and the token that signs them in to Firebase (none: no sign-in). */
class FirebaseCustomToken(
    @SerializedName("Environment") val environment: String,
    @SerializedName("CustomToken") val customToken: String?
)
