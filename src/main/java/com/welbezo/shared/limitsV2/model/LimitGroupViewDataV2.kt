/*
 * Groups limit items under an id and title; the nullable addLimitButton has no default, so each
 * caller must pass it, even as null.
 */
package com.welbezo.shared.limitsV2.model

import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.limitsV2.LimitsV2InputActions

data class LimitGroupViewDataV2(
    val id: String,
    val title: TextItemViewData,
    val items: List<LimitDetailsItemViewDataV2>,
    val addLimitButton: ButtonWithAction<LimitsV2InputActions>?,
)
