/*
 * Holds a card record as Gson maps it from the JSON names in the annotations, turns it into the
 * BCCard model, and copies a newer record into an existing one. toBCCard flattens the nested bank
 * and features objects and hands limit and overlay to their own converters. update overwrites
 * fields in place, so every holder of this instance sees the new values.
 */
package at.privatra.sdk.token

import com.google.gson.annotations.SerializedName
import java.util.LinkedList

/**
 * Properties are var so that update can rewrite them without replacing the object.
 */
public data class BCTokenDtoCardResponse(
    @field:SerializedName(value = "id") var id: String,
    @field:SerializedName(value = "reference") var reference: String,
    @field:SerializedName(value = "state") var state: String,
    @field:SerializedName(value = "webview_url") var webviewUrl: String?,
    @field:SerializedName(value = "display_name") var displayName: String?,
    @field:SerializedName(value = "timestamp") var timeStamp: Long = 0L,
    @field:SerializedName(value = "portal_url") var portalUrl: String?,
    @field:SerializedName(value = "bank") var bank: BCTokenDtoBankResponse?,
    @field:SerializedName(value = "features") var features: BCTokenDtoFeaturesResponse?,
    @field:SerializedName(value = "offline_barcodes") var offlineBarcodes: LinkedList<BCTokenDtoBarcodeResponse>?,
    @field:SerializedName(value = "used_tokens") var usedTokens: LinkedList<BCTokenDtoUsedToken>?,
    @field:SerializedName(value = "card_switch_parameter") var cardMetaData: String?,
    @field:SerializedName(value = "contract_id") var contractId: String,
    @field:SerializedName(value = "limit") var limit: BCTokenDtoLimit?,
    @field:Exclude @field:SerializedName(value = "overlay") var overlay: BCTokenDtoOverlay?,
    @field:SerializedName(value = "barcode_color") var barcodeColor: String?,
    @field:SerializedName(value = "show_privatra_logo") var isShowPrivatraLogo: Boolean
) {

    /**
     * state must spell a BCCardState constant exactly, or valueOf throws IllegalArgumentException.
     * A missing features object makes isBlueBuyEnabled false. A missing bank leaves every
     * bank-derived field null.
     */
    fun toBCCard() = BCCard(
        id = this.id,
        reference = this.reference,
        state = BCCardState.valueOf(this.state),
        countryCode = this.bank?.country,
        bankName = this.bank?.name,
        logoUrl = this.bank?.logoUrl,
        bankColor = this.bank?.backgroundColor,
        isBlueBuyEnabled = this.features?.isBlueBuy ?: false,
        displayName = this.displayName,
        logoHeaderUrl = this.bank?.logoHeaderUrl,
        webViewUrl = this.webviewUrl,
        timeStamp = this.timeStamp,
        portalUrl = this.portalUrl,
        cardMetaData = this.cardMetaData,
        contractId = this.contractId,
        limit = this.limit?.toBCLimit(),
        overlay = this.overlay?.toBCOverlay(),
        barcodeColor = this.barcodeColor,
        isShowPrivatraLogo = this.isShowPrivatraLogo
    )

    /**
     * portalUrl, offlineBarcodes and usedTokens are not copied, so they keep this instance's
     * earlier values after the call.
     */
    fun update(other: BCTokenDtoCardResponse) {
        this.id = other.id
        this.reference = other.reference
        this.state = other.state
        this.webviewUrl = other.webviewUrl
        this.displayName = other.displayName
        this.bank = other.bank
        this.features = other.features
        this.timeStamp = other.timeStamp
        this.cardMetaData = other.cardMetaData
        this.contractId = other.contractId
        this.limit = other.limit
        this.overlay = other.overlay
        this.barcodeColor = other.barcodeColor
        this.isShowPrivatraLogo = other.isShowPrivatraLogo
    }
}
