/*
 * Declares a single callback that receives a local IP address string.
 */
package com.welbezo.shared.core.network

interface LocalEnvironmentDelegate {
    fun updateLocalIp(ipAddress: String)
}
