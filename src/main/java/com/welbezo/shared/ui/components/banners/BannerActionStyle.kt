package com.welbezo.shared.ui.components.banners

/**
 * Style for the action associated with a banner.
 */
sealed interface BannerActionStyle {
    /**
     * A named action associated with a banner, identified by [name].
     */
    @JvmInline
    value class Named(val name: String) : BannerActionStyle

    /**
     * No action will be associated with the provided [Banner].
     */
    data object None : BannerActionStyle

    /**
     * [Banner] that will display with a generic open action.
     */
    data object Open : BannerActionStyle

    /**
     * [Banner] that will display with a close action.
     */
    data object Close : BannerActionStyle
}
