package com.welbezo.sportsbook.android.utils.network

/**
 * The connected network is about to be lost.
 */
object NetworkLosing : NetworkStatusBase()
