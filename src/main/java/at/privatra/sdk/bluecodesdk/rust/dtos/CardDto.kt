package at.privatra.sdk.bluecodesdk.rust.dtos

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
