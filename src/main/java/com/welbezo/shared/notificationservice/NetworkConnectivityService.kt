/*
 * Declares the single entry point for posting the network connectivity warning banner.
 */
package com.welbezo.shared.notificationservice

private const val NETWORK_BANNER_SHOWN_CACHE_ID = "network_banner_shown"
private const val NETWORK_CONNECTIVITY_CACHE = "network_connectivity_cache"

interface NetworkConnectivityService {
    fun sendNetworkConnectivityNotification()
}
