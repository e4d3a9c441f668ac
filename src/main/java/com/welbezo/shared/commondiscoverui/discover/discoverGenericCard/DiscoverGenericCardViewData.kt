/*
 * Serializable display data for a generic discover card, holding its background, optional image,
 * texts, logo, optional button and separate card and button tap links.
 */
package com.welbezo.shared.commondiscoverui.discover.discoverGenericCard

import com.welbezo.shared.commonui.components.ButtonViewData
import com.welbezo.shared.core.StringifiedEquality
import kotlinx.serialization.Serializable

@Serializable
data class DiscoverGenericCardViewData(
    val id: Int,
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
     * The button is compared only by its id, so two cards whose buttons share an id but differ in
     * text or colours give the same list. The numeric id becomes text because the list holds
     * strings.
     */
    override fun provideEqualityChecks(): List<String?> {
        // Nulls stay in the list as entries, so each value keeps its position and fields cannot
        // shift into one another.
        return listOf(
            id.toString(),
            backgroundColorHex,
            backgroundImageUrl,
            title,
            description,
            button?.id,
            cardTapLink,
            buttonTapLink,
            logoURL
        )
    }
}
