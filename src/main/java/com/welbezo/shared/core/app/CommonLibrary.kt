/*
 * Keeps the process-wide Application and, during init, passes the platform ConnectivityManager to
 * AndroidNetworkChangesManager.
 */
package com.welbezo.shared.core.app

import android.app.Application
import android.net.ConnectivityManager

import com.welbezo.shared.core.network.AndroidNetworkChangesManager

object CommonLibrary {
    /**
     * Reading this before init throws UninitializedPropertyAccessException because it is lateinit.
     */
    lateinit var application: Application
    /**
     * A second call replaces the stored Application and calls initialize again.
     */
    fun init(application: Application) {
        this.application = application
        AndroidNetworkChangesManager.initialize(
            application.getSystemService(ConnectivityManager::class.java),
        )
    }
}
