/*
 * State codes that select a state-specific game runtime domain.
 */
package com.welbezo.shared.casino.data.config

internal const val PA = "PA"
internal const val WV = "WV"
internal const val NJ = "NJ"
internal const val MI = "MI"
