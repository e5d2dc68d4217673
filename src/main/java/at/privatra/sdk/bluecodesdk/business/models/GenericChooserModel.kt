package at.privatra.sdk.bluecodesdk.business.models

/** One entry of a chooser. */
data class GenericChooserModel(val name: String, val iconUrl: String?)

/** Data a mini app hands over for an m-commerce purchase. */
class MCommerceData

/** A page of the web UI that has its own URL. */
enum class WebPageType
