/*
 * Lists the kinds of sports entity, with NONE as the no-kind value.
 */
package com.welbezo.shared.cards.models

enum class AZSportsEntityType {
    SPORT_ITEM,
    CATEGORY,
    EVENT,
    LEAGUE,
    SPORTS_TREE,
    NONE;
}
