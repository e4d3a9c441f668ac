/*
 * Immutable retry count in which inc and plus return copies. isMaximum is computed when each copy
 * is built, so a count of 3 gives true.
 */
package com.welbezo.shared.location.domain.repository

data class GeoErrorRetryState(val count: Int = 0) {
    val isMaximum = count >= RETRY_MAXIMUM

    operator fun inc(): GeoErrorRetryState = this + 1

    operator fun plus(delta: Int): GeoErrorRetryState =
        copy(count = this.count + delta)

    companion object {
        const val RETRY_MAXIMUM = 3
    }
}
