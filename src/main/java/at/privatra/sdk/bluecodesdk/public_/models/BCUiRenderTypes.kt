package at.privatra.sdk.bluecodesdk.public_.models

/** When the SDK asks for the PIN. */
enum class BCUiPinHandlingMode { ALWAYS, ON_PAYMENT }

/** How the wallet shows its cards. */
enum class BCUiRenderType { CARDS, LIST }

enum class BCUiRenderLayoutType { DEFAULT, COMPACT }

enum class BCUiRendererCustomContentType { HEADER, FOOTER }
