/*
 * Implements Kotlin's two-argument function interface as one class whose integer variant, fixed at
 * construction, picks one of thirty bodies to run in invoke. Nearly every variant casts its two
 * arguments to a Koin Scope and ParametersHolder and returns whatever the chosen provider function
 * builds, so an instance fits where Koin expects a definition taking those two arguments. Variant
 * 6 is the exception: it passes two AvailableBet values to SingleEventCustomer.compareBets. The
 * variant is final and read on every call, so one instance always runs the same body.
 */
package com.welbezo.shared.betslip.analytics.di;

import com.welbezo.shared.betslip.core.domain.customers.SingleEventCustomer;
import com.welbezo.shared.betslip.core.domain.models.AvailableBet;
import com.welbezo.shared.betslip.di.FeatureBetslipKoinModule0Kt;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class AnalyticsKoinDefinition implements Function2 {
    // Selects which definition body this instance runs.
    public final int variant;

    /**
     * The variant is stored as given with no range check, so any value outside 0 to 28, negative
     * ones included, later falls to the default branch.
     */
    public AnalyticsKoinDefinition(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Arguments are cast without a prior type check, so a caller that passes anything other
        // than what a case expects gets a ClassCastException at the cast; for example, variant 3
        // called with two AvailableBet values fails on the Scope cast.
        switch (this.variant) {
            case 0:
                // Cases 0 to 5 route to the analytics module's provider functions; the object
                // returned and the way the scope and parameters are used are decided by each
                // provider, not by this class.
                return DomainBetslipAnalyticsKoinModule0Kt.provideLinkNavigationTappedUseCase((Scope) obj, (ParametersHolder) obj2);
            case 1:
                return DomainBetslipAnalyticsKoinModule0Kt.provideOddsChangeModalClosedUseCase((Scope) obj, (ParametersHolder) obj2);
            case 2:
                return DomainBetslipAnalyticsKoinModule0Kt.provideOveraskInitiatedUseCase((Scope) obj, (ParametersHolder) obj2);
            case 3:
                return DomainBetslipAnalyticsKoinModule0Kt.provideParlayCombinabilityUseCase((Scope) obj, (ParametersHolder) obj2);
            case 4:
                return DomainBetslipAnalyticsKoinModule0Kt.provideBetPlacementStartedUseCase((Scope) obj, (ParametersHolder) obj2);
            case 5:
                return DomainBetslipAnalyticsKoinModule0Kt.providePromoSelectedUseCase((Scope) obj, (ParametersHolder) obj2);
            case 6:
                // Unlike every other case, this one expects two AvailableBet arguments rather than
                // a scope and parameters, so the same class also serves as a bet comparison
                // function; its result is whatever compareBets returns, returned as Object.
                return SingleEventCustomer.compareBets((AvailableBet) obj, (AvailableBet) obj2);
            case 7:
                // Cases 7 onward route to provider functions in the betslip feature module rather
                // than the analytics one.
                return FeatureBetslipKoinModule0Kt.provideRemoveBetUseCase((Scope) obj, (ParametersHolder) obj2);
            case 8:
                return FeatureBetslipKoinModule0Kt.provideBetslipOfferNotificationBoxViewDataProvider((Scope) obj, (ParametersHolder) obj2);
            case 9:
                return FeatureBetslipKoinModule0Kt.provideGetFanCashConvertBannerUseCase((Scope) obj, (ParametersHolder) obj2);
            case 10:
                return FeatureBetslipKoinModule0Kt.provideBetslipPreviewProvider((Scope) obj, (ParametersHolder) obj2);
            case 11:
                return FeatureBetslipKoinModule0Kt.provideBetslipTeaserViewDataProvider((Scope) obj, (ParametersHolder) obj2);
            case 12:
                return FeatureBetslipKoinModule0Kt.provideBetslipTransitionStateProvider((Scope) obj, (ParametersHolder) obj2);
            case 13:
                return FeatureBetslipKoinModule0Kt.provideLimitErrorDescriptionProvider((Scope) obj, (ParametersHolder) obj2);
            case 14:
                return FeatureBetslipKoinModule0Kt.provideOfferVisibilityViewDataProvider((Scope) obj, (ParametersHolder) obj2);
            case 15:
                return FeatureBetslipKoinModule0Kt.provideParlayNotificationBoxViewDataProvider((Scope) obj, (ParametersHolder) obj2);
            case 16:
                return FeatureBetslipKoinModule0Kt.provideParlayQuickBetViewDataProvider((Scope) obj, (ParametersHolder) obj2);
            case 17:
                return FeatureBetslipKoinModule0Kt.provideQuickBetNotificationBoxViewDataProvider((Scope) obj, (ParametersHolder) obj2);
            case 18:
                return FeatureBetslipKoinModule0Kt.provideBetPlacedDataProvider((Scope) obj, (ParametersHolder) obj2);
            case 19:
                return FeatureBetslipKoinModule0Kt.provideQuickBetViewDataProvider((Scope) obj, (ParametersHolder) obj2);
            case 20:
                return FeatureBetslipKoinModule0Kt.provideTeaserDisplayItemProvider((Scope) obj, (ParametersHolder) obj2);
            case 21:
                return FeatureBetslipKoinModule0Kt.provideWagerButtonStateValidator((Scope) obj, (ParametersHolder) obj2);
            case 22:
                return FeatureBetslipKoinModule0Kt.provideWagerButtonNotificationBoxViewDataProvider((Scope) obj, (ParametersHolder) obj2);
            case 23:
                return FeatureBetslipKoinModule0Kt.provideWagerButtonViewDataProvider((Scope) obj, (ParametersHolder) obj2);
            case 24:
                return FeatureBetslipKoinModule0Kt.provideAutoApplyOffersUseCase((Scope) obj, (ParametersHolder) obj2);
            case 25:
                return FeatureBetslipKoinModule0Kt.provideBetsAnimationRepository((Scope) obj, (ParametersHolder) obj2);
            case 26:
                return FeatureBetslipKoinModule0Kt.provideBetslipOffersVisibilityRepository((Scope) obj, (ParametersHolder) obj2);
            case 27:
                return FeatureBetslipKoinModule0Kt.provideBetslipFlowUseCase((Scope) obj, (ParametersHolder) obj2);
            case 28:
                return FeatureBetslipKoinModule0Kt.provideCreateBetslipOffersViewDataUseCase((Scope) obj, (ParametersHolder) obj2);
            // Default covers variant 29 and every unmatched value, so an out-of-range variant
            // calls provideBetPlacedScreenDataCreator instead of failing.
            default:
                return FeatureBetslipKoinModule0Kt.provideBetPlacedScreenDataCreator((Scope) obj, (ParametersHolder) obj2);
        }
    }
}
