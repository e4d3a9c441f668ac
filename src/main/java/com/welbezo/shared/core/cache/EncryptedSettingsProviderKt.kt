/*
 * Declares the compile-time string constant ENCRYPTED_SETTINGS inside a JVM class named
 * EncryptedSettingsProviderKt.
 */
@file:JvmName("EncryptedSettingsProviderKt")

package com.welbezo.shared.core.cache

const val ENCRYPTED_SETTINGS = "encrypted-settings"
