/*
 * Declares actions for registering a header-producing lambda and for reading a configuration URL
 * and a header.
 */
package com.welbezo.shared.akamai.domain.actions

interface AkamaiDomainActions {
    fun setDelegate(delegate: () -> String) {
        TODO()
    }

    val akamaiConfigurationURL: String
        get() = TODO()
    val header: String
        get() = TODO()
}
