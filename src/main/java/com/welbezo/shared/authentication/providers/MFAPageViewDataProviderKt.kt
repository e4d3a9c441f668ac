/*
 * Holds the MFA code length, visible module-wide, in a JVM facade class named
 * MFAPageViewDataProviderKt.
 */
@file:JvmName("MFAPageViewDataProviderKt")

package com.welbezo.shared.authentication.providers

internal const val CODE_LENGTH = 6
