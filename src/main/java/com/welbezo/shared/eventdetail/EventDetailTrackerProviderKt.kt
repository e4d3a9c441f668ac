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
 * comes only from the copied typography, colors and added overlay, not from a separate template.
 */
fun ButtonTemplates.trackerButtonForContentServiceFlow(
    text: String,
    isActive: Boolean,
    screenInputAction: ScreenInputAction
): ButtonWithAction<ScreenInputAction> =
    if (isActive) this
        .active(text)
        .copy(
            typography = Typography.P2_SemiBold, height = ButtonLayout.EXTRA_SMALL,
            bg = "#00FFFFFF", border = "#464646", color = "#FFFFFF"
        )
        .let { ButtonWithAction(it, screenInputAction) }
    else this
        .active(text)
        .copy(
            typography = Typography.P2, height = ButtonLayout.EXTRA_SMALL,
            bg = "#00FFFFFF", border = "#00FFFFFF", color = "#BFBFBF",
            overlay = "#D9000000"
        )
        .let { ButtonWithAction(it, screenInputAction) }
