/*
 * Lists the icons a stats row can carry.
 */
package com.welbezo.shared.accountstats.model

enum class StatsRowItemIcon {
    /**
     * The only icon; rows default to a null icon instead.
     */
    FAN_CASH
}
