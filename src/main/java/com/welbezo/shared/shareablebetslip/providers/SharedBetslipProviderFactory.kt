package com.welbezo.shared.shareablebetslip.providers

import com.welbezo.shared.domain.shareablebetslip.ShareableLinkDomainActions
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.odds.domain.OddsActions
import com.welbezo.shared.shareablebetslip.SelectedSharedSelectionsRepository
import com.welbezo.shared.shareablebetslip.analytics.TrackSharedBetslipScreenViewed

/**
 * Handles creation of the shared betslip provider.
 */
public class SharedBetslipProviderFactory internal constructor(
    private val oddsActions: OddsActions,
    private val domainActions: ShareableLinkDomainActions,
    private val sharedBetslipErrorProvider: SharedBetslipErrorProvider,
    private val trackSharedBetslipScreenViewed: TrackSharedBetslipScreenViewed,
    private val featureConfigDomainActions: FeatureConfigDomainActions
) {

    /**
     * Creates a shared betslip provider.
     *
     * @param selectionsRepository Repository containing selections used to create the shared betslip model.
     */
    fun create(selectionsRepository: SelectedSharedSelectionsRepository) = DefaultSharedBetslipProvider(
        selectionsRepository = selectionsRepository,
        domainActions = domainActions,
        oddsActions = oddsActions,
        sharedBetslipErrorProvider = sharedBetslipErrorProvider,
        trackSharedBetslipScreenViewed = trackSharedBetslipScreenViewed,
        featureConfigDomainActions = featureConfigDomainActions
    )
}
