/*
 * Builds the promo code entry card from the state held in the promo code repository: header, input
 * field, status icon, Apply button and the invalid or removed messages. invoke reads the current
 * code, status and removed code from the repository on each call and maps them into view data.
 * Which parts appear depends on the status: the check icon only when VALID, the error text only
 * when INVALID, and the input is disabled while LOADING. The Apply button's look is chosen
 * separately by getPromoCodeButtonState, and both actions supplied by the caller are passed
 * through unchanged.
 */
package com.welbezo.shared.commonpromotionui.providers

import com.welbezo.shared.commonpromotionui.PromoCodeStatus
import com.welbezo.shared.commonpromotionui.cards.PromoCodeViewData
import com.welbezo.shared.commonui.components.ButtonLayout
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextGroupViewData
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.commonui.model.InputFieldType
import com.welbezo.shared.commonui.model.InputFieldViewData
import com.welbezo.shared.core.commonui.CommonIcon

internal class DefaultPromoCodeEntryViewDataProvider(
    private val repository: PromoCodeProviderRepository
) : PromoCodeEntryViewDataProvider {
    /**
     * Reads the repository several times within one call, so a status change between reads could
     * mix states; the view reflects the repository only at the moment of the call.
     */
    override operator fun <T> invoke(
        applyAction: T,
        cardOpenAction: T,
    ): PromoCodeViewData<T> {

        val promoCodeCardOpened = repository.isPromoCodeCardOpened()

        val promoCodeHeaderViewData = "Have a promo code?".asTextItemViewData(
            typography = Typography.P2_SemiBold,
        )

        // The field is disabled while a code is being checked and limits input to 30 characters.
        val promoCodeInputField = InputFieldViewData(
            id = "promoCode",
            title = "Promo code",
            type = InputFieldType.PROMO_CODE,
            value = repository.promoCode,
            errorInfo = null,
            maxLength = 30,
            enabled = repository.promoCodeStatus != PromoCodeStatus.LOADING,
            placeholder = "Promo code (Optional)"
        )

        // The green check icon appears only when the current code was accepted.
        val promoCodeValidView = if (repository.promoCodeStatus == PromoCodeStatus.VALID) {
            IconViewData.Local(
                icon = CommonIcon.CHECK,
                dimensions = IconDimensions(12.0),
                tint = "#51CE60"
            )
        } else {
            null
        }

        val promoCodeCardButton = getPromoCodeButtonState(
            promoCode = repository.promoCode,
            status = repository.promoCodeStatus,
            actionApply = applyAction
        )

        // The error text is built every time but kept only when the status is INVALID.
        val promoCodeCardInvalidView = "Enter a valid promo code".asTextGroupViewData(
            startIcon = IconViewData.Local(
                icon = CommonIcon.RED_ALERT_WHITE,
                dimensions = IconDimensions(16.0)
            ),
            typography = Typography.P3,
            textColor = "#8CFFFFFF"
        ).takeIf { repository.promoCodeStatus == PromoCodeStatus.INVALID }

        // The "#" placeholder is replaced with the removed code; the message is shown only when a
        // removed code exists and the status is not INVALID, so it never appears together with the
        // invalid-code message.
        val removePromoCodeViewData =  "# was removed".replace(
            "#",
            repository.getRemovedPromoCode() ?: ""
        ).asTextItemViewData(
            typography = Typography.P3,
            textColor = "#8CFFFFFF",
        ).takeIf { repository.getRemovedPromoCode() != null && repository.promoCodeStatus != PromoCodeStatus.INVALID }

        // Several arguments are positional, so their order must follow the PromoCodeViewData
        // constructor.
        return PromoCodeViewData(
            isPromoCodeCardOpened = promoCodeCardOpened,
            promoCodeHeaderViewData,
            promoCodeInputField,
            promoCodeValidView,
            promoCodeCardButton,
            cardOpenAction = cardOpenAction,
            promoCodeCardInvalidView,
            removePromoCodeViewData
        )
    }

    /**
     * Emptiness is checked before status, so an empty code always gets the inactive button even
     * while LOADING. Otherwise LOADING shows a spinner, VALID an inactive button, and any other
     * status an active Apply button; every branch carries the same apply action.
     */
    private fun <T> getPromoCodeButtonState(
        promoCode: String,
        status: PromoCodeStatus,
        actionApply: T,
    ): ButtonWithAction<T> {
        return if (promoCode.isEmpty()) {
            ButtonWithAction(
                button = ButtonTemplates()
                    .inactive(
                        text = "Apply",
                    )
                    .copy(layoutInfo = ButtonLayout.MEDIUM_WIDTH_SMALL_HEIGHT),
                action = actionApply
            )
        } else if (status == PromoCodeStatus.LOADING) {
            ButtonWithAction(
                button = ButtonTemplates()
                    .loadingInverse()
                    .copy(
                        iconViewData = IconViewData.Local(CommonIcon.LOADING, tint = "#8CFFFFFF"),
                        layoutInfo = ButtonLayout.MEDIUM_WIDTH_SMALL_HEIGHT
                    ),
                action = actionApply
            )
        } else if (status == PromoCodeStatus.VALID) {
            ButtonWithAction(
                button = ButtonTemplates()
                    .inactive(
                        text = "Apply",
                    )
                    .copy(layoutInfo = ButtonLayout.MEDIUM_WIDTH_SMALL_HEIGHT),
                action = actionApply
            )
        } else {
            ButtonWithAction(
                button = ButtonTemplates()
                    .activeInverse(text = "Apply")
                    .copy(layoutInfo = ButtonLayout.MEDIUM_WIDTH_SMALL_HEIGHT),
                action = actionApply
            )
        }
    }
}
