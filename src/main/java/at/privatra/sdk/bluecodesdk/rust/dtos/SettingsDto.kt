/*
 * Converts a card menu into DTOs by walking down from menu to sections to items; only the item
 * step does real suspending work, Base64-encoding its icon on the IO dispatcher.
 */
package at.privatra.sdk.bluecodesdk.rust.dtos

import android.content.Context
import at.privatra.sdk.bluecodesdk.presentation.extensions.isDarkMode
import at.privatra.sdk.bluecodesdk.rust.extenstions.encodeImageAtUrlToBase64
import at.privatra.sdk.token.BCCardMenu
import at.privatra.sdk.token.BCCardMenuSection
import at.privatra.sdk.token.BCCardMenuSectionItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A null token or section list stays null here, unlike the defaults applied for sections.
 */
suspend fun BCCardMenu.toDto(context: Context): CardMenuDto =
    CardMenuDto(
        token?.toDto(context),
        sections?.map {
            it.toDto(context)
        }
    )

/**
 * A missing id becomes an empty string, and missing items become an empty list.
 */
suspend fun BCCardMenuSection.toDto(context: Context): CardMenuSectionDto =
    CardMenuSectionDto(
        id ?: "",
        label,
        iconUrl,
        items?.map { it.toDto(context) } ?: emptyList()
    )

suspend fun BCCardMenuSectionItem.toDto(context: Context): CardMenuSectionItemDto =
    // to base64
    withContext(Dispatchers.IO) {
        // In dark mode, backgroundIconUrl is encoded instead of iconUrl; the fourth field is left
        // null.
        CardMenuSectionItemDto(
            id,
            label,
            value,
            null,
            context.encodeImageAtUrlToBase64(if (context.isDarkMode()) backgroundIconUrl else iconUrl),
            url,
            toggleEnabled
        )
    }
