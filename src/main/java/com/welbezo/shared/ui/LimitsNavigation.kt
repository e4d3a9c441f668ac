package com.welbezo.shared.ui

/**
 * Navigation events for the limits screens. None of them carries arguments.
 */
sealed class LimitsNavigation {
    
    /**
     * Navigate to the limit history screen.
     */
    data object GoToLimitHistory : LimitsNavigation()

    /**
     * Navigate to the edit limits screen.
     */
    data object GoToEditLimitScreen : LimitsNavigation()
    
    /**
     * Navigate to the add limits screen.
     */
    data object GoToAddLimitScreen : LimitsNavigation()
}
