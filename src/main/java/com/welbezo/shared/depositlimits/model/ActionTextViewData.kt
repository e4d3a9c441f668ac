/*
 * Holds the icon and text that the UI shows together as one action row.
 */
package com.welbezo.shared.depositlimits.model

import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.core.commonui.CommonIcon

data class ActionTextViewData(
    val icon: CommonIcon,
    val text: TextItemViewData
)
