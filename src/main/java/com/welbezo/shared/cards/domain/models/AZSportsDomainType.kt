/*
 * Lists six sports domain kinds, so a when over them can be exhaustive.
 */
package com.welbezo.shared.cards.domain.models

enum class AZSportsDomainType {
    SPORT_ITEM,
    CATEGORY,
    EVENT,
    LEAGUE,
    SPORTS_TREE,
    NONE
}
