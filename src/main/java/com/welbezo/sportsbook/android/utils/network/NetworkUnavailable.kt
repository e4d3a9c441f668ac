package com.welbezo.sportsbook.android.utils.network

/**
 * No network with internet access is connected.
 */
object NetworkUnavailable : NetworkStatusBase()
