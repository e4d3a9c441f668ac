package com.welbezo.shared.responsiblegaming.domain.repository

/**
 * Identifies where the RG Gate is shown in the app.
 */
enum class RGGatePlacement {
    /**
     * Shown before user's first wager
     */
    BEFORE_WAGER,
    
    /**
     * Shown before user's first deposit
     */
    BEFORE_DEPOSIT,
    
    /**
     * Shown in an area whose views are not recorded
     */
    UNTRACKED;
    
    /**
     * Converts placement to a settings key format for caching (lowercase).
     */
    val settingsKey: String
        get() = name.lowercase()
}
