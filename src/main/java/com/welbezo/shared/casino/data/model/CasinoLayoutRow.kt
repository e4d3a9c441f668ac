/*
 * Serializable row holding modules; entries are nullable, so any slot may hold no module.
 */
package com.welbezo.shared.casino.data.model

import kotlinx.serialization.Serializable

@Serializable
data class CasinoLayoutRow(
    val modules: List<CasinoLayoutModule?>
)
