/*
 * Keeps the last reality-check interval in memory; interval stays null until setInterval is first
 * called.
 */
package com.welbezo.shared.limits.domain.repository

class DefaultRealityCheckIntervalRepository: RealityCheckIntervalLocalRepository {
    override var interval: Int? = null
        private set

    override fun setInterval(interval: Int) {
        this.interval = interval
    }
}
