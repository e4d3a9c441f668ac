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

/**
 * Ids repeat across these mocks, so they suit separate previews rather than one list keyed by id.
 */
object ButtonViewDataMocks {
    object ButtonViewDataComponent {
        val activeButton = ButtonViewData(
            id = "1",
            mainButtonText = "Place bet $5.00",
            secondaryButtonText = "Total payout $4.03",
            isEnabled = true,
            icon = IconViewData.Local(CommonIcon.NONE),
            backgroundColor = "#FFFFFF",
            borderColor = "#000000",
            gradient = "#262626"
        )

        /**
         * Disabled while showing the loading icon, with no secondary text.
         */
        val loadingButton = ButtonViewData(
            id = "1",
            mainButtonText = "Verifying Location",
            secondaryButtonText = null,
            isEnabled = false,
            icon = IconViewData.Local(CommonIcon.LOADING),
            backgroundColor = "#D9000000",
            borderColor = "#8CFFFFFF"
        )

        val noSecondaryButtonText = ButtonViewData(
            id = "1",
            mainButtonText = "Login to Wager",
            secondaryButtonText = null,
            isEnabled = true,
            icon = IconViewData.Local(CommonIcon.NONE),
            backgroundColor = "#FFFFFF",
            borderColor = "#000000",
        )
        /**
         * Sets only text and layout; icon and colours come from the ButtonViewData defaults.
         */
        val wagerRightButton = ButtonViewData(
            id = "1",
            mainButtonText = "+50",
            secondaryButtonText = null,
            isEnabled = true,
            layout = ButtonLayout.GREEDY_WIDTH_MEDIUM_HEIGHT
        )

        /**
         * Uses the styled secondaryText group rather than the plain secondaryButtonText string.
         */
        val styledSecondaryText = ButtonViewData(
            id = "2",
            mainButtonText = "Styled Secondary",
            secondaryText = TextGroupRowViewData(
                texts = listOf(
                    TextGroupViewData(
                        mainText = TextItemViewData(
                            text = "$299.99",
                            textStyle = Typography.P1_Strong,
                            textColor = "#FFFFFF"
                        ),
                        trailingIconViewData = IconViewData.Local(
                            CommonIcon.INFO,
                            dimensions = IconDimensions(16.0, 16.0)
                        )
                    )
                )
            ), isEnabled = true,
            backgroundColor = "#000000",
            borderColor = "#FFFFFF"
        )

        /**
         * The only mock here with trailingIcon set to true.
         */
        val trailingIcon = ButtonViewData(
            id = "1",
            mainButtonText = "Login to Wager",
            secondaryButtonText = null,
            icon = IconViewData.Local(CommonIcon.LOADING),
            trailingIcon = true,
            isEnabled = true,
            backgroundColor = "#262626",
            borderColor = "#FFFFFF"
        )
    }

    /**
     * loadingButton reads activeButton, so activeButton must stay declared first: object
     * properties initialise top to bottom.
     */
    object SliderButtonViewDataComponent {
        val activeButton = SliderButtonViewData(
            id = "1",
            mainTextGroup = TextGroupViewData(
                mainText = TextItemViewData(
                    text = "Slide to deposit $25",
                    textStyle = Typography.P2_Strong
                )
            ),
            sliderIcon = IconViewData.Local(CommonIcon.RIGHT_ARROW2, tint = "#000000"),
            sliderColor = "#FFFFFF",
            backgroundColor = "#1F3667",
            borderColor = "#474747",
            isEnabled = true,
            isLoading = false
        )

        /**
         * copy keeps every other field of activeButton, so later edits there also reach this mock.
         */
        val loadingButton = activeButton.copy(
            isEnabled = false,
            isLoading = true
        )
    }
}
