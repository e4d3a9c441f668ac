/*
 * Right-hand title text, with an icon that may be null.
 */
package com.welbezo.shared.limitshistory.model

import com.welbezo.shared.core.commonui.CommonIcon

data class LimitHistoryRightTextTitle(
    val text: String,
    val icon: CommonIcon?
)
