// Stand-in for the app's backend (a REST server that can't be had here): real HTTP on 127.0.0.1.
package io.dranotro.backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer

import java.net.InetSocketAddress
import java.net.URLDecoder

import org.json.JSONArray
import org.json.JSONObject

/**
 * Answers the app's calls from the data it is given (JSON as the backend would send it) and keeps
 * what the app changes: the user's stores, the profile picture, the payments. The profile ([me]) is
 * served with the stores and the picture as they are held. Point the app at
 * [url] through the setting `io.dranotro.api.BACKEND_URL`.
 */
class BackendServer(port: Int = 0) : AutoCloseable {
    var master: String? = null
    var tags: String = "[]"
    var menus: String = "[]"
    var volatiles: String? = null
    var me: String? = null
    var userId: Long = 0
    var environment: String = "Release"
    var privatraEnvironment: String? = null
    val favoriteStoreIds = mutableSetOf<Long>()
    val unlockedStoreIds = mutableSetOf<Long>()
    var profileImage: ByteArray? = null
    val payments = mutableListOf<Map<String, String>>()

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    val url: String get() = "http://127.0.0.1:${server.address.port}/"

    init {
        server.createContext("/") { exchange -> exchange.use { answer(it) } }
        server.start()
    }

    override fun close() = server.stop(0)

    private fun answer(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trimStart('/')
        val query = (exchange.requestURI.rawQuery ?: "").split('&').filter { it.isNotEmpty() }
            .map { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        fun param(name: String) = query.firstOrNull { it.first == name }?.second
        fun ids(name: String) = query.filter { it.first == name }.map { it.second.toLong() }
        val method = exchange.requestMethod
        when {
            method == "GET" && path == "Master" -> exchange.send(master)
            method == "GET" && path == "AppTags" -> exchange.send(tags)
            method == "GET" && path == "Menus" -> exchange.send(menus)
            method == "GET" && path == "Volatiles" -> exchange.send(volatiles)
            method == "GET" && path == "Me" -> exchange.send(me?.let { profile(it) })
            method == "GET" && path == "Firebase/CustomToken" -> exchange.send(
                """{"Environment":"$environment","CustomToken":${if (userId > 0) "\"$userId\"" else "null"}}""")
            method == "POST" && path == "Me/Stores" -> {
                favoriteStoreIds += ids("favoriteStoreIds")
                unlockedStoreIds += ids("unlockedStoreIds")
                exchange.send("")
            }
            method == "POST" && path.matches(Regex("Me/Stores/\\d+/Favorite")) -> {
                val id = path.split('/')[2].toLong()
                if (param("favorite") == "true") favoriteStoreIds += id else favoriteStoreIds -= id
                exchange.send("")
            }
            method == "POST" && path == "Me/ProfileImage" -> {
                profileImage = filePart(exchange)
                exchange.send("${url}Me/ProfileImage", "text/plain")
            }
            method == "GET" && path == "Me/ProfileImage" -> exchange.send(profileImage, "image/jpeg")
            method == "DELETE" && path == "Me/ProfileImage" -> {
                profileImage = null
                exchange.send("")
            }
            method == "GET" && path == "Payments/PrivatraEnvironment" -> exchange.send(privatraEnvironment)
            method == "POST" && path.startsWith("Payments/Privatra") -> {
                val payment = query.toMap() + ("kind" to path.removePrefix("Payments/"))
                payments += payment
                exchange.send("""{"deeplink":"privatra://pay/${payments.size}","error":null}""")
            }
            else -> exchange.send(null)
        }
    }

    private fun profile(json: String) = JSONObject(json).apply {
        val info = optJSONObject("UserInfo") ?: JSONObject().also { put("UserInfo", it) }
        info.put("FavoriteStoreIds", JSONArray(favoriteStoreIds))
        info.put("UnlockedStoreIds", JSONArray(unlockedStoreIds))
        info.put("ProfileImageUrl", profileImage?.let { "${url}Me/ProfileImage" })
    }

    /** The bytes of the multipart body's file part: from the end of its headers to the next boundary. */
    private fun filePart(exchange: HttpExchange): ByteArray {
        val boundary = "\r\n--" + exchange.requestHeaders.getFirst("Content-Type").substringAfter("boundary=")
        val body = exchange.requestBody.readBytes()
        val text = String(body, Charsets.ISO_8859_1) // a char a byte: its indices are the body's
        val start = text.indexOf("\r\n\r\n", text.indexOf("filename=")) + 4
        return body.copyOfRange(start, text.indexOf(boundary, start))
    }

    /** Nothing held: 404. */
    private fun HttpExchange.send(body: Any?, type: String = "application/json") {
        val bytes = when (body) { null -> null; is ByteArray -> body; else -> body.toString().toByteArray() }
        if (bytes == null) return sendResponseHeaders(404, -1)
        responseHeaders.add("Content-Type", type)
        sendResponseHeaders(if (bytes.isEmpty()) 204 else 200, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        responseBody.write(bytes)
    }
}
