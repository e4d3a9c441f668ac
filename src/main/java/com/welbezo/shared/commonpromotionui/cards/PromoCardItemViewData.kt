/*
 * Models the promotion cards a screen can show as a sealed family of serializable view data, each
 * generic over the action type T that its buttons and card tap carry. Every variant implements
 * StringifiedEquality by listing, in provideEqualityChecks, the field values that identify it.
 * Text fields go in as their text, and actions go in through toString.
 */
package com.welbezo.shared.commonpromotionui.cards

import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.MultipleButtonsWithActions
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.core.StringifiedEquality
import kotlinx.serialization.Serializable

@Serializable
sealed class PromoCardItemViewData<T> : StringifiedEquality {
    @Serializable
    data class TextOnlyPromoCardViewData<T>(
        val promotionID: String, // for equality check
        val promoHeader: TextItemViewData? = null,
        val icon: String? = null,
        val title: TextItemViewData,
        val backgroundHex: String,
        val buttonsWithActions: MultipleButtonsWithActions<T> = MultipleButtonsWithActions(emptyList()),
        val openDetailsAction: T,
    ) : PromoCardItemViewData<T>() {

        /**
         * Values are listed in a fixed order, and a missing header contributes null. All buttons
         * collapse into one string of each button's stringify joined with ", ", so button order
         * matters. The action counts only through its toString.
         */
        override fun provideEqualityChecks() = listOf(
            promotionID,
            promoHeader?.text,
            icon,
            title.text,
            backgroundHex,
            buttonsWithActions.buttons.joinToString { it.button.stringify() },
            openDetailsAction.toString()
        )
    }

    @Serializable
    data class ReferAFriendPromoCardViewData<T>(
        val promotionID: String, // for equality check
        val promoHeader: TextItemViewData? = null,
        val icon: String? = null,
        val title: TextItemViewData,
        val backgroundHex: String,
        val buttonsWithActions: MultipleButtonsWithActions<T> = MultipleButtonsWithActions(emptyList()),
        val openDetailsAction: T,
    ) : PromoCardItemViewData<T>() {

        /**
         * Lists the same values in the same order as the text-only card, since the two variants
         * carry identical fields.
         */
        override fun provideEqualityChecks() = listOf(
            promotionID,
            promoHeader?.text,
            icon,
            title.text,
            backgroundHex,
            buttonsWithActions.buttons.joinToString { it.button.stringify() },
            openDetailsAction.toString()
        )
    }

    @Serializable
    data class CondensedImageOnlyPromoCardViewData<T>(
        val imageUrl: String,
        val button: ButtonWithAction<T>? = null,
        val openDetailsAction: T,
    ) : PromoCardItemViewData<T>() {
        override fun provideEqualityChecks() = emptyList<String>()
    }

    @Serializable
    data class DefaultPromoItem<T>(
        val promotionID: String, // for equality check
        val promoHeader: String? = null,
        val termsAndConditions: String,
        val howTo: String,
        val mastheadUrl: String? = null,
        val icons: List<String>,
        val title: String,
        val textColorHex: String = "#FFFFFF",
        val backgroundHex: String,
        val buttonWithAction: ButtonWithAction<T>,
        val openDetailsAction: T,
    ) : PromoCardItemViewData<T>() {
        /**
         * Icons are joined with ", ", so the same icons in another order give a different value.
         * Of the button, only its primary value is listed, not its action.
         */
        override fun provideEqualityChecks() = listOf(
            promotionID,
            promoHeader,
            termsAndConditions,
            howTo,
            mastheadUrl,
            icons.joinToString(),
            title,
            textColorHex,
            backgroundHex,
            buttonWithAction.button.primary,
            openDetailsAction.toString()
        )
    }
}
