package at.privatra.sdk.bluetooth

/** Where a vending machine's Bluetooth session stands. */
enum class BCVendingMachineState {
    NOT_CONNECTED,
    TRYING_TO_CONNECT,
    CONNECTED,
    SESSION_STARTED,
    APP_PRODUCT_SELECTION,
    PRODUCT_SELECTED,
    APP_PRODUCT_SELECTED,
    PAYMENT_DONE,
    VENDING_COMPLETE,
    NOT_CONNECTED_DUE_TO_ERROR,
}

/** The Bluebuy server refused a status call. */
class BCRestBlueBuyStatusRestException(message: String) : Exception(message)
