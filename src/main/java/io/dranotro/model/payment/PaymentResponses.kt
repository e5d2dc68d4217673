package io.dranotro.model.payment

/** The Privatra SDK's settings for this app, as the backend gives them. */
class PrivatraEnvironmentResponse(
    val appScheme: String,
    val sdkHost: String,
    /** "production", else a sandbox. */
    val environment: String
)

/** A Privatra payment the backend opened: the deep link that the SDK pays, or why it could not. */
class PrivatraPaymentResponse(val deeplink: String?, val error: String?)

// The replies and bodies of the other providers' calls, which the app does not read.
class AdyenPaymentMethodsResponse
class AdyenPaymentResponse
class BraintreeData
class FreedomPayHppToken
class MolliePaymentResult
class OneclickRegistrationCompletionResult
class OneclickRegistrationResult
class OneclickTransactionResult
class PayPalPlusDePaymentResult
class RabobankPaymentResponse
class StripeConfig
class UnzerPaymentResponse
