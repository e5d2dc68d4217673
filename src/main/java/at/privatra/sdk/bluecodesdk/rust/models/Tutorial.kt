/*
 * Turns token-side tutorial objects into Gson-annotated models. BCTutorial.toModel converts each
 * page, and each page converts its optional buttons. Every color passes through
 * toHexColorStringWithoutAlpha, and a null color stays null.
 */
package at.privatra.sdk.bluecodesdk.rust.models

import at.privatra.sdk.bluecodesdk.rust.extenstions.toHexColorStringWithoutAlpha
import at.privatra.sdk.token.BCTutorial
import at.privatra.sdk.token.BCTutorialPage
import at.privatra.sdk.token.BCTutorialPageButton
import com.google.gson.annotations.SerializedName

data class Tutorial(
    @SerializedName("paginationPrimaryColor") val paginationPrimaryColor: String?,
    @SerializedName("paginationSecondaryColor") val paginationSecondaryColor: String?,
    @SerializedName("pages") val pages: List<TutorialPage>
) {
    companion object {
        /**
         * Shared value with both pagination colors null and no pages.
         */
        val EMPTY = Tutorial(paginationPrimaryColor = null, paginationSecondaryColor = null, pages = emptyList())
    }
}

/**
 * Fields are renamed on the way: title becomes text and fontColor becomes textColor. action is
 * read through its value without a null check.
 */
fun BCTutorialPageButton.toModel() = TutorialButton(
    text = title,
    textColor = fontColor?.toHexColorStringWithoutAlpha(),
    backgroundColor = backgroundColor?.toHexColorStringWithoutAlpha(),
    url = url,
    action = action.value
)

/**
 * message becomes body and fontColor becomes bodyColor. A missing button stays null rather than
 * becoming an empty button.
 */
fun BCTutorialPage.toModel() = TutorialPage(
    title = title,
    titleColor = titleColor?.toHexColorStringWithoutAlpha(),
    body = message,
    bodyColor = fontColor?.toHexColorStringWithoutAlpha(),
    imageUrl = imageUrl,
    primaryButton = primaryButton?.toModel(),
    secondaryButton = secondaryButton?.toModel()
)

fun BCTutorial.toModel(): Tutorial {
    val paginationPrimaryColor = this.paginationPrimaryColor?.toHexColorStringWithoutAlpha()
    val paginationSecondaryColor = this.paginationSecondaryColor?.toHexColorStringWithoutAlpha()
    // map keeps the page order, and an empty source list yields a tutorial with no pages.
    val pages = this.pages.map { it.toModel() }
    return Tutorial(
        paginationPrimaryColor,
        paginationSecondaryColor,
        pages
    )
}
