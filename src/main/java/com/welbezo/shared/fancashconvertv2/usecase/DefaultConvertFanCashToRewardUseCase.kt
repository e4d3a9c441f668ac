/*
 * Converts FanCash into a reward. It sends the selection's amount as a currency string, its
 * destination value and its conversion rate, along with the current operating code. When the
 * conversion succeeds, it refreshes the dependent state.
 */
package com.welbezo.shared.fancashconvertv2.usecase

import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.extensions.toCurrencyString
import com.welbezo.shared.core.geo.IGeoStateUpdateHandler
import com.welbezo.shared.core.onSuccess
import com.welbezo.shared.fancash.domain.actions.FanCashUpdatesDomainActions
import com.welbezo.shared.fancash.domain.data.source.FanCashConversionSelection
import com.welbezo.shared.fancash.domain.model.ConvertFanCashToRewardResult
import com.welbezo.shared.offers.domain.actions.OffersDomainActions

internal class DefaultConvertFanCashToRewardUseCase(
    private val fanCashUpdatesDomainActions: FanCashUpdatesDomainActions,
    private val offersDomainActions: OffersDomainActions,
    private val geoStateUpdateHandler: IGeoStateUpdateHandler,
) : ConvertFanCashToRewardUseCase {
    override suspend operator fun invoke(
        selection: FanCashConversionSelection,
    ): DataResult<ConvertFanCashToRewardResult.Success, ConvertFanCashToRewardResult.Failure?> {
        // If the geo state or its operating code is null, it returns an error with a null payload
        // and sends no request.
        val operatingCode = geoStateUpdateHandler.latestState()?.operatingCode
            ?: return DataResult.Error(null)

        return fanCashUpdatesDomainActions.convertFanCashToReward(
            creditAmountCents = selection.fromAmount.toCurrencyString(),
            operatingCode = operatingCode,
            rewardType = selection.destinationCurrency.value,
            conversionRate = selection.conversionRate,
        ).onSuccess {
            // These three calls run only on success and in this order: offers are refreshed,
            // FanCash updates are retried, and then the stored selection is cleared. A failed
            // conversion leaves the selection in place.
            offersDomainActions.refreshMetadataAndEligibility()
            fanCashUpdatesDomainActions.retry()
            fanCashUpdatesDomainActions.clearFanCashConversionSelection()
        }
    }
}
