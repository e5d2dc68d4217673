/*
 * Gson shapes for vending machine errors, states, payment requests, machines and products; only
 * the error types carry camelCase JSON names, and the states go out as their constant names.
 */
package at.privatra.sdk.bluecodesdk.rust.dtos

import com.google.gson.annotations.SerializedName

// What the web UI's Bluebuy screen receives about vending machines, and sends back.

enum class VendingMachineErrorTypes {
    /**
     * Sent when the scan fails with a BCUiError; see the Bluebuy handler.
     */
    @SerializedName("bluetoothConnectionFailed") BLUETOOTH_CONNECTION_FAILED,
    @SerializedName("bluetoothDisabled") BLUETOOTH_DISABLED,
    @SerializedName("paymentFailed") PAYMENT_FAILED,
}

/**
 * Wraps one error type under the "error" key.
 */
internal data class VendingMachineErrorDto(@SerializedName("error") val error: VendingMachineErrorTypes)

/**
 * No serialized names, so each state is written as its constant name, such as "PAYMENT_DONE".
 */
enum class VendingMachineStates {
    NOT_CONNECTED, CONNECTED, SESSION_STARTED, APP_PRODUCT_SELECTION, PRODUCT_SELECTED, APP_PRODUCT_SELECTED,
    PAYMENT_DONE, VENDING_COMPLETE, NOT_CONNECTED_DUE_TO_ERROR,
}

/**
 * Every field is non-null in Kotlin; amounts arrive already formatted as strings.
 */
internal data class VendingMachinePaymentRequestDto(
    @SerializedName("token") val token: String,
    @SerializedName("merchant") val merchant: String,
    @SerializedName("displayAmount") val displayAmount: String,
    @SerializedName("currency") val currency: String,
)

/**
 * The item list can be null.
 */
internal data class VendingMachineDto(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("merchant") val merchant: String,
    @SerializedName("state") val state: VendingMachineStates,
    @SerializedName("bluebuyDevice") val bluebuyDevice: BluebuyDeviceDto,
    @SerializedName("items") val items: List<VendingMachineProductDto>?,
)

/**
 * Carries the amount twice: as display text and as whole numbers.
 */
data class VendingMachineProductDto(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("formattedAmount") val formattedAmount: String,
    @SerializedName("imageUrl") val imageUrl: String?,
    @SerializedName("amount") val amount: Int,
    @SerializedName("amountDecimal") val amountDecimal: Int,
)

/** The barcode the user pays the machine's payment request with. */
data class ApproveVendingMachinePaymentDto(@SerializedName("barcode") val barcode: String)
