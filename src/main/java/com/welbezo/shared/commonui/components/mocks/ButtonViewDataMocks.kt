/*
 * Defines fixed sample ButtonViewData and SliderButtonViewData values, grouped by component in
 * nested objects, covering active, loading, no-secondary, styled-secondary, trailing-icon and
 * slider states. Each value is built once when its object is first accessed and is declared with
 * val. The slider's loading state is derived from its active state by copy, so the two share every
 * field except the active and loading flags.
 */
package com.welbezo.shared.commonui.components.mocks

import com.welbezo.shared.commonui.components.ButtonLayout
import com.welbezo.shared.commonui.components.ButtonViewData
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.SliderButtonViewData
import com.welbezo.shared.commonui.components.TextGroupRowViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.core.commonui.CommonIcon

object ButtonViewDataMocks {
    object ButtonViewDataComponent {
        /**
         * Five of the six mocks in this object use id "1", so anything keyed on id alone cannot
         * tell them apart.
         */
        val activeButton = ButtonViewData(
            id = "1",
            primary = "Place bet $5.00",
            secondary = "Total payout $4.03",
            isActive = true,
            iconViewData = IconViewData.Local(CommonIcon.NONE),
            backgroundColor = "#FFFFFF",
            borderColor = "#000000"
        )

        /**
         * Pairs isActive false with the LOADING icon and a null secondary, giving an inactive
         * button that shows a progress icon; its colors are eight-digit hex strings while the
         * other mocks use six.
         */
        val loadingButton = ButtonViewData(
            id = "1",
            primary = "Verifying Location",
            secondary = null,
            isActive = false,
            iconViewData = IconViewData.Local(CommonIcon.LOADING),
            backgroundColor = "#D9000000",
            borderColor = "#8CFFFFFF"
        )

        /**
         * Uses the same icon and colors as activeButton but drops the secondary text.
         */
        val noSecondaryButtonText = ButtonViewData(
            id = "1",
            primary = "Login to Wager",
            secondary = null,
            isActive = true,
            iconViewData = IconViewData.Local(CommonIcon.NONE),
            backgroundColor = "#FFFFFF",
            borderColor = "#000000",
        )
        /**
         * Omits iconViewData and both colors, so those fall back to the ButtonViewData constructor
         * defaults; it is the only mock here that sets layoutInfo.
         */
        val wagerRightButton = ButtonViewData(
            id = "1",
            primary = "+50",
            secondary = null,
            isActive = true,
            layoutInfo = ButtonLayout.GREEDY_WIDTH_MEDIUM_HEIGHT
        )

        /**
         * Uses the styledSecondary group rather than the plain secondary string.
         */
        val styledSecondaryText = ButtonViewData(
            id = "2",
            primary = "Styled Secondary",
            styledSecondary = TextGroupRowViewData(
                groups = listOf(
                    TextGroupViewData(
                        text = TextItemViewData(
                            text = "$299.99",
                            typography = Typography.P1_Strong,
                            textColor = "#FFFFFF"
                        ),
                        endIcon = IconViewData.Local(
                            CommonIcon.INFO,
                            dimensions = IconDimensions(16.0, 16.0)
                        )
                    )
                )
            ), isActive = true,
            backgroundColor = "#000000",
            borderColor = "#FFFFFF"
        )

        /**
         * The only mock here with isTrailingIcon set to true.
         */
        val trailingIcon = ButtonViewData(
            id = "1",
            primary = "Login to Wager",
            secondary = null,
            iconViewData = IconViewData.Local(CommonIcon.LOADING),
            isTrailingIcon = true,
            isActive = true,
            backgroundColor = "#262626",
            borderColor = "#FFFFFF"
        )
    }

    object SliderButtonViewDataComponent {
        /**
         * The track label is a TextGroupViewData with its own typography rather than a plain
         * string, and the slider icon carries its own tint.
         */
        val activeButton = SliderButtonViewData(
            id = "1",
            buttonTrackText = TextGroupViewData(
                text = TextItemViewData(
                    text = "Slide to deposit $25",
                    typography = Typography.P2_Strong
                )
            ),
            sliderIcon = IconViewData.Local(CommonIcon.RIGHT_ARROW2, tint = "#000000"),
            sliderBackgroundColor = "#FFFFFF",
            activeTrackColor = "#1F3667",
            inactiveTrackColor = "#474747",
            active = true,
            loading = false
        )

        /**
         * Copies every other property from activeButton, so an edit to activeButton's label, icon
         * or colors also changes this loading mock.
         */
        val loadingButton = activeButton.copy(
            active = false,
            loading = true
        )
    }
}
