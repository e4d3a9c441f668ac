package com.welbezo.shared.commonmarketui.model.quickLinks

import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.core.StringifiedEquality
import kotlinx.serialization.Serializable

/**
 * A view data object for a list of quick links.
 *
 * @param links Quick links displayed in the order listed
 * @param title Optional list title
 * @param quickLinkListStyle Visual style for each item in the list
 */
@Serializable
data class QuickLinksListViewData(
    val links:List<QuickLinkViewData>,
    val title:TextItemViewData? = null,
    val quickLinkListStyle:QuickLinksListStyle = QuickLinksListStyle.PILL
):StringifiedEquality{
    /**
     * quickLinkListStyle is not part of these checks, so two lists that differ only in style
     * compare alike.
     */
    override fun provideEqualityChecks(): List<String> {
        // A null title and an empty title text both yield "", so they are not told apart.
        return listOf(links.joinToString { it.stringify() }, title?.text ?: "")
    }
}
