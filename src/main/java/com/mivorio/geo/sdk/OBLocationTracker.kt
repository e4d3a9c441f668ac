package com.mivorio.geo.sdk

/**
 * Tracker whose token is validated and sent along with each location check.
 */
class OBLocationTracker(
    val token: String
)
