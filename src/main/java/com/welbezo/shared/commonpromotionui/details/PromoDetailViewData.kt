/*
 * Immutable view state for a promotion detail screen, with one variant per layout, each generic
 * over the action type T carried by its buttons. Because the hierarchy is sealed and covariant in
 * T, a `when` can cover all three variants exhaustively, and a variant built with a subtype action
 * fits where a supertype action is expected.
 */
package com.welbezo.shared.commonpromotionui.details

import com.welbezo.shared.commonpromotionui.steps.PromotionStep
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.models.domain.promotions.PromotionCardType

sealed class PromoDetailViewData<out T> {

    /**
     * Main button, top-right button, expiration and masthead are optional here, but cardType has
     * no default, so callers must pass it even when it is null.
     */
    data class DefaultPromoDetailsViewData<T>(
        val promotionId: String,
        val expiration: String? = null,
        val mastheadUrl: String? = null,
        val icons: List<String> = listOf(),
        val title: String,
        val backgroundHex: String,
        val termsAndConditions: String,
        val howTo: String,
        val cardType: PromotionCardType?,
        val button: ButtonWithAction<T>? = null,
        val topRightButton: ButtonWithAction<T>? = null,
    ) : PromoDetailViewData<T>()

    /**
     * This variant requires a main button and an expiration, and only statusMessage may be left
     * null.
     */
    data class OfferPromoDetailsViewData<T>(
        val banner: String,
        val icon: List<String> = listOf(),
        val title: String,
        val subtitle: String,
        val expiration: String,
        val promotionId: String,
        val howTo: String,
        val termsAndConditions: String,
        val button: ButtonWithAction<T>,
        val statusMessage: TextItemViewData? = null,
    ) : PromoDetailViewData<T>()

    /**
     * myReferralsAction holds a bare T rather than a ButtonWithAction, and it is null when no
     * referrals action is given.
     */
    data class ReferAFriendPromoDetailsViewData<T>(
        val mastheadUrl: String? = null,
        val backgroundHex: String,
        val icon: String? = null,
        val header: TextItemViewData? = null,
        val banner: TextItemViewData? = null,
        val title: TextItemViewData,
        val promotionSteps: List<PromotionStep> = listOf(),
        val promotionId: String,
        val expiration: String,
        val termsAndConditionsUrl: String,
        val myReferralsAction: T? = null,
        val button: ButtonWithAction<T>,
        val howTo: String,
        val termsAndConditions: String,
    ) : PromoDetailViewData<T>()
}
