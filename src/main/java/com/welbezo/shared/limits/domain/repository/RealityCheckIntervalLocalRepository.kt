/*
 * Nullable interval for reading, with a setter that accepts only non-null values.
 */
package com.welbezo.shared.limits.domain.repository

interface RealityCheckIntervalLocalRepository {
    val interval: Int?

    fun setInterval(interval: Int)
}
