package com.welbezo.shared.ui.components.banners

/**
 * Where a [Banner] sits relative to screen content; [BannerData] defaults to Elevated.
 */
enum class BannerElevation {
    /**
     * Displays the [Banner] and will elevate it above other screen content.
     */
    Elevated,

    /**
     * Displays the [Banner] and will sit inline above the content to which it is intended to
     * pair with.
     */
    Inlined,

    /**
     * Displays the [Banner] as a card like surface.
     */
    Flat,
}
