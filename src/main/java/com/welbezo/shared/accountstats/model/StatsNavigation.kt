/*
 * Lists the navigation targets a stats row can request.
 */
package com.welbezo.shared.accountstats.model

enum class StatsNavigation {
    /**
     * The only target, and the value each row's default navigateTo returns.
     */
    NEXT_SCREEN
}
