// Stand-in for Akamai Bot Manager SDK (com.akamai.botman, not served by any registry): it collects no device signals, so the sensor data is always empty.
package com.akamai.botman

import android.app.Application

object CYFMonitor {
    @Volatile private var configurationUrl: String? = null

    @JvmStatic
    fun initialize(application: Application, url: String) {
        configurationUrl = url
    }

    @JvmStatic
    fun getSensorData(): String = ""
}
