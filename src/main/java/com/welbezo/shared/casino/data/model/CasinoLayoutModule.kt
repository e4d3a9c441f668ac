/*
 * Serializable module pairing one CasinoLayoutData with a list of CasinoLayoutSettings.
 */
package com.welbezo.shared.casino.data.model

import kotlinx.serialization.Serializable

@Serializable
data class CasinoLayoutModule(
    val data: CasinoLayoutData,
    val settings: List<CasinoLayoutSettings>
)
