/*
 * Describes a promo code card's display state as one serializable value, generic in the action
 * type T that both the card's open action and its button carry.
 */
package com.welbezo.shared.commonpromotionui.cards

import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.model.InputFieldViewData
import kotlinx.serialization.Serializable

/**
 * Because the class is generic, encoding it needs a serializer for the concrete T; the nullable
 * fields default to null, so input may omit them.
 */
@Serializable
data class PromoCodeViewData<T> (
    val isPromoCodeCardOpened: Boolean,
    val promoCodeTitle: TextItemViewData,
    val promoCodeInput: InputFieldViewData,
    val successIcon: IconViewData? = null,
    val promoCodeButton: ButtonWithAction<T>,
    val cardOpenAction: T,
    val promoCodeError: TextGroupViewData? = null,
    val promoCodeWarning: TextItemViewData? = null
)
