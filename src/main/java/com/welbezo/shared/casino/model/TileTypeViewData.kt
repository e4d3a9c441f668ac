package com.welbezo.shared.casino.model

/**
 * The size and layout of a casino tile, one value for each TileTypeDomainData value.
 */
enum class TileTypeViewData {
    SMALL,
    SMALL_MEDIUM,
    MEDIUM,
    LARGE,
    XLARGE,
    HERO,
    LIST_STANDARD,
    LIST_BACKGROUND,
    LIST_ARCADE,
    LIST_FIXED,
    LIST_KEYART,
    ACTION_MENU,
}
