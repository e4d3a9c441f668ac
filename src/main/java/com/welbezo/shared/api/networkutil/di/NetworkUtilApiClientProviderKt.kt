package com.welbezo.shared.api.networkutil.di

/**
 * The named qualifier for the api client for Network Util.
 *
 */
const val NETWORK_UTIL_API_CLIENT = "network_api_client"
