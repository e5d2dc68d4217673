/*
 * Gson targets for the token server's JSON. Each property names its snake_case JSON key with
 * @field:SerializedName, which puts the annotation on the backing field that Gson reads; enums map
 * the server's lower-case strings the same way. The card menu and tutorial types are internal:
 * BCTokenManager reads them and turns them into the public BCCardMenu and BCTutorial.
 */
package at.privatra.sdk.token

import com.google.gson.annotations.SerializedName

// The token server's JSON, read with Gson.

/** Marks a field that Gson leaves out when it writes a card. */
@Target(AnnotationTarget.FIELD)
annotation class Exclude

/**
 * A bank's country, name, logo, header logo and background colour.
 */
data class BCTokenDtoBankResponse(
    @field:SerializedName("country") val country: String?,
    @field:SerializedName("name") val name: String?,
    @field:SerializedName("logo_url") val logoUrl: String?,
    @field:SerializedName("background_color") val backgroundColor: String?,
    @field:SerializedName("logo_header_url") val logoHeaderUrl: String?,
)

class BCTokenDtoBarcodeResponse

class BCTokenDtoUsedToken

/**
 * Limits mirror BCLimit; a key missing from the JSON leaves its nullable field null.
 */
data class BCTokenDtoLimit(
    @field:SerializedName("value") val value: BCTokenDtoLimitValue?,
    @field:SerializedName("velocity") val velocity: BCTokenDtoLimitVelocity?,
    @field:SerializedName("per_tx") val perTx: Int?,
)

data class BCTokenDtoLimitValue(
    @field:SerializedName("p1w") val p1w: Int?,
    @field:SerializedName("p1d") val p1d: Int?,
    @field:SerializedName("p4d") val p4d: Int?,
    @field:SerializedName("p10d") val p10d: Int?,
)

data class BCTokenDtoLimitVelocity(
    @field:SerializedName("p1h") val p1h: Int?,
    @field:SerializedName("p1d") val p1d: Int?,
)

/**
 * Keys are mapped one by one, so display_strategy_appearance_delay lands in
 * displayStrategyAppearanceDelay.
 */
data class BCTokenDtoOverlay(
    @field:SerializedName("title") val title: String?,
    @field:SerializedName("body") val body: String?,
    @field:SerializedName("type") val type: BCTokenDtoOverlayType?,
    @field:SerializedName("display_strategy") val displayStrategy: BCTokenDtoOverlayDisplayStrategy?,
    @field:SerializedName("display_strategy_appearance_delay") val displayStrategyAppearanceDelay: Int?,
    @field:SerializedName("primary_button") val primaryButton: BCTokenDtoOverlayButton?,
    @field:SerializedName("secondary_button") val secondaryButton: BCTokenDtoOverlayButton?,
)

data class BCTokenDtoOverlayButton(
    @field:SerializedName("label") val label: String?,
    @field:SerializedName("action") val action: BCTokenDtoOverlayAction?,
    @field:SerializedName("url") val url: String?,
    @field:SerializedName("target") val target: BCTokenDtoOverlayTarget?,
)

/**
 * With Gson's enum adapter, a string outside the mapped names reads as null.
 */
enum class BCTokenDtoOverlayType { @SerializedName("blocker") BLOCKER, @SerializedName("info") INFO }

enum class BCTokenDtoOverlayDisplayStrategy { @SerializedName("icon") ICON, @SerializedName("immediate") IMMEDIATE }

enum class BCTokenDtoOverlayAction { @SerializedName("close") CLOSE, @SerializedName("open_url") OPEN_URL }

enum class BCTokenDtoOverlayTarget { @SerializedName("internal") INTERNAL, @SerializedName("external") EXTERNAL }

/**
 * BCTokenManager builds this by hand from a JSONObject, reading wallet_section and each
 * card_section entry through its own section reader.
 */
internal data class BCTokenDtoCardMenu(
    @field:SerializedName("wallet_section") val walletSection: BCTokenDtoCardMenuSection?,
    @field:SerializedName("card_section") val cardSection: List<BCTokenDtoCardMenuSection>?,
)

/**
 * items maps each item key to its item; after fromJson, BCTokenManager replaces it with items read
 * one by one under their keys.
 */
internal data class BCTokenDtoCardMenuSection(
    @field:SerializedName("privatra_id") val privatraId: String?,
    @field:SerializedName("contract_id") val contractId: String?,
    @field:SerializedName("label") val label: String?,
    @field:SerializedName("icon_url") val iconUrl: String?,
    @field:SerializedName("items_order") val itemsOrder: List<String>?,
    @field:SerializedName("items") val items: Map<String, BCTokenDtoCardMenuSectionItem>?,
)

/**
 * A tutorial is a list of pages plus the two pagination colours.
 */
internal data class BCTokenDtoTutorial(
    @field:SerializedName("pages") val pages: List<BCTokenDtoTutorialPage>,
    @field:SerializedName("pagination_primary_color") val paginationPrimaryColor: String?,
    @field:SerializedName("pagination_secondary_color") val paginationSecondaryColor: String?,
)

/**
 * A page has a title and a message, optional colours and image, and up to two buttons.
 */
internal data class BCTokenDtoTutorialPage(
    @field:SerializedName("title") val title: String,
    @field:SerializedName("title_color") val titleColor: String?,
    @field:SerializedName("message") val message: String,
    @field:SerializedName("image_url") val imageUrl: String?,
    @field:SerializedName("font_color") val fontColor: String?,
    @field:SerializedName("primary_button") val primaryButton: BCTokenDtoTutorialPageButton?,
    @field:SerializedName("secondary_button") val secondaryButton: BCTokenDtoTutorialPageButton?,
)

/**
 * A button's action is close or open_url, read from the JSON's lower-case strings.
 */
internal data class BCTokenDtoTutorialPageButton(
    @field:SerializedName("title") val title: String?,
    @field:SerializedName("background_color") val backgroundColor: String?,
    @field:SerializedName("font_color") val fontColor: String?,
    @field:SerializedName("url") val url: String?,
    @field:SerializedName("action") val action: BCTokenDtoTutorialButtonAction,
)

internal enum class BCTokenDtoTutorialButtonAction { @SerializedName("close") CLOSE, @SerializedName("open_url") OPEN_URL }
