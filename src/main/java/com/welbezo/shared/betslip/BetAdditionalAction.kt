/*
 * Serializable extra bet action: only actionType is required; displayText defaults to empty, icon
 * and title to null.
 */
package com.welbezo.shared.betslip

import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.core.commonui.CommonIcon

import kotlinx.serialization.Serializable

@Serializable
data class BetAdditionalAction(
    val displayText: String = "",
    val actionType: AdditionalBetAction,
    val icon: CommonIcon? = null,
    val title: TextGroupViewData? = null
)
