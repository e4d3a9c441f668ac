/*
 * Declares the SETTINGS string constant, seen from Java as SettingsProviderKt.
 */
@file:JvmName("SettingsProviderKt")

package com.welbezo.shared.core.cache

const val SETTINGS = "settings"
