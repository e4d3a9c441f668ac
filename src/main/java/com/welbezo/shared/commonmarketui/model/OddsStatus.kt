/*
 * Direction of an odds change; NONE is OddsState's default status.
 */
package com.welbezo.shared.commonmarketui.model

enum class OddsStatus {
    ODDS_INCREASE,
    ODDS_DECREASE,
    NONE
}
