/*
 * Payload reporting that a bottom sheet closed, with the content type it showed and an optional
 * reason.
 */
package at.privatra.sdk.bluecodesdk.rust.dtos

import at.privatra.sdk.bluecodesdk.rust.models.BottomSheetContentType

import com.google.gson.annotations.SerializedName

internal data class CloseBottomSheetDto(
	@SerializedName("contentType") val contentType: BottomSheetContentType,
	@SerializedName("reason") val reason: BottomSheetCloseReason?,
)
