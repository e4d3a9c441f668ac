package com.welbezo.shared.commonui.components

/**
 * Data model for individual items in the button carousel.
 */
data class ButtonCarouselItemViewData(
    /**
     * The title text of the carousel item.
     */
    val title: String,

    /**
     * The main content/description text of the carousel item.
     */
    val content: String,

    /**
     * The type of background to use.
     */
    val backgroundType: CarouselItemBackgroundType,

    /**
     * The icon configuration for the carousel item.
     */
    val icon: CarouselItemIcon,

    /**
     * The action configuration for the carousel item.
     */
    val action: CarouselItemAction
)
