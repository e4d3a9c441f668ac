package com.welbezo.shared.casino.model

import com.welbezo.shared.models.domain.casino.TileTypeDomainData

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

// Both enums hold the same names, so each domain tile type maps to the view tile type of its name.
fun TileTypeDomainData.toViewData(): TileTypeViewData = TileTypeViewData.valueOf(name)
