/*
 * Holds the process-wide application context set by TrackerContextInitializer; reading it before
 * it is assigned throws UninitializedPropertyAccessException.
 */
@file:JvmName("TrackerContextInitializerKt")

package com.mivorio.geo.sdk

import android.annotation.SuppressLint
import android.content.Context

@SuppressLint("StaticFieldLeak")
@get:JvmName("applicationContext")
internal lateinit var applicationContext: Context

internal fun getApplicationContext(): Context = applicationContext
