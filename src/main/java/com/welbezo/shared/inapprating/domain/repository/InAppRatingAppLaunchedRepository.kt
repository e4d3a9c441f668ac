package com.welbezo.shared.inapprating.domain.repository

/**
 * Interface defining our app launch repo.
 */
interface InAppRatingAppLaunchedRepository {

    /**
     * Get the number of days since the app was first launched.
     *
     * @return The metadata key and the day count wrapped in a pair object, or null on the
     * first app launch.
     */
    fun getDaysSinceJoinedMetadata(): Pair<String, Int>?
}
