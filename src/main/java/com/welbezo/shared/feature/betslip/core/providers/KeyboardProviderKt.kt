package com.welbezo.shared.feature.betslip.core.providers

import com.welbezo.shared.commonui.components.TextGroupPadding
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextGroupViewData

// Styles a keypad label as number button text
internal fun String.asKeyboardNumberButton(): TextGroupViewData =
    this.asTextGroupViewData(
        backgroundPadding = TextGroupPadding(0.0, 10.0),
        typography = Typography.H5_Strong
    )
