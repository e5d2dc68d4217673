/*
 * Holds card data for display and is built from a BCCard; the chooser entry keeps only the title
 * and image URL.
 */
package at.privatra.sdk.bluecodesdk.public_.models

import at.privatra.sdk.bluecodesdk.business.models.GenericChooserModel
import at.privatra.sdk.token.BCCard

/**
 * Wraps all necessary account information for displaying it externally to UI
 */
data class BCUiPayableAccount(
    val title: String,
    val imageUrl: String?,
    val cardId: String,
    val isBluebuy: Boolean,
)

fun BCUiPayableAccount.toGenericChooserModel(): GenericChooserModel {
    return GenericChooserModel(
        name = title,
        iconUrl = imageUrl,
    )
}

fun BCCard.toPayableAccount(): BCUiPayableAccount {
    // A card without a display name gets an empty title, since title is non-null.
    return BCUiPayableAccount(
        title = displayName ?: "",
        imageUrl = this.logoHeaderUrl,
        cardId = this.id,
        isBluebuy = this.isBlueBuyEnabled
    )
}
