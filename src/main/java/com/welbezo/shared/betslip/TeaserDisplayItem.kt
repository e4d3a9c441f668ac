package com.welbezo.shared.betslip

import kotlinx.serialization.Serializable

/** Items shown in the teaser section: a divider, an empty state, or a teaser table. */
@Serializable
sealed class TeaserDisplayItem(val id: String) {
    @Serializable
    object DividerItem : TeaserDisplayItem("teaserDivider")

    @Serializable
    data class Empty(
        val primary: String = "Build a teaser",
        val secondary: String =
            "You need to add spreads or totals for at least 2 football or basketball games to create a teaser.",
    ) : TeaserDisplayItem("emptyTeaser")

    /**
     * The id is taken from tableId, so a tableId of "teaserDivider" or "emptyTeaser" would
     * duplicate another item's id.
     */
    @Serializable
    data class TeaserTableViewData(
        val tableId: String,
        val teaser: TeaserViewData,
    ) : TeaserDisplayItem(tableId)
}
