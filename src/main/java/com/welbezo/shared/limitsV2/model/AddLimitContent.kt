/*
 * Holds the add-limit screen body as one of two states: picking a limit type from a list, or
 * entering one chosen limit.
 */
package com.welbezo.shared.limitsV2.model

import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.limits.model.LimitInputType

sealed class AddLimitContent {
    data class LimitTypeSelection(val limits: List<AddLimitItemViewData>) : AddLimitContent()
    data class AddLimit(val inputType: LimitInputType, val inputSubtitle: TextItemViewData?) : AddLimitContent()
}
