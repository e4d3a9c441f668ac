/*
 * Serializable casino container header: a required title item, with an optional id and symbol.
 */
package com.welbezo.shared.casino.model

import com.welbezo.shared.commonui.components.TextItemViewData
import kotlinx.serialization.Serializable

@Serializable
data class CasinoContainerHeaderViewData(
    val id: String = "",
    val title: TextItemViewData,
    val symbol: String? = null,
)
