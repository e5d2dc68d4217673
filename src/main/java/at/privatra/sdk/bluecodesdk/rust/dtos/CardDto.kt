/*
 * Converts the SDK's card and barcode models into Gson-serialized DTOs; the card conversion builds
 * an empty barcode when no barcode DTO is supplied.
 */
package at.privatra.sdk.bluecodesdk.rust.dtos

import at.privatra.sdk.token.BCBarcode
import at.privatra.sdk.token.BCCard
import at.privatra.sdk.token.BCCardState
import com.google.gson.annotations.SerializedName

internal data class CardDto(
	@SerializedName("cardId") val cardId: String,
	@SerializedName("contractId") val contractId: String,
	@SerializedName("onboardingPortalUrl") val onboardingPortalUrl: String,
	@SerializedName("displayName") val displayName: String,
	@SerializedName("showLogo") val showLogo: Boolean,
	@SerializedName("codeColor") val codeColor: String?,
	@SerializedName("state") val state: CardState,
	@SerializedName("issuer") val issuer: IssuerDto,
	@SerializedName("overlay") val overlay: ContractOverlaysDto?,
	@SerializedName("barcode") val barcode: BarcodeDto,
	@SerializedName("timestamp") val timestamp: Long
)

/**
 * Maps each card state to the enum value of the same name; the when has no else branch, so any new
 * BCCardState value needs a matching case here.
 */
internal fun BCCardState.toDto(): CardState {
	return when (this) {
		BCCardState.ACTIVE -> CardState.ACTIVE
		BCCardState.SUSPENDED -> CardState.SUSPENDED
		BCCardState.DELETED -> CardState.DELETED
		BCCardState.PREVIEW -> CardState.PREVIEW
		BCCardState.ONBOARDING -> CardState.ONBOARDING
	}
}

/**
 * A missing portal URL or display name becomes an empty string, issuer phone and email are always
 * null, and a null barcodeDto yields a BarcodeDto holding only the card's reference.
 */
internal fun BCCard.toDto(barcodeDto: BarcodeDto?) = CardDto(
	cardId = reference,
	contractId = contractId,
	onboardingPortalUrl = portalUrl ?: "",
	displayName = displayName ?: "",
	showLogo = isShowPrivatraLogo,
	codeColor = barcodeColor,
	state = state.toDto(),
	issuer = IssuerDto(
		id = bankName,
		country = countryCode,
		phone = null,
		email = null,
		logoUrl = logoUrl,
	),
	overlay = overlay?.toDto(),
	barcode = barcodeDto ?: BarcodeDto(
		cardId = reference,
		onlineLongCode = null,
		shortCode = null,
		portalUrl = null,
	),
	timestamp = timeStamp,
)

/**
 * Copies the barcode fields and attaches the given cardId, just as the fallback barcode in
 * BCCard.toDto is keyed by reference.
 */
internal fun BCBarcode.toDto(cardId: String) = BarcodeDto(
	cardId = cardId,
	onlineLongCode = onlineLongCode,
	shortCode = shortCode,
	portalUrl = portalUrl,
)
