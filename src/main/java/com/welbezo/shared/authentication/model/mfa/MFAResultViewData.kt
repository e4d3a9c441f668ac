/*
 * Holds the title, subtitle and icon shown for a multi-factor result.
 */
package com.welbezo.shared.authentication.model.mfa

import com.welbezo.shared.core.commonui.CommonIcon

public data class MFAResultViewData(
    val title: String,
    val subtitle: String,
    val icon: CommonIcon,
)
