/*
 * Supplies the reality-check interval length in minutes, possibly asynchronously.
 */
package com.welbezo.shared.sessiontime.domain.usecase

public interface RealityCheckIntervalTimeProvider {
    public suspend fun getIntervalTimeInMinutes(): Int
}
