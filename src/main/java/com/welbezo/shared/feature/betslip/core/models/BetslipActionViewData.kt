/*
 * Pairs an optional text group title with a BetslipAction, and offers a String extension that
 * builds a FanCash-styled text group. That extension takes the receiver as the label text,
 * optionally prefixes it, and places a fixed FanCash icon at the start. It renders the text in
 * white P4_Strong on a two-color purple linear gradient with small padding and radius. Callers
 * reach the extension through the companion object.
 */
package com.welbezo.shared.feature.betslip.core.models

import com.welbezo.shared.commonui.components.AnimationIcon
import com.welbezo.shared.commonui.components.BackgroundGradientType
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupPadding
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.core.commonui.CommonIcon

/**
 * The title is nullable and defaults to null, so an action can be built from actionType alone.
 */
data class BetslipActionViewData(
    val title: TextGroupViewData? = null,
    val actionType: BetslipAction,
) {
    companion object {
        /**
         * iconTextPadding defaults to 0.0 but also accepts null, which is handed to
         * TextGroupViewData unchanged. A null trailingIcon leaves both trailing icon slots null.
         */
        fun String.toTextGroupViewDataForFanCash(
            showFancashText: Boolean = true,
            animationVisible: Boolean = false,
            trailingIcon: CommonIcon? = null,
            iconTextPadding: Double? = 0.0,
        ): TextGroupViewData {
            // The start icon is always the white FanCash icon at 12 by 10, whatever arguments are
            // passed.
            val fancashIcon = IconViewData.Local(
                icon = CommonIcon.FANCASH_WHITE,
                dimensions = IconDimensions(12.0, 10.0),
            )
            // For example, "5.00" becomes "FanCash 5.00" by default, or stays "5.00" when
            // showFancashText is false.
            val title = if (showFancashText) "FanCash $this" else this

            // animatedTrailingIcon is set whenever an icon is passed and carries animationVisible,
            // while endIcon exists only while that flag is true.
            return TextGroupViewData(
                startIcon = fancashIcon,
                text = title.asTextItemViewData(
                    typography = Typography.P4_Strong,
                    textColor = "#FFFFFF",
                ),
                animatedTrailingIcon = trailingIcon?.let { commonIcon ->
                    AnimationIcon(
                        animationVisible,
                        IconViewData.Local(
                            icon = commonIcon,
                            dimensions = IconDimensions(7.0, 6.0),
                        ),
                    )
                },
                // Static trailing icon, only present while the animation is visible
                endIcon = trailingIcon?.let { commonIcon ->
                    IconViewData.Local(
                        icon = commonIcon,
                        dimensions = IconDimensions(7.0, 6.0),
                    ).takeIf { animationVisible }
                },
                backgroundColors = listOf("#871FFF", "#3D0F99"),
                backgroundPadding = TextGroupPadding(vertical = 4.0, horizontal = 1.0),
                backgroundRadius = 2.0,
                backgroundGradientType = BackgroundGradientType.LINEAR_GRADIENT,
                iconTextPadding = iconTextPadding,
            )
        }
    }
}
