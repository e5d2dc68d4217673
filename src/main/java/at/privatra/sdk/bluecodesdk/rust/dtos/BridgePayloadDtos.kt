/*
 * Gson shapes for the JSON that passes over the bridges between the web UI and the native side.
 * Each JSON key and enum value comes from its @SerializedName, not from the Kotlin name. A
 * nullable field stays null when its key is missing or null.
 */
package at.privatra.sdk.bluecodesdk.rust.dtos

import at.privatra.sdk.bluecodesdk.public_.models.BCUiRemotePushNotification
import at.privatra.sdk.bluecodesdk.rust.models.BottomSheetContentType
import com.google.gson.annotations.SerializedName

// Payloads of the bridge events, and of the calls that configure the web UI.

/** The web UI names approved and canceled authorisations as the result and declined DTOs. */
typealias AuthorisationApprovedDto = AuthorisationResultDto

/**
 * A canceled authorisation has the same JSON shape as a declined one.
 */
typealias AuthorisationCanceledDto = AuthorisationDeclinedDto

/**
 * Only the cards component is known, sent and read as "cards".
 */
enum class LayoutComponent { @SerializedName("cards") CARDS }

/**
 * Height can be null.
 */
data class ComponentLayoutSizeDto(
    @SerializedName("id") val id: LayoutComponent,
    @SerializedName("height") val height: Int?,
)

/**
 * Names which custom part the web UI means.
 */
enum class CustomLayoutComponent { @SerializedName("header") HEADER, @SerializedName("footer") FOOTER }

data class CustomLayoutComponentDto(@SerializedName("component") val component: CustomLayoutComponent)

/**
 * Tells the web UI whether the host supplies a header and whether it supplies a footer.
 */
data class CustomLayoutProviderDto(@SerializedName("header") val header: Boolean, @SerializedName("footer") val footer: Boolean)

data class CustomLoadingProviderDto(@SerializedName("imageBase64") val imageBase64: String?)

/**
 * The source may be null.
 */
data class SetDeepLinkDto(@SerializedName("url") val url: String, @SerializedName("source") val source: String?)

data class SetVasFullscreenDto(@SerializedName("value") val value: Boolean)

data class SetVasDragHandlerHeightDto(@SerializedName("value") val value: Int)

data class TrackingEventDto(
    @SerializedName("eventType") val eventType: TrackingEventTypesDto?,
    @SerializedName("contractId") val contractId: String?,
)

/**
 * Wraps the list under an "items" key.
 */
data class NativeJsBridgeArrayWrapperDto(@SerializedName("items") val items: List<Any>)

data class RemotePushNotificationDto(
    @SerializedName("notificationType") val notificationType: String,
    @SerializedName("value") val value: String?,
)

/**
 * Copies the public notification field by field.
 */
fun BCUiRemotePushNotification.toDto() = RemotePushNotificationDto(notificationType, value)

data class CustomThemeDto(
    @SerializedName("settingsView") val settingsViewDto: SettingsViewThemeDto?,
    @SerializedName("paymentView") val paymentViewDto: PaymentViewThemeDto?,
)

data class PaymentViewThemeDto(
    @SerializedName("viewBackgroundColor") val viewBackgroundColor: String?,
    @SerializedName("viewBackgroundImage") val viewBackgroundImage: String?,
)

/**
 * Languages go over the bridge as "en" and "de".
 */
enum class LanguageTypeDto { @SerializedName("en") EN, @SerializedName("de") DE }

class CustomMenuSectionItemDto

class LocalPushNotificationDto

class MerchantTokenApprovedDto

class MerchantTokenCanceledDto

class NativeUiTranslationProviderDto

/** A sheet the web UI opens; the colour is #RRGGBB. */
data class OpenBottomSheetDto(
    @SerializedName("contentType") val contentType: BottomSheetContentType,
    @SerializedName("title") val title: String?,
    @SerializedName("customUrl") val customUrl: String?,
    @SerializedName("backgroundColor") val backgroundColor: String?,
)

class PaymentCancelDto

class PaymentConfirmationDto

/** Android permission names, e.g. android.permission.CAMERA. */
data class PermissionRequestDto(@SerializedName("permissions") val permissions: List<String>)

class ScannedQRCodeDto

/** Popped: the sheet's content closed itself; dismissed: the sheet was closed around it. */
enum class BottomSheetCloseReason { @SerializedName("popped") POPPED, @SerializedName("dismissed") DISMISSED }
