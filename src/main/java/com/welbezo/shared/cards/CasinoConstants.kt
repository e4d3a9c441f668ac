/*
 * Holds shared internal constants for the casino card composables: string tags that name each
 * component kind, and sizes kept as plain numbers. Each tag's value is its constant name in lower
 * case, except the content card container and the grid items tags.
 */
package com.welbezo.shared.cards

internal const val GRID_CONTAINER_COMPONENT_ITEMS = "grid_container_component_items"

/**
 * The sizes have no unit. Callers add .dp themselves, as the carousel does when it applies this
 * value to its title's start and end padding.
 */
internal const val CASINO_CONTAINER_START_END_PADDING = 16

internal const val CASINO_CONTENT_CARD_CONTAINER_COMPONENT = "casino_content_card_container"

internal const val HERO_COMPONENT_TAG = "hero_component"

internal const val LIST_FIXED_GAME_COMPONENT_TAG = "list_fixed_game_component"

internal const val LIST_STANDARD_GAME_COMPONENT_TAG = "list_standard_game_component"

internal const val LIST_ARCADE_GAME_COMPONENT_TAG = "list_arcade_game_component"

internal const val LIST_BACKGROUND_GAME_COMPONENT_TAG = "list_background_game_component"

/**
 * The small-medium, medium, large, extra-large and small game tags are separate values, one for
 * each tile size.
 */
internal const val SMALL_MEDIUM_GAME_COMPONENT_TAG = "small_medium_game_component"

internal const val MEDIUM_GAME_COMPONENT_TAG = "medium_game_component"

internal const val LARGE_GAME_COMPONENT_TAG = "large_game_component"

internal const val EXTRA_LARGE_GAME_COMPONENT_TAG = "extra_large_game_component"

internal const val SMALL_GAME_COMPONENT_TAG = "small_game_component"

internal const val CATEGORY_NAVIGATION_COMPONENT_TAG = "category_navigation_component"

internal const val CASINO_JACKPOT_CONTAINER_TOP_BOTTOM_PADDING = 16

/**
 * The corner radius is an Int like the other sizes, so callers must add the unit.
 */
internal const val ROUNDED_CORNER_SIZE = 8

internal const val CONTAINER_TITLE_TAG = "container_title"

internal const val DOT_TAG = "dot_tag"

internal const val MIN_MAX_BET_TAG = "min_max_bet"

internal const val GAME_TITLE_TAG = "game_title"
