/*
 * Works as an androidx.startup initializer that stores the application context in the shared
 * top-level property and declares no dependencies.
 */
package com.mivorio.geo.sdk

import android.content.Context

import androidx.startup.Initializer

import kotlin.collections.emptyList

public class TrackerContextInitializer : Initializer<Dummy> {

    override fun create(context: Context): Dummy {
        // The application context is stored so that the static property does not keep a
        // shorter-lived context alive.
        applicationContext = context.applicationContext
        return Dummy
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
