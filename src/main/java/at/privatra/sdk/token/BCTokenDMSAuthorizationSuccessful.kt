package at.privatra.sdk.token

import org.json.JSONObject

/**
 * Information about the authorization of a successful payment.
 *
 * @property cardId The card id to identify card for quick actions.
 * @property merchantName The name of the merchant the transaction took place with.
 * @property currencyCode The currency code of the merchant's location.
 * @property currencySymbol The currency symbol of the merchant's location.
 * @property authorisationAmount The authorisation amount of payment.
 */
data class BCTokenDMSAuthorizationSuccessful(
    override val cardId: String,
    val merchantName: String,
    val currencyCode: String,
    val currencySymbol: String,
    val authorisationAmount: Int
) : BCTokenDMSEvent(cardId) {
    internal companion object {

        fun fromJson(jsonObject: JSONObject?): BCTokenDMSAuthorizationSuccessful? =
            jsonObject?.let {
                BCTokenDMSAuthorizationSuccessful(
                    cardId = jsonObject.getString("card_id"),
                    merchantName = jsonObject.getString("merchant_name"),
                    currencyCode = jsonObject.getString("currency_code"),
                    currencySymbol = jsonObject.getString("currency_symbol"),
                    authorisationAmount = jsonObject.getInt("amount")
                )
            }
    }
}
