/*
 * Declares the debug switches: a writable theme override, and a mock-data flag changed only
 * through its setter.
 */
package com.welbezo.shared.casino.f2p.domain.actions

interface F2pDebugDomainActions {
    var overrideF2pTheme: String
    val useF2pMockData: Boolean
    fun setUseMockData(value: Boolean)
}
