/*
 * Contract for reading the Akamai configuration URL and registering a sensor data supplier.
 */
package com.welbezo.shared.authentication

interface AkamaiServiceContract {
    val akamaiConfigurationBaseURL: String

    fun setSensorDataDelegate(delegate: () -> String)
}
