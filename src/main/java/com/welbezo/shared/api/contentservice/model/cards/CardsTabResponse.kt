/*
 * Describes one tab of a cards page for kotlinx.serialization, holding its display text,
 * identifiers, icons, logos, selection and divider flags and an attached event.
 */
package com.welbezo.shared.api.contentservice.model.cards

import com.welbezo.shared.core.models.EventAtsResponse
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a payload that omits any key still decodes, and absent flags
 * become false.
 */
@Serializable
data class CardsTabResponse(
    val title: String? = null,
    val feedId: String? = null,
    val cardPackId: String? = "",
    val metadata: CardPageTabMetadata? = null,
    val logo: List<CardTabLogo>? = null,
    val id: String? = null,
    val type: String? = null,
    val name: String? = null,
    val localIcon: LocalTabIcon? = null,
    val isSelected: Boolean = false,
    val hasDivider: Boolean = false,
    val icon: String? = null,
    val event: EventAtsResponse? = null,
)
