/*
 * Plain data classes and enums for a wallet card as the token server describes it, with its limits
 * and its overlay buttons; BCTokenManager's card request builds BCCard from the server's card DTO.
 * Nullable fields are those the server may leave out.
 */
package at.privatra.sdk.token

/** A card of the wallet, as the token server describes it. */
data class BCCard(
    val id: String,
    val reference: String,
    val state: BCCardState,
    val countryCode: String?,
    val bankName: String?,
    val logoUrl: String?,
    val bankColor: String?,
    val isBlueBuyEnabled: Boolean,
    val displayName: String?,
    val logoHeaderUrl: String?,
    val webViewUrl: String?,
    val timeStamp: Long,
    val portalUrl: String?,
    val cardMetaData: String?,
    val contractId: String,
    val limit: BCLimit?,
    val overlay: BCOverlay?,
    val barcodeColor: String?,
    val isShowPrivatraLogo: Boolean,
)

/**
 * Only ACTIVE cards count as onboarded in BCTokenManager.hasOnboardedCards.
 */
enum class BCCardState { ACTIVE, SUSPENDED, DELETED, PREVIEW, ONBOARDING }

data class BCBarcode(val onlineLongCode: String?, val shortCode: String?, val portalUrl: String?)

data class BCLimit(val value: BCLimitValue?, val velocity: BCLimitVelocity?, val perTx: Int?)

data class BCLimitValue(val p1w: Int?, val p1d: Int?, val p4d: Int?, val p10d: Int?)

data class BCLimitVelocity(val p1h: Int?, val p1d: Int?)

/**
 * Overlay text with up to two buttons, each with an action (CLOSE or OPEN_URL) and a target
 * (INTERNAL or EXTERNAL).
 */
data class BCOverlay(
    val title: String?,
    val body: String?,
    val displayStrategy: BCOverlayDisplayStrategy?,
    val displayStrategyAppearanceDelay: Int?,
    val type: BCOverlayType?,
    val primaryButton: BCOverlayButton?,
    val secondaryButton: BCOverlayButton?,
)

data class BCOverlayButton(val label: String?, val action: BCOverlayAction?, val url: String?, val target: BCOverlayTarget?)

enum class BCOverlayType { BLOCKER, INFO }

enum class BCOverlayDisplayStrategy { ICON, IMMEDIATE }

enum class BCOverlayAction { CLOSE, OPEN_URL }

enum class BCOverlayTarget { INTERNAL, EXTERNAL }
