/*
 * Holds the interval-count multiplier that gates the next reality check.
 */
package com.welbezo.shared.sessiontime.domain.repository

public interface SessionTimeRepository {
    public var nextRealityCheckInterval: Int
}
