package at.privatra.sdk.token

import org.json.JSONObject

/**
 * Information about static or dynamic data for an authorization request to confirm or decline.
 *
 * @property cardId The card id to identify card for quick actions.
 * @property headerMessage The text, that informs users about the merchant tapping the card including payment specific information. Maybe empty.
 * @property merchantName The name of the merchant the transaction took place with.
 * @property currencyCode The currency code of the merchant's location.
 * @property currencySymbol The currency symbol of the merchant's location.
 * @property authorisationAmount The authorisation amount of payment.
 * @property authorisationId The id of the authorisation to confirm/decline.
 * @property swipeMessage The text like "swipe left to pay" or "swipe right to decline authorization".
 * @property uniqueRequestId The primary key to identify request when sending a confirmation response.
 */
data class BCTokenDMSAuthorizationConfirmationRequest(
    override val cardId: String,
    val headerMessage: String?,
    val merchantName: String,
    val currencyCode: String,
    val currencySymbol: String,
    val authorisationAmount: Int,
    val authorisationId: String,
    val swipeMessage: String?,
    val uniqueRequestId: String
) : BCTokenDMSEvent(cardId) {
    internal companion object {

        fun fromJson(jsonObject: JSONObject?): BCTokenDMSAuthorizationConfirmationRequest? =
            jsonObject?.let {
                BCTokenDMSAuthorizationConfirmationRequest(
                    cardId = jsonObject.getString("card_id"),
                    headerMessage = jsonObject.getNullableString("header_message"),
                    merchantName = jsonObject.getString("merchant_name"),
                    currencyCode = jsonObject.getString("currency_code"),
                    currencySymbol = jsonObject.getString("currency_symbol"),
                    authorisationAmount = jsonObject.getInt("authorisation_amount"),
                    authorisationId = jsonObject.getString("authorisation_id"),
                    swipeMessage = jsonObject.getNullableString("swipe_message"),
                    uniqueRequestId = jsonObject.getString("unique_request_id")
                )
            }
    }
}
