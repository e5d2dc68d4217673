/*
 * Turns numeric event codes and their string payloads, as received over the bridge, into typed
 * Kotlin events. BridgeEvent is a sealed class whose subclasses each carry a fixed integer value,
 * and the companion's valueOf maps an incoming code and raw payload to the matching subclass. Some
 * payloads are used as plain strings, some are parsed as booleans, and others are decoded from
 * JSON into DTOs through fromJsonToClass. A code with no case, or a payload whose JSON decoding
 * throws, yields UnknownEvent with the raw payload kept for inspection.
 */
package at.privatra.sdk.bluecodesdk.rust

import at.privatra.sdk.bluecodesdk.rust.dtos.ApproveVendingMachinePaymentDto
import at.privatra.sdk.bluecodesdk.rust.dtos.AuthorisationApprovedDto
import at.privatra.sdk.bluecodesdk.rust.dtos.AuthorisationCanceledDto
import at.privatra.sdk.bluecodesdk.rust.dtos.BluebuyDeviceDto
import at.privatra.sdk.bluecodesdk.rust.dtos.ComponentLayoutSizeDto
import at.privatra.sdk.bluecodesdk.rust.dtos.CustomLayoutComponentDto
import at.privatra.sdk.bluecodesdk.rust.dtos.CustomMenuSectionItemDto
import at.privatra.sdk.bluecodesdk.rust.dtos.LocalPushNotificationDto
import at.privatra.sdk.bluecodesdk.rust.dtos.MerchantTokenApprovedDto
import at.privatra.sdk.bluecodesdk.rust.dtos.MerchantTokenCanceledDto
import at.privatra.sdk.bluecodesdk.rust.dtos.NativeUiTranslationProviderDto
import at.privatra.sdk.bluecodesdk.rust.dtos.OpenBottomSheetDto
import at.privatra.sdk.bluecodesdk.rust.dtos.PaymentCancelDto
import at.privatra.sdk.bluecodesdk.rust.dtos.PaymentConfirmationDto
import at.privatra.sdk.bluecodesdk.rust.dtos.PermissionRequestDto
import at.privatra.sdk.bluecodesdk.rust.dtos.ScannedQRCodeDto
import at.privatra.sdk.bluecodesdk.rust.dtos.SetVasDragHandlerHeightDto
import at.privatra.sdk.bluecodesdk.rust.dtos.SetVasFullscreenDto
import at.privatra.sdk.bluecodesdk.rust.dtos.SetupNewPinDto
import at.privatra.sdk.bluecodesdk.rust.dtos.SetupPinDto
import at.privatra.sdk.bluecodesdk.rust.dtos.TrackingEventDto
import at.privatra.sdk.bluecodesdk.rust.dtos.TrackingEventTypesDto
import at.privatra.sdk.bluecodesdk.rust.dtos.VendingMachineProductDto
import at.privatra.sdk.bluecodesdk.rust.extenstions.fromJsonToClass

import timber.log.Timber

/**
 * The value passed to the constructor is the event's wire code, and every case in valueOf builds
 * the subclass whose value equals the code it matched. Because the hierarchy is sealed, a `when`
 * over BridgeEvent in the same module can be checked for exhaustiveness, so adding a subclass will
 * flag unhandled branches there.
 */
sealed class BridgeEvent(val value: Int) {

    /* 0-10 Misc */

    class ErrorEvent(val payload: String) : BridgeEvent(0)
    /**
     * UnknownEvent is the shared fallback, value 1. It is what valueOf returns for the explicit
     * code 1, for any unmatched code, and for JSON payloads that fail to decode. A consumer
     * therefore cannot tell these three origins apart by type alone, only by the payload it
     * carries.
     */
    class UnknownEvent(val payload: String) : BridgeEvent(1)
    class SetDebugState(val payload: String) : BridgeEvent(2)
    /**
     * Events without data are declared as objects, so valueOf returns the same singleton every
     * time and identity comparison with `==` or `is` both work.
     */
    object GetDebugState : BridgeEvent(3)
    /**
     * SetupPin does not keep its DTO. valueOf decodes SetupPinDto and copies pin and
     * enableBiometrics into these two fields.
     */
    class SetupPin(val pin: String, val enableBiometrics: Boolean) : BridgeEvent(4)
    class EnterPin(val payload: String) : BridgeEvent(5)
    object RequestOfflineCards : BridgeEvent(6)
    object RequestOnlineCards : BridgeEvent(7)
    /**
     * OpenBottomSheet keeps the whole decoded DTO rather than unpacking its fields.
     */
    class OpenBottomSheet(val payload: OpenBottomSheetDto) : BridgeEvent(8)
    object CloseBottomSheet : BridgeEvent(9)
    object ResetPrivatra : BridgeEvent(10)

    /* 11-20 Misc */

    object RequestTutorialData : BridgeEvent(11)
    class ProcessQrCode(val payload: ScannedQRCodeDto) : BridgeEvent(12)
    class PaymentApproved(val payload: PaymentConfirmationDto) : BridgeEvent(13)
    class PaymentCanceled(val payload: PaymentCancelDto) : BridgeEvent(14)
    object RequestSettings : BridgeEvent(15)
    class SaveCurrentCardIndex(val payload: String) : BridgeEvent(16)
    object MountVasWebView : BridgeEvent(17)
    object UnmountVasWebView : BridgeEvent(18)
    object HideVasWebView : BridgeEvent(19)
    object ShowVasWebView : BridgeEvent(20)

    /* 21-30 Misc */

    class EstablishedEventSubscriptions(val isSettings: Boolean) : BridgeEvent(21)
    class SetComponentLayoutSize(val payload: ComponentLayoutSizeDto) : BridgeEvent(22)
    class ShouldEnableSound(val payload: Boolean) : BridgeEvent(23)
    class ShouldEnableVibration(val payload: Boolean) : BridgeEvent(24)
    class ShouldEnableFaceId(val payload: Boolean) : BridgeEvent(25)
    class ShouldEnableTouchId(val payload: Boolean) : BridgeEvent(26)
    object AcceptLegalAgreement : BridgeEvent(27)
    object RequestNetworkConnectivityType : BridgeEvent(28)
    /**
     * externalUrl is the raw payload string, passed through unchanged with no parsing or
     * validation here.
     */
    class OpenExternalBrowser(val externalUrl: String) : BridgeEvent(29)
    class CanPayResult(val payload: Boolean) : BridgeEvent(30)

    /* 31-40 Misc */

    class RemoveCard(val cardId: String) : BridgeEvent(31)
    object RequestPinChange : BridgeEvent(32)
    class ShouldEnableBiometrics(val payload: String) : BridgeEvent(33)
    class RequestActionAuthorization(val payload: String) : BridgeEvent(34)
    object UnlockWithBiometrics : BridgeEvent(35)

    /* 36-44 Misc */

    class SetNativeUiTranslationProvider(val payload: NativeUiTranslationProviderDto) :
        BridgeEvent(37)

    /**
     * SetNewPin is built from the oldPin and newPin fields of a decoded SetupNewPinDto.
     */
    class SetNewPin(val oldPin: String, val newPin: String) : BridgeEvent(38)
    class MerchantTokenApproved(val payload: MerchantTokenApprovedDto) : BridgeEvent(39)
    class MerchantTokenCanceled(val payload: MerchantTokenCanceledDto) : BridgeEvent(40)
    /**
     * RequestLockSdk uses code 44. Codes 36, 41, 42 and 43 have no subclass and no case in
     * valueOf, so they reach the else branch and become UnknownEvent.
     */
    object RequestLockSdk : BridgeEvent(44)

    /* 45-51 Vending machine events */

    object StartScanForVendingMachine: BridgeEvent(45)
    object StopScanForVendingMachine: BridgeEvent(46)
    class ConnectToVendingMachine(val payload: BluebuyDeviceDto): BridgeEvent(47)
    object DisconnectFromVendingMachine: BridgeEvent(48)
    class DidSelectProductFromVendingMachine(val payload: VendingMachineProductDto): BridgeEvent(49)
    object CancelVendingMachinePayment: BridgeEvent(50)
    class ApproveVendingMachinePayment(val payload: ApproveVendingMachinePaymentDto): BridgeEvent(51)

    object BluebuyDidStart: BridgeEvent(52)
    /**
     * The payload's eventType is never null when built by valueOf, because code 53 replaces a null
     * type with UNKNOWN_TRACKING_EVENT_TYPE before construction.
     */
    class SendTrackingEvent(val payload: TrackingEventDto) : BridgeEvent(53)
    class RequestPermission(val payload: PermissionRequestDto) : BridgeEvent(54)
    class CustomSettingsItemClicked(val payload: CustomMenuSectionItemDto) : BridgeEvent(55)
    class SendLocalPushNotification(val payload: LocalPushNotificationDto) : BridgeEvent(56)
    object PinViewDidMount : BridgeEvent(57)
    class MountCustomLayoutComponent(val payload: CustomLayoutComponentDto) : BridgeEvent(58)
    class UnmountCustomLayoutComponent(val payload: CustomLayoutComponentDto) : BridgeEvent(59)
    class ShowCustomLayoutComponent(val payload: CustomLayoutComponentDto) : BridgeEvent(60)
    class HideCustomLayoutComponent(val payload: CustomLayoutComponentDto) : BridgeEvent(61)
    object SdkReload : BridgeEvent(62)
    class SetVasFullscreen(val payload: Boolean): BridgeEvent(63)
    /**
     * height is the Int held in SetVasDragHandlerHeightDto.value, not the DTO itself.
     */
    class SetVasDragHandlerHeight(val height: Int) : BridgeEvent(64)
    object RequireNewBluecodes : BridgeEvent(65)
    class SetVasDeepLink(val payload: String) : BridgeEvent(66)
    class SetSettingsDeepLink(val payload: String) : BridgeEvent(67)
    object RequestHasOnboardedCard : BridgeEvent(68)
    class AuthorisationCanceled(val payload: AuthorisationCanceledDto) : BridgeEvent(69)
    class AuthorisationApproved(val payload: AuthorisationApprovedDto) : BridgeEvent(70)
    object RequestCurrentLocation : BridgeEvent(71)
    object RequestMerchantSuggestions: BridgeEvent(72)

    companion object {

        // Dispatches on the code alone; payload is interpreted only as that code's case requires
        // and is ignored for object events. For example, valueOf(9, "anything") returns
        // CloseBottomSheet, and valueOf(99, "x") returns UnknownEvent("x"). Only JSON decoding is
        // wrapped in try/catch, so exceptions from other steps propagate to the caller.
        fun valueOf(value: Int, payload: String): BridgeEvent {
            return when (value) {
                0 ->
                    ErrorEvent(payload)

                1 ->
                    UnknownEvent(payload)

                2 ->
                    SetDebugState(payload)

                3 ->
                    GetDebugState

                // Each JSON-backed case follows the same pattern: it decodes with fromJsonToClass,
                // builds the event, and on any Exception logs the DTO name and returns
                // UnknownEvent with the original payload. The failure never escapes valueOf, and
                // the caught exception is not logged.
                4 ->
                    try {
                        val dto = fromJsonToClass<SetupPinDto>(payload)
                        SetupPin(dto.pin, dto.enableBiometrics)
                    } catch (_exception: Exception) {
                        Timber.e("Failed to decode SetupPinDto.")
                        UnknownEvent(payload)
                    }

                5 ->
                    EnterPin(payload)

                6 ->
                    RequestOfflineCards

                7 ->
                    RequestOnlineCards

                8 ->
                    try {
                        val dto = fromJsonToClass<OpenBottomSheetDto>(payload)
                        OpenBottomSheet(dto)
                    } catch (_exception: Exception) {
                        Timber.e("Failed to decode OpenBottomSheetDto.")
                        UnknownEvent(payload)
                    }

                9 ->
                    CloseBottomSheet

                10 ->
                    ResetPrivatra

                11 ->
                    RequestTutorialData

                12 -> {
                    try {
                        val dto = fromJsonToClass<ScannedQRCodeDto>(payload)
                        ProcessQrCode(dto)
                    } catch (_exception: Exception) {
                        Timber.e("Failed to decode ScannedQRCodeDto.")
                        UnknownEvent(payload)
                    }
                }

                13 ->
                    try {
                        val dto = fromJsonToClass<PaymentConfirmationDto>(payload)
                        PaymentApproved(dto)
                    } catch (_exception: Exception) {
                        Timber.e("Failed to decode PaymentConfirmationDto.")
                        UnknownEvent(payload)
                    }

                14 ->
                    try {
                        val dto = fromJsonToClass<PaymentCancelDto>(payload)
                        PaymentCanceled(dto)
                    } catch (_exception: Exception) {
                        Timber.e("Failed to decode PaymentCancelDto.")
                        UnknownEvent(payload)
                    }

                15 ->
                    RequestSettings

                16 ->
                    SaveCurrentCardIndex(payload)

                17 ->
                    MountVasWebView

                18 ->
                    UnmountVasWebView

                19 ->
                    HideVasWebView

                20 ->
                    ShowVasWebView

                // The payload is compared case-insensitively to "settings". For example,
                // "Settings" or "SETTINGS" gives isSettings = true, while an empty string or any
                // other text gives false.
                21 -> EstablishedEventSubscriptions(payload.equals("settings", ignoreCase = true))

                22 ->
                    try {
                        val dto = fromJsonToClass<ComponentLayoutSizeDto>(payload)
                        SetComponentLayoutSize(dto)
                    } catch (_exception: Exception) {
                        Timber.e("Failed to decode ComponentLayoutSizeDto.")
                        UnknownEvent(payload)
                    }

                // toBooleanStrict accepts only the exact strings "true" and "false", so "True",
                // "1" or "" throw IllegalArgumentException. This case has no try/catch, so that
                // exception leaves valueOf. The same holds for codes 24, 25, 26 and 30.
                23 ->
                    ShouldEnableSound(payload.toBooleanStrict())

                24 ->
                    ShouldEnableVibration(payload.toBooleanStrict())

                25 ->
                    ShouldEnableFaceId(payload.toBooleanStrict())

                26 ->
                    ShouldEnableTouchId(payload.toBooleanStrict())

                27 ->
                    AcceptLegalAgreement

                28 ->
                    RequestNetworkConnectivityType

                29 ->
                    OpenExternalBrowser(payload)

                30 ->
                    CanPayResult(payload.toBooleanStrict())

                31 ->
                    RemoveCard(payload)

                32 ->
                    RequestPinChange

                33 ->
                    ShouldEnableBiometrics(payload)

                34 ->
                    RequestActionAuthorization(payload)

                35 ->
                    UnlockWithBiometrics

                // Code 36 has no case and falls through to UnknownEvent. Decoding resumes here
                // with code 37.
                37 ->
                    try {
                        val dto = fromJsonToClass<NativeUiTranslationProviderDto>(payload)
                        SetNativeUiTranslationProvider(dto)
                    } catch (_exception: Exception) {
                        Timber.e("Failed to decode NativeUiTranslationProviderDto.")
                        UnknownEvent(payload)
                    }

                38 ->
                    try {
                        val dto = fromJsonToClass<SetupNewPinDto>(payload)
                        SetNewPin(dto.oldPin, dto.newPin)
                    } catch (_exception: Exception) {
                        Timber.e("Failed to decode SetupNewPinDto.")
                        UnknownEvent(payload)
                    }

                39 ->
                    try {
                        val dto = fromJsonToClass<MerchantTokenApprovedDto>(payload)
                        MerchantTokenApproved(dto)
                    } catch (_exception: Exception) {
                        Timber.e("Failed to decode MerchantTokenApprovedDto.")
                        UnknownEvent(payload)
                    }

                40 ->
                    try {
                        val dto = fromJsonToClass<MerchantTokenCanceledDto>(payload)
                        MerchantTokenCanceled(dto)
                    } catch (_exception: Exception) {
                        Timber.e("Failed to decode MerchantTokenCanceledDto.")
                        UnknownEvent(payload)
                    }

                // Code 44 needs no payload and returns the RequestLockSdk singleton.
                44 ->
                    RequestLockSdk

                45 -> StartScanForVendingMachine

                46 -> StopScanForVendingMachine

                // The decoded BluebuyDeviceDto goes straight into the constructor. If decoding
                // throws, the constructor is never reached and the catch returns UnknownEvent.
                47 -> try {
                    ConnectToVendingMachine(fromJsonToClass<BluebuyDeviceDto>(payload))
                } catch (e: Exception) {
                    Timber.e("Failed to decode BluebuyDeviceDto.")
                    UnknownEvent(payload)
                }

                48 -> DisconnectFromVendingMachine

                49 -> try {
                    DidSelectProductFromVendingMachine(fromJsonToClass<VendingMachineProductDto>(payload))
                } catch (e: Exception) {
                    Timber.e("Failed to decode VendingMachineProductDto.")
                    UnknownEvent(payload)
                }

                50 -> CancelVendingMachinePayment

                51 -> try {
                    ApproveVendingMachinePayment(fromJsonToClass<ApproveVendingMachinePaymentDto>(payload))
                } catch (e: Exception) {
                    Timber.e("Failed to decode ApproveVendingMachinePaymentDto.")
                    UnknownEvent(payload)
                }

                52 -> BluebuyDidStart

                // After decoding, a missing eventType is filled in through a data-class copy, so
                // the event always carries a type. For example, a payload that decodes with
                // eventType = null yields SendTrackingEvent whose payload has eventType
                // UNKNOWN_TRACKING_EVENT_TYPE and all other fields unchanged.
                53-> try {
                    val dto = fromJsonToClass<TrackingEventDto>(payload)
                    val type = if(dto.eventType == null) TrackingEventTypesDto.UNKNOWN_TRACKING_EVENT_TYPE else dto.eventType
                    SendTrackingEvent(dto.copy(eventType = type))
                } catch (e: Exception){
                    Timber.e("Failed to decode TrackingEventDto.")
                    UnknownEvent(payload)
                }

                54 -> {
                    try {
                        RequestPermission(fromJsonToClass<PermissionRequestDto>(payload))
                    } catch (e: Exception){
                        Timber.e("Failed to decode PermissionRequestDto.")
                        UnknownEvent(payload)
                    }
                }

                55 -> {
                    try {
                        CustomSettingsItemClicked(fromJsonToClass<CustomMenuSectionItemDto>(payload))
                    } catch (e: Exception){
                        Timber.e("Failed to decode CustomMenuSectionItemDto.")
                        UnknownEvent(payload)
                    }
                }

                56 -> {
                    try {
                        SendLocalPushNotification(fromJsonToClass<LocalPushNotificationDto>(payload))
                    } catch(e: Exception) {
                        // From this case on, decoding failures are logged with Timber.d, at debug
                        // level, instead of Timber.e. Otherwise the fallback to UnknownEvent is
                        // the same.
                        Timber.d("Failed to decode SendLocalPushNotification")
                        UnknownEvent(payload)
                    }
                }


                57 -> {
                    PinViewDidMount
                }

                // Codes 58 to 61 all decode the same CustomLayoutComponentDto and differ only in
                // which event wraps it: mount, unmount, show or hide.
                58 -> {
                    try {
                        MountCustomLayoutComponent(fromJsonToClass<CustomLayoutComponentDto>(payload))
                    } catch(e: Exception) {
                        Timber.d("Failed to decode CustomLayoutComponent")
                        UnknownEvent(payload)
                    }
                }

                59 -> {
                    try {
                        UnmountCustomLayoutComponent(fromJsonToClass<CustomLayoutComponentDto>(payload))
                    } catch(e: Exception) {
                        Timber.d("Failed to decode CustomLayoutComponent")
                        UnknownEvent(payload)
                    }
                }

                60 -> {
                    try {
                        ShowCustomLayoutComponent(fromJsonToClass<CustomLayoutComponentDto>(payload))
                    } catch(e: Exception) {
                        Timber.d("Failed to decode CustomLayoutComponent")
                        UnknownEvent(payload)
                    }
                }

                61 -> {
                    try {
                        HideCustomLayoutComponent(fromJsonToClass<CustomLayoutComponentDto>(payload))
                    } catch(e: Exception) {
                        Timber.d("Failed to decode CustomLayoutComponent")
                        UnknownEvent(payload)
                    }
                }

                62 -> {
                    SdkReload
                }

                63 -> {
                    try {
                        // SetVasFullscreen receives only the Boolean held in the DTO's value
                        // field, not the DTO itself.
                        SetVasFullscreen(fromJsonToClass<SetVasFullscreenDto>(payload).value)
                    } catch(e: Exception) {
                        Timber.d("Failed to decode SetVasFullscreen")
                        UnknownEvent(payload)
                    }
                }

                64 -> {
                    try {
                        // The Int in the DTO's value field becomes SetVasDragHandlerHeight's
                        // height.
                        SetVasDragHandlerHeight(fromJsonToClass<SetVasDragHandlerHeightDto>(payload).value)
                    } catch(e: Exception) {
                        Timber.d("Failed to decode SetVasDragHandlerHeight")
                        UnknownEvent(payload)
                    }
                }

                65 -> {
                    RequireNewBluecodes
                }

                // Deep-link payloads for codes 66 and 67 are passed through as raw strings without
                // any decoding.
                66 -> {
                    SetVasDeepLink(payload)
                }

                67 -> {
                    SetSettingsDeepLink(payload)
                }

                68 -> {
                    RequestHasOnboardedCard
                }

                // Codes 69 and 70 keep the decoded authorisation DTO as the event payload, and a
                // failed decode falls back to UnknownEvent.
                69 -> {
                    try {
                        AuthorisationCanceled(fromJsonToClass<AuthorisationCanceledDto>(payload))
                    } catch(e: Exception) {
                        Timber.d("Failed to decode AuthorisationCanceledDto")
                        UnknownEvent(payload)
                    }
                }

                70 -> {
                     try {
                         AuthorisationApproved(fromJsonToClass<AuthorisationApprovedDto>(payload))
                     } catch(e: Exception) {
                         Timber.d("Failed to decode AuthorisationApprovedDto")
                         UnknownEvent(payload)
                     }
                }

                71 -> {
                    RequestCurrentLocation
                }
                // 72 is the highest code handled. Every other value, including negative numbers,
                // the unassigned gaps and codes above 72, goes to the else branch and becomes
                // UnknownEvent carrying the payload.
                72 -> {
                    RequestMerchantSuggestions
                }
                else ->
                    UnknownEvent(payload)
            }
        }
    }

}
