/*
 * Builds four fixed PromoCodeViewData states of a promo-code entry card: collapsed, opened and
 * empty, opened with an error message, and opened with an entered code. Each function is generic
 * over the action type T, so a preview or test can pass any action value. That one value is used
 * twice: withAction attaches it to the Apply button, and it also becomes cardOpenAction. All four
 * states share the title text, the input id "promoCode", the title "Promo code" and the PROMO_CODE
 * field type. They differ only in isPromoCodeCardOpened, the input value and limits, the button
 * template, successIcon and promoCodeError. Each call constructs fresh objects and reads no stored
 * state, so the functions can be called in any order and any number of times.
 */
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
 * Holds only functions and no fields, so no state carries over from one call to the next. The
 * closed, empty and error states are built from the same literal values rather than from one
 * shared base. A change to the title, the input id or the button layout therefore has to be
 * repeated in every function that should show it.
 */
object PromoCodeEntryUIMocks {
    /**
     * Collapsed card. maxLength and placeholder are not passed here, unlike in the expanded
     * states, so they take whatever defaults InputFieldViewData has. The same action goes to both
     * withAction and cardOpenAction.
     */
    fun <T> getPromoCodeCardClosed(action: T) =
        PromoCodeViewData(
            isPromoCodeCardOpened = false,
            promoCodeTitle =
                "Have a promo code?".asTextItemViewData(
                    typography = Typography.P2_SemiBold,
                ),
            promoCodeInput =
                InputFieldViewData(
                    id = "promoCode",
                    title = "Promo code",
                    type = InputFieldType.PROMO_CODE,
                    value = "",
                    errorInfo = null,
                ),
            successIcon = null,
            promoCodeButton =
                ButtonTemplates().inactive(text = "Apply")
                    .copy(layoutInfo = ButtonLayout.MEDIUM_WIDTH_SMALL_HEIGHT).withAction(action = action),
            cardOpenAction = action,
        )

    /**
     * Opened but empty state. It matches the closed card except that isPromoCodeCardOpened is true
     * and the input now sets maxLength to 20 and a placeholder. The value is the empty string, and
     * Apply keeps the inactive template. Among these functions, only the success state switches
     * Apply to the active template.
     */
    fun <T> getPromoCodeEmpty(action: T) =
        PromoCodeViewData(
            isPromoCodeCardOpened = true,
            promoCodeTitle =
                "Have a promo code?".asTextItemViewData(
                    typography = Typography.P2_SemiBold,
                ),
            promoCodeInput =
                InputFieldViewData(
                    id = "promoCode",
                    title = "Promo code",
                    type = InputFieldType.PROMO_CODE,
                    value = "",
                    errorInfo = null,
                    maxLength = 20,
                    placeholder = "Promo code (Optional)",
                ),
            successIcon = null,
            promoCodeButton =
                ButtonTemplates().inactive(text = "Apply")
                    .copy(layoutInfo = ButtonLayout.MEDIUM_WIDTH_SMALL_HEIGHT).withAction(action = action),
            cardOpenAction = action,
        )

    /**
     * Same as the empty state, plus promoCodeError. errorInfo stays null, so the warning
     * reaches the screen only through the info message with the red alert icon.
     */
    fun <T> getPromoCodeError(action: T) =
        PromoCodeViewData(
            isPromoCodeCardOpened = true,
            promoCodeTitle =
                "Have a promo code?".asTextItemViewData(
                    typography = Typography.P2_SemiBold,
                ),
            promoCodeInput =
                InputFieldViewData(
                    id = "promoCode",
                    title = "Promo code",
                    type = InputFieldType.PROMO_CODE,
                    value = "",
                    errorInfo = null,
                    maxLength = 20,
                    placeholder = "Promo code (Optional)",
                ),
            successIcon = null,
            promoCodeButton =
                ButtonTemplates().inactive(text = "Apply")
                    .copy(layoutInfo = ButtonLayout.MEDIUM_WIDTH_SMALL_HEIGHT).withAction(action = action),
            cardOpenAction = action,
            promoCodeError =
                "Enter a valid promo code".asTextGroupViewData(
                    startIcon =
                        IconViewData.Local(
                            icon = CommonIcon.RED_ALERT_WHITE,
                            dimensions = IconDimensions(size = 16.0),
                        ),
                    typography = Typography.P3,
                    textColor = "#8CFFFFFF",
                ),
        )

    /**
     * Filled state. "BETANDGET20" is 11 characters, within the limit of 20. Apply uses the active
     * template. This is the only state that puts a tinted check icon in successIcon;
     * the others pass null.
     */
    fun <T> getPromoCodeSuccess(action: T) =
        PromoCodeViewData(
            isPromoCodeCardOpened = true,
            promoCodeTitle =
                "Have a promo code?".asTextItemViewData(
                    typography = Typography.P2_SemiBold,
                ),
            promoCodeInput =
                InputFieldViewData(
                    id = "promoCode",
                    title = "Promo code",
                    type = InputFieldType.PROMO_CODE,
                    value = "BETANDGET20",
                    errorInfo = null,
                    maxLength = 20,
                    placeholder = "Promo code (Optional)",
                ),
            promoCodeButton =
                ButtonTemplates().active(text = "Apply").copy(
                    layoutInfo = ButtonLayout.MEDIUM_WIDTH_SMALL_HEIGHT,
                ).withAction(action = action),
            cardOpenAction = action,
            successIcon =
                IconViewData.Local(
                    icon = CommonIcon.CHECK,
                    dimensions = IconDimensions(size = 16.0),
                    tint = "#B7FF59",
                ),
        )
}
