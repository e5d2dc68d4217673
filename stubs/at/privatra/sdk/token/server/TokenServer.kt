// Stand-in for the Privatra token server (the SDK host): wallets and their cards in memory, served over HTTP on 127.0.0.1.
package at.privatra.sdk.token.server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.json.JSONArray
import org.json.JSONObject
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class TokenServer {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val cards = ConcurrentHashMap<String, MutableList<JSONObject>>()
    private val claimTokens = ConcurrentHashMap<String, MutableList<String>>()
    private val cardMenus = ConcurrentHashMap<String, String>()

    /** The legal texts it serves, as the JSON the server was given. */
    @Volatile
    var legal: String = "{}"

    /** The tutorial it serves, as the JSON the server was given. */
    @Volatile
    var tutorial: String = """{"pages":[]}"""

    /** The value for the SDK host setting. */
    val url: String
        get() = "http://127.0.0.1:${server.address.port}"

    fun start(): TokenServer = apply {
        server.createContext("/") { exchange -> exchange.use { route(it) } }
        server.start()
    }

    fun stop() = server.stop(0)

    /** Onboards a card (the server's card JSON) for the wallet [privatraId]. */
    fun addCard(privatraId: String, card: JSONObject) {
        cards[privatraId]?.add(card) ?: throw IllegalArgumentException("No wallet $privatraId")
    }

    /** Gives the wallet [privatraId] its settings menu (the server's card menu JSON). */
    fun setCardMenu(privatraId: String, json: String) {
        cardMenus[privatraId] = json
    }

    /** The loyalty claim tokens issued to [privatraId]. */
    fun claimTokensOf(privatraId: String): List<String> = claimTokens[privatraId].orEmpty()

    private fun route(exchange: HttpExchange) {
        val parts = exchange.requestURI.path.trim('/').split('/')
        val method = exchange.requestMethod
        when {
            method == "POST" && parts == listOf("wallets") -> {
                val id = UUID.randomUUID().toString()
                cards[id] = mutableListOf()
                claimTokens[id] = mutableListOf()
                respond(exchange, 201, JSONObject().put("privatra_id", id).toString())
            }
            parts.size == 3 && parts[0] == "wallets" && cards[parts[1]] == null -> respond(exchange, 404, """{"error":"unknown wallet"}""")
            method == "GET" && parts.size == 3 && parts[2] == "cards" -> respond(exchange, 200, JSONArray(cards[parts[1]]!!).toString())
            method == "GET" && parts.size == 3 && parts[2] == "card-menu" ->
                cardMenus[parts[1]]?.let { respond(exchange, 200, it) } ?: respond(exchange, 404, """{"error":"no card menu"}""")
            method == "POST" && parts.size == 3 && parts[2] == "loyalty-claim-tokens" -> {
                val token = UUID.randomUUID().toString().replace("-", "")
                claimTokens[parts[1]]!!.add(token)
                respond(exchange, 201, JSONObject().put("token", token).toString())
            }
            method == "GET" && parts == listOf("legal") -> respond(exchange, 200, legal)
            method == "GET" && parts == listOf("tutorial") -> respond(exchange, 200, tutorial)
            else -> respond(exchange, 404, """{"error":"not found"}""")
        }
    }

    private fun respond(exchange: HttpExchange, code: Int, body: String) {
        val bytes = body.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
}
