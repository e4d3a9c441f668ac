/*
 * Holds a tab's active and inactive icons, and kotlinx.serialization can encode and decode it.
 */
package com.welbezo.shared.cards.models

import com.welbezo.shared.core.commonui.CommonIcon
import kotlinx.serialization.Serializable

@Serializable
public data class LocalStandardTabCommonIcons(
    val active: CommonIcon,
    val inactive: CommonIcon,
)
