/*
 * Holds the Android context from which the connectivity flow obtains ConnectivityManager.
 */
package com.welbezo.sportsbook.android.utils.network

import android.content.Context

import androidx.lifecycle.LifecycleCoroutineScope

class NetworkMonitor(val context: Context, scope: LifecycleCoroutineScope)
