package at.privatra.sdk.token

/** The settings menu: the wallet's own section and one section per card. */
data class BCCardMenu(val token: BCCardMenuSection?, val sections: List<BCCardMenuSection>?)

data class BCCardMenuSection(
    val id: String?,
    val label: String?,
    val iconUrl: String?,
    val items: List<BCCardMenuSectionItem>,
)

data class BCCardMenuSectionItem(
    val id: String?,
    val iconUrl: String?,
    val backgroundIconUrl: String?,
    val url: String?,
    val label: String?,
    val value: String?,
    val type: BCCardMenuItemType,
    val toggleEnabled: Boolean = false,
)

enum class BCCardMenuItemType { INFO, URL }
