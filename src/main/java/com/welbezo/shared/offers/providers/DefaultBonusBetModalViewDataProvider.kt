/*
 * Decides whether the partial bonus bet info modal appears and stores the user's choices in
 * CacheStore. Nothing is shown or stored while the feature config is disabled. A dismissal that
 * carries a checkbox value saves the never-show flag. Otherwise the modal is built for bonus bet
 * offers until the user opts out or the stored view count reaches infoDisplayCount.
 */
package com.welbezo.shared.offers.providers

import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.TextHorizontalAlignment
import com.welbezo.shared.commonui.components.modal.ModalViewData
import com.welbezo.shared.commonui.model.AccountOfferType
import com.welbezo.shared.core.cache.CacheStore
import com.welbezo.shared.core.commonui.CheckboxViewData
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.featureconfig.domain.model.PartialBonusBetsConfig
import com.welbezo.shared.offers.providers.BonusBetModalConstants.BONUS_BET_MODAL_VIEW_COUNT
import com.welbezo.shared.offers.providers.BonusBetModalConstants.GOT_IT
import com.welbezo.shared.offers.providers.BonusBetModalConstants.NEVER_SHOW_BONUS_BET_MODAL_CHECKED
import com.welbezo.shared.offers.providers.BonusBetModalConstants.PARTIAL_BONUS_BET_MODAL_CHECKBOX
import com.welbezo.shared.offers.providers.BonusBetModalConstants.PARTIAL_BONUS_BET_MODAL_DETAILS_HTML
import com.welbezo.shared.offers.providers.BonusBetModalConstants.PARTIAL_BONUS_BET_MODAL_TITLE

class DefaultBonusBetModalViewDataProvider(
    private val cache: CacheStore,
    featureFlag: FeatureConfigDomainActions
) : BonusBetModalViewDataProvider {
    /**
     * Read once when the provider is constructed, not on each call.
     */
    private val partialBonusBetConfig: PartialBonusBetsConfig = featureFlag.configurations.partialBonusBetsConfig

    override fun invoke(
        offerType: AccountOfferType?,
        neverShowModal: Boolean?,
        modalDismissed: Boolean
    ): ModalViewData? {
        if (!partialBonusBetConfig.enabled) {
            return null
        } else if (neverShowModal != null && modalDismissed) {
            cache.putItem(neverShowModal, NEVER_SHOW_BONUS_BET_MODAL_CHECKED, Long.MAX_VALUE)
            return null
        }
        val neverShowInBetsSlipAgain: Boolean = cache.getItemOrNull(Boolean::class, NEVER_SHOW_BONUS_BET_MODAL_CHECKED) ?: false
        val bonusBetModalViewCount: Int = cache.getItemOrNull(Int::class, BONUS_BET_MODAL_VIEW_COUNT) ?: 0

        // With infoDisplayCount 3, stored counts 0, 1 and 2 show the modal and raise the count,
        // and at 3 it stops appearing.
        return if (offerType == AccountOfferType.BONUS_BET
            && !neverShowInBetsSlipAgain
            && !modalDismissed
            && (bonusBetModalViewCount < partialBonusBetConfig.infoDisplayCount)
        ) {
            // Only calls without a checkbox value count as a view, so calls that pass the checkbox
            // state rebuild the modal without raising the counter.
            if (neverShowModal == null) {
                cache.putItem(bonusBetModalViewCount + 1, BONUS_BET_MODAL_VIEW_COUNT, Long.MAX_VALUE)
            }

            ModalViewData(
                id = BonusBetModalIds.MODAL_ID,
                title = PARTIAL_BONUS_BET_MODAL_TITLE,
                htmlDescription = PARTIAL_BONUS_BET_MODAL_DETAILS_HTML,
                descriptionHorizontalAlignment = TextHorizontalAlignment.LEADING,
                checkboxViewData = CheckboxViewData(
                    id = BonusBetModalIds.CHECKBOX_ID,
                    text = PARTIAL_BONUS_BET_MODAL_CHECKBOX,
                    checked = neverShowModal ?: false,
                ),
                button = ButtonTemplates("partialBonusBetModalGotItId").active(GOT_IT)
            )
        } else {
            null
        }
    }
}
