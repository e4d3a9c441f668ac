/*
 * Direction of a parlay odds change: increase, decrease, or none.
 */
package com.welbezo.shared.discover.domain.models

enum class ParlayOddsStatus {
    INCREASE, DECREASE, NONE
}
