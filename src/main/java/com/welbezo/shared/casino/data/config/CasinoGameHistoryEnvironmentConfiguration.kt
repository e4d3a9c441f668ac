/*
 * Game-history settings holding a per-state domain map.
 */
package com.welbezo.shared.casino.data.config

public class CasinoGameHistoryEnvironmentConfiguration {
    public var authToken: String? = null
    public var casinoDomains: Map<String, String> = emptyMap()
    public var stateCode: String? = null

    /**
     * Returns an empty string when stateCode is null or absent from casinoDomains.
     */
    public fun domain(): String {
        return if (stateCode != null) casinoDomains[stateCode] ?: "" else ""
    }
}
