package at.privatra.sdk.token

import android.app.Application
import android.content.Context
import at.privatra.sdk.core.BCBackgroundTask
import com.google.gson.Gson
import org.json.JSONArray
import org.json.JSONObject
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64

/**
 * The wallet of this device: its registration with the token server (the SDK host), the PIN that
 * guards it, the lock state and the calls that need the server (cards, loyalty claim tokens, legal
 * texts).
 */
class BCTokenManager internal constructor() {

    enum class Environment { PRODUCTION, STAGING, SANDBOX }

    interface BCTokenResultCallback<T> {
        fun onResult(result: T)
        fun onError(exception: BCTokenException)
    }

    /** Told when the wallet of this device is reset. */
    fun interface BCTokenSdkCallback {
        fun onSdkReset()
    }

    lateinit var application: Application
        private set
    private var environment = Environment.PRODUCTION
    private var domain: String? = null
    private var stateCallback: BCTokenSdkCallback? = null
    private var customLegalProvider: BCCustomLegalProvider? = null

    @Volatile
    private var unlocked = false

    private val preferences
        get() = application.getSharedPreferences("privatra_token_${environment.name.lowercase()}", Context.MODE_PRIVATE)

    fun init(context: Application, environment: Environment, callback: BCTokenSdkCallback, domain: String? = null) {
        this.application = context
        this.environment = environment
        this.stateCallback = callback
        this.domain = domain
    }

    fun setCustomLegalProvider(customLegalProvider: BCCustomLegalProvider?) {
        this.customLegalProvider = customLegalProvider
    }

    fun getState(): BCSdkState =
        if (getPrivaTraID() != null) BCSdkState.SDK_REGISTERED else BCSdkState.SDK_NOT_REGISTERED

    fun isUnlocked(): Boolean = unlocked && getState() == BCSdkState.SDK_REGISTERED

    fun getPrivaTraID(): String? = preferences.getString(KEY_ID, null)

    /** Kept for the registration, which hands it to the server for pushes. */
    fun setFirebaseToken(token: String?) {
        preferences.edit().putString(KEY_PUSH_TOKEN, token).apply()
    }

    /**
     * Registers the wallet with the server at [sdkHost] unless it is registered already, then guards
     * it with [pin] and leaves it unlocked. Blocks on the network.
     */
    @Throws(BCTokenException::class)
    fun setupPin(sdkHost: String?, pin: String): Boolean {
        if (pin.isBlank()) return false
        if (getState() != BCSdkState.SDK_REGISTERED) {
            val host = sdkHost ?: throw BCTokenException("No SDK host set")
            val body = JSONObject().put("push_token", preferences.getString(KEY_PUSH_TOKEN, null) ?: JSONObject.NULL)
            val id = JSONObject(request(host, "POST", "/wallets", body.toString())).getString("privatra_id")
            preferences.edit().putString(KEY_ID, id).putString(KEY_HOST, host).apply()
        }
        val salt = ByteArray(16).also { SecureRandom().nextBytes(it) }
        preferences.edit().putString(KEY_SALT, encode(salt)).putString(KEY_PIN, hash(salt, pin)).apply()
        unlocked = true
        return true
    }

    /** Unlocks the wallet when [pin] is its PIN. */
    fun unlock(pin: String): Boolean {
        val salt = preferences.getString(KEY_SALT, null) ?: return false
        unlocked = hash(Base64.getDecoder().decode(salt), pin) == preferences.getString(KEY_PIN, null)
        return unlocked
    }

    fun lock(): Boolean {
        unlocked = false
        return true
    }

    /** Forgets the wallet of this device: its id, server and PIN. */
    @Throws(BCTokenException::class)
    fun reset() {
        if (!::application.isInitialized) throw BCTokenException("Token manager not initialised")
        preferences.edit().clear().apply()
        unlocked = false
        stateCallback?.onSdkReset()
    }

    fun hasOnboardedCards(sdkHost: String, callback: BCTokenResultCallback<Boolean>) {
        runInBackground(callback) { requestCards(sdkHost).any { it.state == BCCardState.ACTIVE } }
    }

    /** The cards of this wallet on the server at [sdkHost]. Blocks on the network. */
    @Throws(BCTokenException::class)
    fun requestCards(sdkHost: String?): List<BCCard> {
        val id = getPrivaTraID() ?: return emptyList()
        val cards = JSONArray(request(sdkHost ?: throw BCTokenException("No SDK host set"), "GET", "/wallets/$id/cards", null))
        return (0 until cards.length())
            .map { gson.fromJson(cards.getJSONObject(it).toString(), BCTokenDtoCardResponse::class.java).toBCCard() }
    }

    /** The settings menu of this wallet on the server at [sdkHost]. Blocks on the network. */
    @Throws(BCTokenException::class)
    fun requestCardMenu(sdkHost: String?): BCCardMenu? {
        val id = getPrivaTraID() ?: return null
        val menu = JSONObject(request(sdkHost ?: throw BCTokenException("No SDK host set"), "GET", "/wallets/$id/card-menu", null))
        return BCTokenDtoCardMenu(
            menu.optJSONObject("wallet_section")?.let(::cardMenuSection),
            menu.optJSONArray("card_section")?.let { sections -> (0 until sections.length()).map { cardMenuSection(sections.getJSONObject(it)) } },
        ).toBCCardMenu()
    }

    // Each item is read by its own fromJson, under the key it has in the section's items.
    private fun cardMenuSection(json: JSONObject): BCTokenDtoCardMenuSection {
        val items = json.optJSONObject("items")
        return gson.fromJson(json.toString(), BCTokenDtoCardMenuSection::class.java).copy(
            items = items?.keys()?.asSequence()?.associateWith { BCTokenDtoCardMenuSectionItem.fromJson(it, items.getJSONObject(it).toString())!! },
        )
    }

    fun requestLoyaltyClaimToken(callback: BCTokenResultCallback<String>) {
        runInBackground(callback) {
            val id = getPrivaTraID() ?: throw BCTokenException("SDK not registered")
            JSONObject(request(registeredHost(), "POST", "/wallets/$id/loyalty-claim-tokens", "{}")).getString("token")
        }
    }

    /** The tutorial of the server at [sdkHost]. Blocks on the network. */
    @Throws(BCTokenException::class)
    fun requestTutorial(sdkHost: String?): BCTutorial {
        val host = sdkHost ?: throw BCTokenException("No SDK host set")
        return gson.fromJson(request(host, "GET", "/tutorial", null), BCTokenDtoTutorial::class.java).toBCTutorial()
    }

    /** The legal texts of the server at [sdkHost]; the last ones loaded stay for [getStoredLegal]. */
    fun loadLegalConfig(sdkHost: String?): Map<*, *>? = try {
        val json = request(sdkHost ?: return null, "GET", "/legal", null)
        preferences.edit().putString(KEY_LEGAL, json).apply()
        gson.fromJson(json, Map::class.java)
    } catch (e: BCTokenException) {
        null
    }

    fun getStoredLegal(): Map<*, *>? = preferences.getString(KEY_LEGAL, null)?.let { gson.fromJson(it, Map::class.java) }

    private fun registeredHost(): String = preferences.getString(KEY_HOST, null) ?: throw BCTokenException("SDK not registered")

    private fun request(host: String, method: String, path: String, body: String?): String {
        try {
            val connection = URL(host.trimEnd('/') + path).openConnection() as HttpURLConnection
            connection.requestMethod = method
            connection.setRequestProperty("Content-Type", "application/json")
            if (body != null) {
                connection.doOutput = true
                connection.outputStream.use { it.write(body.toByteArray()) }
            }
            val code = connection.responseCode
            val stream = if (code < 400) connection.inputStream else connection.errorStream
            val text = stream?.bufferedReader()?.use { it.readText() }.orEmpty()
            if (code >= 400) throw BCTokenException("Token server answered $code: $text")
            return text
        } catch (e: IOException) {
            throw BCTokenNoNetworkException(e)
        }
    }

    private fun <T> runInBackground(callback: BCTokenResultCallback<T>, work: () -> T) {
        object : BCBackgroundTask<Unit, Unit, T>() {
            override fun handleBackground(vararg params: Unit?): T = work()

            override fun handleResult(result: T) = callback.onResult(result)

            override fun handleError(exception: Exception) = callback.onError(
                exception as? BCTokenException ?: BCTokenException(exception.message, exception)
            )
        }.executeOnExecutor(BCBackgroundTask.THREAD_POOL_EXECUTOR)
    }

    private fun hash(salt: ByteArray, pin: String): String =
        encode(MessageDigest.getInstance("SHA-256").apply { update(salt) }.digest(pin.toByteArray()))

    private fun encode(bytes: ByteArray): String = Base64.getEncoder().encodeToString(bytes)

    private companion object {
        const val KEY_ID = "privatra_id"
        const val KEY_HOST = "sdk_host"
        const val KEY_PIN = "pin_hash"
        const val KEY_SALT = "pin_salt"
        const val KEY_PUSH_TOKEN = "push_token"
        const val KEY_LEGAL = "legal"
        val gson = Gson()
    }
}
