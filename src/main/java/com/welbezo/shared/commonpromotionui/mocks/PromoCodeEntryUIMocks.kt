package com.welbezo.shared.commonpromotionui.mocks

import com.welbezo.shared.commonpromotionui.cards.PromoCodeViewData
import com.welbezo.shared.commonui.components.ButtonLayout
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextGroupViewData
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.commonui.components.withAction
import com.welbezo.shared.commonui.model.InputFieldType
import com.welbezo.shared.commonui.model.InputFieldViewData
import com.welbezo.shared.core.commonui.CommonIcon

/**
 * One fixed PromoViewData per promo code card state. The type is generic over T, so any screen's
 * action type can be wired to Apply.
 */
object PromoCodeEntryUIMocks {
    /**
     * Collapsed card. characterLimit and hintText are not passed here, unlike in the expanded
     * states, so they take whatever defaults InputFieldViewData has. The same action goes to both
     * withAction and applyButtonAction.
     */
    fun <T> getPromoCodeCardClosed(action: T) =
        PromoCodeViewData(
            isExpanded = false,
            title =
                "Have a promo code?".asTextItemViewData(
                    typography = Typography.P2_SemiBold,
                ),
            inputFieldViewData =
                InputFieldViewData(
                    id = "promoCode",
                    label = "Promo code",
                    type = InputFieldType.PROMO_CODE,
                    text = "",
                    errorText = null,
                ),
            inputFieldIconViewData = null,
            applyButtonViewData =
                ButtonTemplates().inactive(text = "Apply")
                    .copy(layout = ButtonLayout.MEDIUM_WIDTH_SMALL_HEIGHT).withAction(action = action),
            applyButtonAction = action,
        )

    /**
     * Expanded state with no text entered. Apply stays on the inactive template, and input is
     * capped at 20 characters.
     */
    fun <T> getPromoCodeEmpty(action: T) =
        PromoCodeViewData(
            isExpanded = true,
            title =
                "Have a promo code?".asTextItemViewData(
                    typography = Typography.P2_SemiBold,
                ),
            inputFieldViewData =
                InputFieldViewData(
                    id = "promoCode",
                    label = "Promo code",
                    type = InputFieldType.PROMO_CODE,
                    text = "",
                    errorText = null,
                    characterLimit = 20,
                    hintText = "Promo code (Optional)",
                ),
            inputFieldIconViewData = null,
            applyButtonViewData =
                ButtonTemplates().inactive(text = "Apply")
                    .copy(layout = ButtonLayout.MEDIUM_WIDTH_SMALL_HEIGHT).withAction(action = action),
            applyButtonAction = action,
        )

    /**
     * Same as the empty state, plus infoMessageViewData. errorText stays null, so the warning
     * reaches the screen only through the info message with the red alert icon.
     */
    fun <T> getPromoCodeError(action: T) =
        PromoCodeViewData(
            isExpanded = true,
            title =
                "Have a promo code?".asTextItemViewData(
                    typography = Typography.P2_SemiBold,
                ),
            inputFieldViewData =
                InputFieldViewData(
                    id = "promoCode",
                    label = "Promo code",
                    type = InputFieldType.PROMO_CODE,
                    text = "",
                    errorText = null,
                    characterLimit = 20,
                    hintText = "Promo code (Optional)",
                ),
            inputFieldIconViewData = null,
            applyButtonViewData =
                ButtonTemplates().inactive(text = "Apply")
                    .copy(layout = ButtonLayout.MEDIUM_WIDTH_SMALL_HEIGHT).withAction(action = action),
            applyButtonAction = action,
            infoMessageViewData =
                "Enter a valid promo code".asTextGroupViewData(
                    icon =
                        IconViewData.Local(
                            icon = CommonIcon.RED_ALERT_WHITE,
                            dimensions = IconDimensions(size = 16.0),
                        ),
                    typography = Typography.P3,
                    color = "#8CFFFFFF",
                ),
        )

    /**
     * Filled state. "BETANDGET20" is 11 characters, within the limit of 20. Apply uses the active
     * template. This is the only state that puts a tinted check icon in inputFieldIconViewData;
     * the others pass null.
     */
    fun <T> getPromoCodeSuccess(action: T) =
        PromoCodeViewData(
            isExpanded = true,
            title =
                "Have a promo code?".asTextItemViewData(
                    typography = Typography.P2_SemiBold,
                ),
            inputFieldViewData =
                InputFieldViewData(
                    id = "promoCode",
                    label = "Promo code",
                    type = InputFieldType.PROMO_CODE,
                    text = "BETANDGET20",
                    errorText = null,
                    characterLimit = 20,
                    hintText = "Promo code (Optional)",
                ),
            applyButtonViewData =
                ButtonTemplates().active(text = "Apply").copy(
                    layout = ButtonLayout.MEDIUM_WIDTH_SMALL_HEIGHT,
                ).withAction(action = action),
            applyButtonAction = action,
            inputFieldIconViewData =
                IconViewData.Local(
                    icon = CommonIcon.CHECK,
                    dimensions = IconDimensions(size = 16.0),
                    tint = "#B7FF59",
                ),
        )
}
