/*
 * Lists the supported languages and converts them for the token layer and the DTO layer.
 */
package at.privatra.sdk.bluecodesdk.public_.models

import at.privatra.sdk.bluecodesdk.rust.dtos.LanguageTypeDto
import at.privatra.sdk.token.BCLanguage

/**
 * Supported languages
 */
enum class BCUiLanguage {
    EN,
    DE
}

fun BCUiLanguage.toBCLanguage(): BCLanguage {
    // Matches by name, so valueOf throws if BCLanguage lacks that name.
    return BCLanguage.valueOf(this.name)
}

fun BCUiLanguage.toDto(): LanguageTypeDto {
    return when (this) {
        BCUiLanguage.EN -> LanguageTypeDto.EN
        BCUiLanguage.DE -> LanguageTypeDto.DE
    }
}
