/*
 * Checks how token server JSON maps through Gson DTOs into SDK models, and on to bridge DTOs and
 * web UI models. It covers cards with limits, overlays, card menus, websocket message ordering,
 * DMS authorisations and tutorials. Each test parses literal JSON and asserts only the mapped
 * fields that follow a conversion rule.
 */
package at.privatra.sdk.token

import at.privatra.sdk.bluecodesdk.rust.dtos.toDto
import at.privatra.sdk.bluecodesdk.rust.extenstions.toJson
import at.privatra.sdk.bluecodesdk.rust.models.toModel
import com.google.gson.Gson
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import com.dranotro.android.AppTestRunner

@RunWith(AppTestRunner::class)
class TokenDataTest {
    private val gson = Gson()

    @Test
    fun cardResponseMapsToCardAndBridgeDto() {
        val json = """{"id":"c1","reference":"r1","state":"SUSPENDED","contract_id":"k1","show_privatra_logo":true,
            "portal_url":"https://portal/c1","bank":{"name":"Raika","country":"AT"},"features":{"bluebuy":true},
            "limit":{"value":{"p1d":5000},"velocity":{"p1h":3},"per_tx":2500}}"""
        // Snake-case keys such as per_tx land on the card limit as perTx.
        val card = gson.fromJson(json, BCTokenDtoCardResponse::class.java).toBCCard()
        assertEquals(BCCardState.SUSPENDED, card.state)
        assertEquals(5000, card.limit!!.value!!.p1d)
        assertEquals(2500, card.limit!!.perTx)

        // The bank name becomes the issuer id in the bridge DTO, and the portal URL becomes its
        // onboardingPortalUrl.
        val dto = JSONObject(card.toDto(BCBarcode("LONG", "SHORT", null).toDto("r1")).toJson())
        assertEquals("https://portal/c1", dto.getString("onboardingPortalUrl"))
        assertEquals("Raika", dto.getJSONObject("issuer").getString("id"))
        assertEquals("AT", dto.getJSONObject("issuer").getString("country"))
        assertEquals("SHORT", dto.getJSONObject("barcode").getString("short"))
    }

    @Test
    fun blockingOverlayShowsImmediately() {
        // A blocker is shown immediately whatever display strategy it names; an info overlay keeps
        // its icon strategy.
        val overlay = gson.fromJson("""{"type":"blocker","display_strategy":"icon"}""", BCTokenDtoOverlay::class.java).toBCOverlay()
        assertEquals(BCOverlayDisplayStrategy.IMMEDIATE, overlay.displayStrategy)
        val info = gson.fromJson("""{"type":"info","display_strategy":"icon"}""", BCTokenDtoOverlay::class.java).toBCOverlay()
        assertEquals(BCOverlayDisplayStrategy.ICON, info.displayStrategy)
    }

    @Test
    fun cardMenuKeepsTheServersItemOrder() {
        val menu = gson.fromJson(
            """{"wallet_section":{"privatra_id":"p1","contract_id":"k0","label":"Wallet","items_order":["b","a"],
               "items":{"a":{"itemId":"a","label":"A"},"b":{"itemId":"b","label":"B","menuItemUrl":"https://x"}}}}""",
            BCTokenDtoCardMenu::class.java,
        ).toBCCardMenu()
        // The wallet section becomes the menu's token, with privatra_id as the token id.
        assertEquals("p1", menu.token!!.id)
        // items_order, not the key order of the map, sets the sequence: b, then a. An item with a
        // menuItemUrl maps to URL, and one without maps to INFO.
        assertEquals(listOf("B" to BCCardMenuItemType.URL, "A" to BCCardMenuItemType.INFO), menu.token!!.items.map { it.label to it.type })
    }

    @Test
    fun websocketMessagesSortByMetaId() {
        // Sorted ascending by meta id: 2, 5, 9 gives y, z, x.
        val sorted = JSONArray("""[["x",{"meta":{"id":9}}],["y",{"meta":{"id":2}}],["z",{"meta":{"id":5}}]]""").sortByMetaDataId()
        assertEquals(listOf("y", "z", "x"), (0 until 3).map { sorted.getJSONArray(it).getString(0) })
        // entries without a meta id keep their order
        val unnumbered = JSONArray("""[["a",{}],["b",{}]]""").sortByMetaDataId()
        assertEquals(listOf("a", "b"), (0 until 2).map { unnumbered.getJSONArray(it).getString(0) })
    }

    @Test
    fun dmsAuthorisationsParseFromJson() {
        val request = BCTokenDMSAuthorizationConfirmationRequest.fromJson(JSONObject(
            """{"card_id":"c1","merchant_name":"Kantine","currency_code":"EUR","currency_symbol":"€",
               "authorisation_amount":1250,"authorisation_id":"a1","unique_request_id":"u1","header_message":null}"""))!!
        assertEquals(1250, request.authorisationAmount)
        // An explicit null header and an absent swipe message both map to null.
        assertNull(request.headerMessage)
        assertNull(request.swipeMessage)
        val declined = BCTokenDMSAuthorizationDeclined.fromJson(JSONObject(
            """{"card_id":"c1","merchant_name":"Kantine","currency_code":"EUR","currency_symbol":"€","amount":990}"""))!!
        // In a decline, the amount key fills authorisationAmount.
        assertEquals("c1" to 990, declined.cardId to declined.authorisationAmount)
    }

    @Test
    fun tutorialMapsToTheWebUiModel() {
        val tutorial = gson.fromJson(
            """{"pages":[{"title":"Hi","message":"Pay","title_color":"#FF0000","primary_button":{"title":"Go","action":"close"}}],
               "pagination_primary_color":"#00FF00","pagination_secondary_color":"bad"}""",
            BCTokenDtoTutorial::class.java,
        ).toBCTutorial().toModel()
        assertEquals("#00FF00", tutorial.paginationPrimaryColor)
        // An unparseable colour such as bad becomes null instead of failing the mapping, while
        // valid hex strings pass through unchanged.
        assertNull(tutorial.paginationSecondaryColor)
        assertEquals("#FF0000", tutorial.pages.single().titleColor)
        assertEquals("close", tutorial.pages.single().primaryButton!!.action)
    }
}
