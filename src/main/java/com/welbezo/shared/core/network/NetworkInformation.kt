/*
 * Wraps a single NetworkType value as one network update.
 */
package com.welbezo.shared.core.network

data class NetworkInformation(val type: NetworkType)
