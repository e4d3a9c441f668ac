package com.welbezo.shared.commonui.components

/**
 * Data model for the button carousel component.
 * Contains the list of items to be displayed in the carousel.
 */
data class ButtonCarouselViewData(
    /**
     * The list of items to display in the carousel.
     */
    val items: List<ButtonCarouselItemViewData>
)
