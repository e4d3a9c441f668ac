/*
 * Credit account display data: icon, title, description, and balance as a plain string.
 */
package com.welbezo.shared.casino.model

import com.welbezo.shared.core.commonui.CommonIcon

data class CasinoCreditAccountViewData(
    val icon: CommonIcon,
    val title: String,
    val balance: String,
    val description: String,
)
