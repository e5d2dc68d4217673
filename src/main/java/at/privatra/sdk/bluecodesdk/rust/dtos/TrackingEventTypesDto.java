/*
 * Lists the tracking event types exchanged as JSON. Each constant carries its wire string twice:
 * Gson uses the SerializedName annotation when reading and writing, and the same string is kept in
 * a field for code that needs it directly. The two copies must be changed together, or Gson output
 * and getSerializedName will disagree.
 */
package at.privatra.sdk.bluecodesdk.rust.dtos;

import com.google.gson.annotations.SerializedName;

public enum TrackingEventTypesDto {

    /**
     * Wire strings mostly follow the camel case of the constant name, but not always, so match on
     * the annotation string rather than on name().
     */
    @SerializedName("walletGenerated")
    WALLET_GENERATED("walletGenerated"),

    @SerializedName("onboardingStarted")
    ONBOARDING_STARTED("onboardingStarted"),

    @SerializedName("onboardingCompleted")
    ONBOARDING_COMPLETED("onboardingCompleted"),

    @SerializedName("onHasOnboardedCards")
    ON_HAS_ONBOARDED_CARDS("onHasOnboardedCards"),

    @SerializedName("onUnlockSuccessful")
    ON_UNLOCK_SUCCESSFUL("onUnlockSuccessful"),

    @SerializedName("onUnlockFailed")
    ON_UNLOCK_FAILED("onUnlockFailed"),

    @SerializedName("onRequireAuthentication")
    ON_REQUIRE_AUTHENTICATION("onRequireAuthentication"),

    @SerializedName("isLoading")
    IS_LOADING("isLoading"),

    @SerializedName("didFinishLoading")
    DID_FINISH_LOADING("didFinishLoading"),

    /**
     * Turning name() into camel case would give qrcodeScanned, not the wire string qrCodeScanned.
     */
    @SerializedName("qrCodeScanned")
    QRCODE_SCANNED("qrCodeScanned"),

    @SerializedName("confirmPayment")
    CONFIRM_PAYMENT("confirmPayment"),

    @SerializedName("confirmMerchantTokenRequest")
    CONFIRM_MERCHANT_TOKEN_REQUEST("confirmMerchantTokenRequest"),

    @SerializedName("merchantTokenStateUpdated")
    MERCHANT_TOKEN_STATE_UPDATED("merchantTokenStateUpdated"),

    @SerializedName("paymentSuccessful")
    PAYMENT_SUCCESSFUL("paymentSuccessful"),

    @SerializedName("paymentFailed")
    PAYMENT_FAILED("paymentFailed"),

    @SerializedName("onLastCardDeleted")
    ON_LAST_CARD_DELETED("onLastCardDeleted"),

    @SerializedName("onSdkReset")
    ON_SDK_RESET("onSdkReset"),

    @SerializedName("onSettingsWillClose")
    ON_SETTINGS_WILL_CLOSE("onSettingsWillClose"),

    @SerializedName("onSettingsDidClose")
    ON_SETTINGS_DID_CLOSE("onSettingsDidClose"),

    @SerializedName("onCantPay")
    ON_CANT_PAY("onCantPay"),

    @SerializedName("onWalletGenerationFailed")
    ON_WALLET_GENERATION_FAILED("onWalletGenerationFailed"),

    @SerializedName("onWelcomeViewContinue")
    ON_WELCOME_VIEW_CONTINUE("onWelcomeViewContinue"),

    @SerializedName("onLegalViewAccepted")
    ON_LEGAL_VIEW_ACCEPTED("onLegalViewAccepted"),

    /**
     * Settings opening and closing are each split into a will and a did event, giving four
     * settings lifecycle constants in all.
     */
    @SerializedName("onSettingsWillOpen")
    ON_SETTINGS_WILL_OPEN("onSettingsWillOpen"),

    @SerializedName("onSettingsDidOpen")
    ON_SETTINGS_DID_OPEN("onSettingsDidOpen"),

    /**
     * Mount and unmount, and show and hide, for custom layout components come as two pairs of
     * opposite events.
     */
    @SerializedName("onMountCustomLayoutComponents")
    ON_MOUNT_CUSTOM_LAYOUT_COMPONENTS("onMountCustomLayoutComponents"),

    @SerializedName("onUnmountCustomLayoutComponents")
    ON_UNMOUNT_CUSTOM_LAYOUT_COMPONENTS("onUnmountCustomLayoutComponents"),

    @SerializedName("onShowCustomLayoutComponents")
    ON_SHOW_CUSTOM_LAYOUT_COMPONENTS("onShowCustomLayoutComponents"),

    @SerializedName("onHideCustomLayoutComponents")
    ON_HIDE_CUSTOM_LAYOUT_COMPONENTS("onHideCustomLayoutComponents"),

    /**
     * Offline and online are separate constants rather than one event with a flag.
     */
    @SerializedName("onNetworkConnectionIsOffline")
    ON_NETWORK_CONNECTION_IS_OFFLINE("onNetworkConnectionIsOffline"),

    @SerializedName("onNetworkConnectionIsOnline")
    ON_NETWORK_CONNECTION_IS_ONLINE("onNetworkConnectionIsOnline"),

    @SerializedName("onOnboardingWillClose")
    ON_ONBOARDING_WILL_CLOSE("onOnboardingWillClose"),

    @SerializedName("onOnboardingDidClose")
    ON_ONBOARDING_DID_CLOSE("onOnboardingDidClose"),

    @SerializedName("onPrivatraExpired")
    ON_PRIVATRA_EXPIRED("onPrivatraExpired"),

    /**
     * The four authorisation constants add an ON_ prefix that their wire strings lack; for example
     * ON_AUTHORISATION_FAILED is sent as authorisationFailed.
     */
    @SerializedName("authorisationSuccessful")
    ON_AUTHORISATION_SUCCESSFUL("authorisationSuccessful"),

    @SerializedName("authorisationCanceledByUser")
    ON_AUTHORISATION_CANCELED_BY_USER("authorisationCanceledByUser"),

    @SerializedName("authorisationFailed")
    ON_AUTHORISATION_FAILED("authorisationFailed"),

    @SerializedName("authorisationConfirmedByUser")
    ON_AUTHORISATION_CONFIRMED_BY_USER("authorisationConfirmedByUser"),

    /**
     * Gson matches incoming text only against these annotation strings, so an unlisted string does
     * not become this constant on its own.
     */
    @SerializedName("unknownTrackingEventType")
    UNKNOWN_TRACKING_EVENT_TYPE("unknownTrackingEventType");

    /**
     * Holds the same string as the constant's SerializedName; set once in the constructor and
     * never changed.
     */
    private final String serializedName;

    TrackingEventTypesDto(String serializedName) {
        this.serializedName = serializedName;
    }

    /**
     * Returns the wire string for callers that need it without going through Gson.
     */
    public final String getSerializedName() {
        return this.serializedName;
    }
}
