/*
 * Lists the colours a stats row can be given.
 */
package com.welbezo.shared.accountstats.model

enum class StatsRowItemColor {
    /**
     * Rows without an explicit colour use this one.
     */
    WHITE,
    RED
}
