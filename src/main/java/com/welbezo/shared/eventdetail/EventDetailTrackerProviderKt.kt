@file:JvmName("EventDetailTrackerProviderKt")

package com.welbezo.shared.eventdetail

import com.welbezo.shared.commonui.components.ButtonLayout
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.ButtonViewData
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.core.cards.ScreenInputAction

/**
 * Both branches start from active(text) and attach the same screenInputAction. The inactive look
 * comes only from the copied typography and colors (the overlay tone as secondaryColor), not from
 * a separate template.
 */
fun ButtonTemplates.trackerButtonForContentServiceFlow(
    text: String,
    isActive: Boolean,
    screenInputAction: ScreenInputAction
): ButtonWithAction<ScreenInputAction> =
    if (isActive) this
        .active(text)
        .copy(
            primaryTypography = Typography.P2_SemiBold, layoutInfo = ButtonLayout.EXTRA_SMALL,
            backgroundColor = "#00FFFFFF", borderColor = "#464646", primaryColor = "#FFFFFF"
        )
        .let { ButtonWithAction(it, screenInputAction) }
    else this
        .active(text)
        .copy(
            primaryTypography = Typography.P2, layoutInfo = ButtonLayout.EXTRA_SMALL,
            backgroundColor = "#00FFFFFF", borderColor = "#00FFFFFF", primaryColor = "#BFBFBF",
            secondaryColor = "#D9000000"
        )
        .let { ButtonWithAction(it, screenInputAction) }
