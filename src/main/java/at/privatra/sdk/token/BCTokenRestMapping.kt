/*
 * Converts token DTOs into the SDK's card-menu, overlay, tutorial and limit models. Enum DTOs map
 * by constant name, and color strings are parsed into ARGB ints, with unparseable ones becoming
 * null. Nested DTOs are converted by calling the lower-level mappers, so a card menu is built
 * section by section down to items, and a tutorial page by page down to buttons.
 */
package at.privatra.sdk.token

import android.graphics.Color
import androidx.annotation.ColorInt
import java.util.LinkedList

/**
 * Wraps Color.parseColor, which accepts forms such as #RRGGBB, #AARRGGBB and some color names. It
 * returns null instead of throwing when the string cannot be parsed, so a bad color in the payload
 * leaves the field unset.
 */
@ColorInt
internal fun String.toColorInt(): Int? {
    return try {
        Color.parseColor(this)
    } catch (ignored: IllegalArgumentException) {
        null
    }
}

internal fun BCTokenDtoCardMenuSectionItem.toBCCardMenuSectionItem(): BCCardMenuSectionItem {
    // The item type comes from the link: a null, empty or whitespace-only menuItemUrl makes an
    // INFO item, and anything else a URL item, so " " gives INFO.
    return BCCardMenuSectionItem(
        id = itemId,
        iconUrl = iconUrl,
        backgroundIconUrl = iconUrl,
        url = menuItemUrl,
        label = label,
        value = value,
        type = if (menuItemUrl.isNullOrBlank()) BCCardMenuItemType.INFO else BCCardMenuItemType.URL
    )
}

/**
 * The wallet section is keyed by privatraId (true). Card sections are keyed by contractId (false).
 */
internal fun BCTokenDtoCardMenuSection.toBCCardMenuSection(usePrivatraId: Boolean): BCCardMenuSection {
    return BCCardMenuSection(
        id = if (usePrivatraId) privatraId else contractId,
        label = label,
        iconUrl = iconUrl,
        items = LinkedList<BCCardMenuSectionItem>().apply {
            // Items are emitted in the order of itemsOrder, not the map's own order. Ids missing
            // from items are skipped, and a null itemsOrder or items yields an empty list. For
            // itemsOrder [b, a] with items {a, b}, the result is b then a.
            itemsOrder?.forEach { id ->
                items?.get(id)?.toBCCardMenuSectionItem()?.let { item -> add(item) }
            }
        }
    )
}

internal fun BCTokenDtoCardMenu.toBCCardMenu(): BCCardMenu {
    // The wallet section becomes the token entry, and the card sections are mapped in list order.
    // A null input gives a null field rather than an empty one.
    return BCCardMenu(
        token = walletSection?.toBCCardMenuSection(true),
        sections = cardSection?.map { section -> section.toBCCardMenuSection(false) }
    )
}

internal fun BCTokenDtoOverlayAction.toBCOverlayAction(): BCOverlayAction {
    // valueOf matches by constant name and throws IllegalArgumentException if the SDK enum has no
    // constant with that name; the same holds for the other enum mappers below.
    return BCOverlayAction.valueOf(name)
}

internal fun BCTokenDtoOverlayButton.toBCOverlayButton(): BCOverlayButton {
    return BCOverlayButton(
        label = label,
        action = action?.toBCOverlayAction(),
        url = url,
        target = target?.toBCOverlayTarget()
    )
}

internal fun BCTokenDtoOverlayDisplayStrategy.toBCOverlayDisplayStrategy(): BCOverlayDisplayStrategy {
    return BCOverlayDisplayStrategy.valueOf(name)
}

internal fun BCTokenDtoOverlayTarget.toBCOverlayTarget(): BCOverlayTarget {
    return BCOverlayTarget.valueOf(name)
}

internal fun BCTokenDtoOverlayType.toBCOverlayType(): BCOverlayType {
    return BCOverlayType.valueOf(name)
}

internal fun BCTokenDtoOverlay.toBCOverlay(): BCOverlay {
    // a blocker overlay is never shown as an icon, it is shown immediately instead
    val strategy =
        if (type == BCTokenDtoOverlayType.BLOCKER && displayStrategy == BCTokenDtoOverlayDisplayStrategy.ICON) {
            BCTokenDtoOverlayDisplayStrategy.IMMEDIATE
        } else {
            displayStrategy
        }

    // Only the display strategy is rewritten; every other field, including the appearance delay,
    // passes through, and null nested values stay null.
    return BCOverlay(
        title = title,
        body = body,
        displayStrategy = strategy?.toBCOverlayDisplayStrategy(),
        displayStrategyAppearanceDelay = displayStrategyAppearanceDelay,
        type = type?.toBCOverlayType(),
        primaryButton = primaryButton?.toBCOverlayButton(),
        secondaryButton = secondaryButton?.toBCOverlayButton()
    )
}

internal fun BCTokenDtoTutorialButtonAction.toBCTutorialButtonAction(): BCTutorialButtonAction {
    return BCTutorialButtonAction.valueOf(name)
}

internal fun BCTokenDtoTutorialPageButton.toBCTutorialPageButton(): BCTutorialPageButton {
    // Absent or unparseable colors both end up null; action is required here and is always mapped.
    return BCTutorialPageButton(
        title = title,
        backgroundColor = backgroundColor?.toColorInt(),
        fontColor = fontColor?.toColorInt(),
        url = url,
        action = action.toBCTutorialButtonAction()
    )
}

internal fun BCTokenDtoTutorialPage.toBCTutorialPage(): BCTutorialPage {
    return BCTutorialPage(
        title = title,
        titleColor = titleColor?.toColorInt(),
        message = message,
        imageUrl = imageUrl,
        fontColor = fontColor?.toColorInt(),
        primaryButton = primaryButton?.toBCTutorialPageButton(),
        secondaryButton = secondaryButton?.toBCTutorialPageButton()
    )
}

internal fun BCTokenDtoTutorial.toBCTutorial(): BCTutorial {
    return BCTutorial(
        pages = LinkedList<BCTutorialPage>().apply {
            // Pages are mapped one to one in received order; an empty pages list gives a tutorial
            // with no pages.
            pages.forEach { page ->
                add(page.toBCTutorialPage())
            }
        },
        paginationPrimaryColor = paginationPrimaryColor?.toColorInt(),
        paginationSecondaryColor = paginationSecondaryColor?.toColorInt()
    )
}

internal fun BCTokenDtoLimitValue.toBCLimitValue(): BCLimitValue = BCLimitValue(
    p1w = p1w,
    p1d = p1d,
    p4d = p4d,
    p10d = p10d
)

internal fun BCTokenDtoLimitVelocity.toBCLimitVelocity(): BCLimitVelocity = BCLimitVelocity(
    p1h = p1h,
    p1d = p1d
)

/**
 * Absent value or velocity blocks stay null, and perTx is copied as is.
 */
internal fun BCTokenDtoLimit.toBCLimit(): BCLimit = BCLimit(
    value = value?.toBCLimitValue(),
    velocity = velocity?.toBCLimitVelocity(),
    perTx = perTx
)
