package com.welbezo.sportsbook.android.utils.network

/**
 * A network with internet access is connected.
 */
object NetworkAvailable : NetworkStatusBase()
