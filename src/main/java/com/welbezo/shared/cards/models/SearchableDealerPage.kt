package com.welbezo.shared.cards.models

/**
 * Interface for pages that support search functionality.
 */
public interface SearchableDealerPage {
    /**
     * The initial search query text.
     */
    public val initialSearchQuery: String?

    /**
     * Whether the page allows the search landing state.
     */
    public val allowLanding: Boolean
}
