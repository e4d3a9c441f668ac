/*
 * Sets out the closed set of metadata entries a page can carry, so a when over
 * PageDomainMetadataItem can cover each kind without an else branch.
 */
package com.welbezo.shared.cards.domain.models

sealed class PageDomainMetadataItem {

    object NoResult : PageDomainMetadataItem()

    data class SearchCardPackId(
        val searchCardPackId: String
    ) : PageDomainMetadataItem()

    data class LiveCountMetadata(
        val count: Int
    ) : PageDomainMetadataItem()

    data class FlagsMetadata(
        val data: FlagsMetadataItem
    ) : PageDomainMetadataItem()

    data class AnalyticsMetadata(
        val analytics: C2AnalyticsMetadata
    ) : PageDomainMetadataItem()

    /**
     * Only isTournament is required; the pack id and event path may stay null.
     */
    data class EventMetadata(
        val searchCardPackId: String? = null,
        val eventPath: String? = null,
        val isTournament: Boolean
    ) : PageDomainMetadataItem()

}
