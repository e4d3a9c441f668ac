package com.welbezo.shared.models.domain.markets

/**
 * Represents the different UI components that can be used to display a market
 */
enum class MarketComponent {
    /**
     * Constants have no explicit values, so reordering them changes their ordinals and the results
     * of compareTo.
     */
    TABLE_BOXED,
    TABLE_GROUPED,
    TABLE_GROUPED_BALANCED,
    TABLE_GROUPED_BOXED,
    TABLE_GROUPED_PROP,
    TABLE_CURATED,
    MARKET_LIST,
    TABLE_AGGREGATOR,
    TABLE_MULTI_GROUP,
    FINISHING_POSITION_HORIZONTAL_GRID,
    SELECTION_BOX,
    SELECTION_COLUMNS,
    PERIOD_GRID,
    MARKET_INLINE,
    TABLE_THREE_WAY,
    MOVE_THE_LINE,
    TABLE_SUBTYPE_BOXED,
    MILESTONES_HORIZONTAL_GRID
}
