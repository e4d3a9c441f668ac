package com.welbezo.shared.model

/**
 * Represents a top-app-bar's height, scroll offset and layout placement on the screen.
 */
interface CardsToolbarState {
    /**
     * Whether the scrolled content has reached its top limit.
     */
    var scrollTopLimitReached: Boolean

    /**
     * The top-app-bar's total height.
     */
    val height: Float

    val progress: Float

    /**
     * The top-app-bar's content scrolling offset Y.
     */
    val offset: Float

    /**
     * The part of the last scroll that was consumed.
     */
    val consumed: Float

    /**
     * In CardsHeaderScrollState, setting this clamps the value and updates consumed.
     */
    var scrollOffset: Float
}
