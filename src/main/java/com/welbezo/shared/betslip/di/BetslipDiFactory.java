/*
 * Acts as one Koin definition body that Koin calls with the resolving scope and the parameters
 * given at lookup. The constructor fixes an index, and each call forwards both arguments unchanged
 * to the one provider function that index picks. Indexes 0 to 23 reach the feature-level betslip
 * providers, and 24 to 27 the domain betslip providers. Index 28, and every other value, reach the
 * betslip-offers domain actions. The instance keeps no state besides the index, so each call's
 * result depends only on the chosen provider and its arguments.
 */
package com.welbezo.shared.betslip.di;

import com.welbezo.shared.betslip.domain.di.DomainBetslipKoinModule0Kt;
import com.welbezo.shared.betslip.domain.di.DomainBetslipKoinModule1Kt;
import com.welbezo.shared.betslipOffers.domain.di.DomainBetslipOffersKoinModule0Kt;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/* Koin definition that picks the provider to call by its selector index. */
public final class BetslipDiFactory implements Function2<Scope, ParametersHolder, Object> {
    /**
     * Set once in the constructor and final, so an instance always routes to the same provider; 0
     * to 28 have their own case, and anything else falls to the default branch.
     */
    public final int selector;

    public BetslipDiFactory(int i) {
        this.selector = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Scope scope, ParametersHolder it) {
        // Dispatches on the index only: scope and parameters pass through as received, and the
        // provider's return value or exception reaches Koin directly. For example, selector 3
        // returns provideBetslipInteractor(scope, it).
        switch (this.selector) {
            case 0:
                return FeatureBetslipKoinModule0Kt.provideCreateQuickBetSelectionUseCase(scope, it);
            case 1:
                return FeatureBetslipKoinModule0Kt.provideFilterIneligibleOfferIdsUseCase(scope, it);
            case 2:
                return FeatureBetslipKoinModule0Kt.provideGetBetslipOffersUseCase(scope, it);
            case 3:
                return FeatureBetslipKoinModule0Kt.provideBetslipInteractor(scope, it);
            case 4:
                return FeatureBetslipKoinModule0Kt.provideObserveWagerButtonStateUseCase(scope, it);
            case 5:
                return FeatureBetslipKoinModule0Kt.provideRemoveIneligibleBetslipOfferUseCase(scope, it);
            case 6:
                return FeatureBetslipKoinModule0Kt.provideShowQuickBetOnInteractionsUseCase(scope, it);
            case 7:
                return FeatureBetslipKoinModule0Kt.provideTrackLegsCannotBeCombinedShownUseCase(scope, it);
            case 8:
                return FeatureBetslipKoinModule0Kt.provideTrackWagerButtonStateUseCase(scope, it);
            case 9:
                return FeatureBetslipKoinModule0Kt.provideUpdateBetAnimationStateUseCase(scope, it);
            case 10:
                return FeatureBetslipKoinModule0Kt.provideBetPlacedInteractor(scope, it);
            case 11:
                return FeatureBetslipKoinModule0Kt.providePreBetChangesListener(scope, it);
            case 12:
                return FeatureBetslipKoinModule0Kt.provideTrackBetPlacementErrorUseCase(scope, it);
            case 13:
                return FeatureBetslipKoinModule0Kt.provideTrackStakeAllUseCase(scope, it);
            case 14:
                return FeatureBetslipKoinModule0Kt.provideStageBetPlacementCardUseCase(scope, it);
            case 15:
                return FeatureBetslipKoinModule0Kt.provideBetslipTemplate(scope, it);
            case 16:
                return FeatureBetslipKoinModule0Kt.provideBetPlacedActionHandlerFactory(scope, it);
            case 17:
                return FeatureBetslipKoinModule0Kt.provideBetPlacedSerializerModuleProvider(scope, it);
            case 18:
                return FeatureBetslipKoinModule0Kt.provideMyBetsBetPlacedDataProvider(scope, it);
            case 19:
                return FeatureBetslipKoinModule0Kt.provideBetActionProvider(scope, it);
            case 20:
                return FeatureBetslipKoinModule0Kt.provideBetLegNotificationBoxViewDataProvider(scope, it);
            case 21:
                return FeatureBetslipKoinModule0Kt.provideBetslipEventsProvider(scope, it);
            case 22:
                return FeatureBetslipKoinModule0Kt.provideBetslipOfferExpirationTimerProvider(scope, it);
            case 23:
                // Only index 23 uses the second feature module; 0 to 22 all use the first.
                return FeatureBetslipKoinModule1Kt.createBetPlacedScreenData(scope, it);
            case 24:
                return DomainBetslipKoinModule0Kt.createDomainBetslipDefinition(scope, it);
            case 25:
                return DomainBetslipKoinModule0Kt.createDomainBetslipComponent(scope, it);
            case 26:
                return DomainBetslipKoinModule0Kt.provideGetBlockedBetslipDataUseCase(scope, it);
            case 27:
                return DomainBetslipKoinModule1Kt.provideDomainBetslipConfigAccess(scope, it);
            case 28:
                return DomainBetslipOffersKoinModule0Kt.createAppliedOffersDomainActions(scope, it);
            // Catches 29 and also any negative or larger index, so selector 29, -1 or 100 all
            // return createAvailableOffersDomainActions(scope, it) instead of failing.
            default:
                return DomainBetslipOffersKoinModule0Kt.createAvailableOffersDomainActions(scope, it);
        }
    }
}
