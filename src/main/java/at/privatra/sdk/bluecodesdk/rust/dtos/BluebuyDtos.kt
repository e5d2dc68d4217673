/*
 * Maps bluetooth vending machine objects and enums to DTOs. States translate one to one except
 * TRYING_TO_CONNECT. A machine becomes either a payment request or a full view with its products,
 * and a missing token or currency becomes an empty string.
 */
package at.privatra.sdk.bluecodesdk.rust.dtos

import at.privatra.sdk.bluecodesdk.rust.extenstions.formatAmount
import at.privatra.sdk.bluetooth.BCVendingMachine
import at.privatra.sdk.bluetooth.BCVendingMachineState

/**
 * Every branch yields a value, so this nullable result is never null.
 */
internal fun BCVendingMachineState.toDto(): VendingMachineStates?{
    return when(this){
        BCVendingMachineState.NOT_CONNECTED -> VendingMachineStates.NOT_CONNECTED
        // A machine that is still connecting is reported as not connected.
        BCVendingMachineState.TRYING_TO_CONNECT -> VendingMachineStates.NOT_CONNECTED
        BCVendingMachineState.CONNECTED -> VendingMachineStates.CONNECTED
        BCVendingMachineState.SESSION_STARTED -> VendingMachineStates.SESSION_STARTED
        BCVendingMachineState.APP_PRODUCT_SELECTION -> VendingMachineStates.APP_PRODUCT_SELECTION
        BCVendingMachineState.PRODUCT_SELECTED -> VendingMachineStates.PRODUCT_SELECTED
        BCVendingMachineState.APP_PRODUCT_SELECTED -> VendingMachineStates.APP_PRODUCT_SELECTED
        BCVendingMachineState.PAYMENT_DONE -> VendingMachineStates.PAYMENT_DONE
        BCVendingMachineState.VENDING_COMPLETE -> VendingMachineStates.VENDING_COMPLETE
        BCVendingMachineState.NOT_CONNECTED_DUE_TO_ERROR -> VendingMachineStates.NOT_CONNECTED_DUE_TO_ERROR
    }
}
internal fun VendingMachineErrorTypes.toDto(): VendingMachineErrorDto {
    return VendingMachineErrorDto(this)
}
internal fun BCVendingMachine.toPaymentDto(): VendingMachinePaymentRequestDto{
    // formatAmount gets an empty second argument here but null in toDto, and an absent currency is
    // formatted and reported as an empty string.
    return VendingMachinePaymentRequestDto(
        token = this.token ?: "",
        merchant = this.merchant,
        displayAmount = formatAmount(this.amount, "", this.currency ?: ""),
        currency = this.currency ?: ""
    )
}

internal fun BCVendingMachine.toDto(): VendingMachineDto? {
    val merchant = this.merchant
    // Returns null unless both state and ssid are present.
    val stateDto = this.state?.toDto() ?: return null
    val ssid = this.ssid ?: return null
    val bluebuyDevice = BluebuyDeviceDto(ssid = ssid, name = this.name)
    // The first two arguments are empty strings, null product entries are dropped, and a null
    // product list leaves items null rather than empty.
    return VendingMachineDto(
        "",
        "",
        merchant = merchant,
        state = stateDto,
        bluebuyDevice = bluebuyDevice,
        items = this.products?.filterNotNull()?.map { product ->
            VendingMachineProductDto(
                id = product.uniqueId.toString(),
                name = product.name,
                formattedAmount = formatAmount(product.amount, null, this.currency ?: ""),
                imageUrl = product.imageUrl,
                amount = product.amount,
                amountDecimal = product.amountDecimal
            )
        }
    )
}
