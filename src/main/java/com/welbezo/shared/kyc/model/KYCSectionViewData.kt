package com.welbezo.shared.kyc.model

import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.model.InputFieldViewData
import kotlinx.serialization.Serializable

/**
 * When id is omitted, fields must be non-empty or reduce throws; ids "a","b" and title "t" hash
 * "abt".
 */
@Serializable
data class KYCSectionViewData(
    val title: TextItemViewData,
    val fields: List<InputFieldViewData>,
    // Derived from the field ids and the title id when not given
    val id: String = fields.map { it.id }.reduce { acc, s ->
        acc + s
    }.plus(title.id).hashCode().toString(),
    val layoutDirection: KYCSectionLayoutDirection = KYCSectionLayoutDirection.VERTICAL
)
