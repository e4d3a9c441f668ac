package com.welbezo.shared.cashout.domain.updates

/**
 * UPDATES_ONLY drops the store's first emission; LOAD_AND_UPDATES keeps it.
 */
enum class LoadStrategy {

    /**
     * Only load updates, no initial data.
     */
    UPDATES_ONLY,

    /**
     * Load the initial state of the world and then updates.
     */
    LOAD_AND_UPDATES
}
