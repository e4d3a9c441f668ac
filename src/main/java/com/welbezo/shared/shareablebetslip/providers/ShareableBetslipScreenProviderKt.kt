/*
 * Internal format template with a single %s slot, filled by string formatting.
 */
@file:JvmName("ShareableBetslipScreenProviderKt")

package com.welbezo.shared.shareablebetslip.providers

internal const val PLACED = "Placed: %s"
