/*
 * Wraps a string map so it can travel as a single Serializable intent extra.
 */
package com.welbezo.sportsbook.android.wallet.ui

import java.io.Serializable

data class TrustlyDataWrapper(val map: Map<String, String>) : Serializable
