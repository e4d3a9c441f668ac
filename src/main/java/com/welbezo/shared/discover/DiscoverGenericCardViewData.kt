/*
 * Holds the display data for one discover card, where only the background colour is required and
 * every other field may be null. Equality goes through StringifiedEquality, using a list of the
 * card's string fields.
 */
package com.welbezo.shared.discover

import com.welbezo.shared.commonui.components.ButtonViewData
import com.welbezo.shared.core.StringifiedEquality

data class DiscoverGenericCardViewData(
    val backgroundColorHex: String,
    val backgroundImageUrl: String?,
    val title: String?,
    val description: String?,
    val button: ButtonViewData?,
    val cardTapLink: String?,
    val buttonTapLink: String?,
    val logoURL: String?,
) : StringifiedEquality {
    /**
     * The button is not among the returned values, so it plays no part in any equality check built
     * on this list.
     */
    override fun provideEqualityChecks(): List<String?> =
        listOf(
            backgroundColorHex,
            backgroundImageUrl,
            title,
            description,
            cardTapLink,
            buttonTapLink,
            logoURL,
        )
}
