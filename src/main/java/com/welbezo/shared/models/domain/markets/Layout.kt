package com.welbezo.shared.models.domain.markets

/**
 * Domain model for market layouts, representing the tab structure of events.
 */
data class Layout(
    val tabs: List<LayoutTab>,
    val totalCount: Int? = null
) {
    /**
     * By data-class equality, any Layout with no tabs and a null totalCount equals this.
     */
    companion object {
        /**
         * An empty layout.
         */
        val empty: Layout = Layout(tabs = emptyList(), totalCount = null)
    }
}
