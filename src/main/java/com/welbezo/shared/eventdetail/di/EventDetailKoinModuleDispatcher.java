/*
 * Serves as one Koin definition body shared by many dependency providers, and picks which provider
 * to run by an integer fixed at construction. When Koin resolves a definition, it calls invoke
 * with the resolving Scope and the ParametersHolder. This class forwards both unchanged to one
 * static factory lambda in a feature or domain module object. The cases span the event detail,
 * event preview, fan cash, fan cash email verification and fan cash marketplace modules, so the
 * selector number is the only link between a registered definition and its factory. Instances hold
 * no mutable state.
 */
package com.welbezo.shared.eventdetail.di;

import com.welbezo.shared.eventdetail.domain.di.DomainEventDetailKoinModule0Kt;
import com.welbezo.shared.eventpreview.domain.di.DomainEventPreviewKoinModule0Kt;
import com.welbezo.shared.fancash.di.FeatureFanCashKoinModule0Kt;
import com.welbezo.shared.fancash.domain.di.DomainFanCashKoinModule0Kt;
import com.welbezo.shared.fancashemailverification.di.FeatureFanCashEmailVerificationKoinModule0Kt;
import com.welbezo.shared.fancashemailverification.domain.di.DomainFanCashEmailVerificationKoinModule0Kt;
import com.welbezo.shared.fancashmarketplace.di.FeatureFanCashMarketplaceKoinModule0Kt;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Implements Function2 with raw types, so the compiler checks neither argument types nor the
 * result type; every type check happens through the casts inside invoke.
 */
public final class EventDetailKoinModuleDispatcher implements Function2 {
    // Chooses which Koin definition this instance stands for.
    public final int selector;

    /**
     * The selector is never validated: any int is accepted, and values outside 0 to 28 fall
     * through to the default branch.
     */
    public EventDetailKoinModuleDispatcher(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.selector;
        // Both casts run before the switch, so passing anything other than a Scope and a
        // ParametersHolder throws ClassCastException whatever the selector, while null arguments
        // pass the casts and reach the factory.
        Scope scope = (Scope) obj;
        ParametersHolder params = (ParametersHolder) obj2;
        // Cases are grouped by module: 0 to 2 event detail feature, 3 and 4 event detail domain, 5
        // event preview domain, 6 to 10 fan cash feature, 11 to 21 fan cash domain, 22 to 24 email
        // verification feature, 25 to 28 email verification domain. Inserting or renumbering a
        // case changes which factory every existing selector reaches.
        switch (i) {
            case 0:
                return FeatureEventDetailKoinModule0Kt.provideEventDetailTrackerProvider$lambda$1(scope, params);
            case 1:
                return FeatureEventDetailKoinModule0Kt.provideEventTrackerActionSteps$lambda$2(scope, params);
            case 2:
                return FeatureEventDetailKoinModule0Kt.provideStreamingEventTrackerCreator$lambda$3(scope, params);
            case 3:
                return DomainEventDetailKoinModule0Kt.provideEventDetailDomainActions$lambda$10(scope, params);
            case 4:
                return DomainEventDetailKoinModule0Kt.provideCuratedEventTabRepository$lambda$12(scope, params);
            case 5:
                return DomainEventPreviewKoinModule0Kt.createEventPreviewDomainActions$lambda$6(scope, params);
            case 6:
                return FeatureFanCashKoinModule0Kt.provideFanCashInteractor$lambda$0(scope, params);
            case 7:
                return FeatureFanCashKoinModule0Kt.provideFanCashDataProvider$lambda$1(scope, params);
            case 8:
                return FeatureFanCashKoinModule0Kt.provideWhatIsFanCashActionHandlerFactory$lambda$6(scope, params);
            case 9:
                return FeatureFanCashKoinModule0Kt.provideWhatIsFanCashInteractor$lambda$3(scope, params);
            case 10:
                return FeatureFanCashKoinModule0Kt.provideWhatIsFanCashViewDataProvider$lambda$4(scope, params);
            case 11:
                return DomainFanCashKoinModule0Kt.provideTrackFanCashConvertedUseCase$lambda$0(scope, params);
            case 12:
                return DomainFanCashKoinModule0Kt.provideTrackMarketPlaceOfferInitiatedUseCase$lambda$1(scope, params);
            case 13:
                return DomainFanCashKoinModule0Kt.provideFanCashUpdatesRepository$lambda$11(scope, params);
            case 14:
                return DomainFanCashKoinModule0Kt.provideTrackMarketplaceOfferSubmittedUseCase$lambda$2(scope, params);
            case 15:
                return DomainFanCashKoinModule0Kt.provideTestFunction$lambda$12(scope, params);
            case 16:
                return DomainFanCashKoinModule0Kt.provideFanCashUpdatesDomainActions$lambda$14(scope, params);
            case 17:
                return DomainFanCashKoinModule0Kt.provideTrackFanCashConvertAnalyticActions$lambda$3(scope, params);
            case 18:
                return DomainFanCashKoinModule0Kt.provideTrackWhatIsFanCashTappedEventUseCase$lambda$4(scope, params);
            case 19:
                return DomainFanCashKoinModule0Kt.provideFanCashWagerListener$lambda$5(scope, params);
            case 20:
                return DomainFanCashKoinModule0Kt.provideGetFanCashUpdatesUseCase$lambda$6(scope, params);
            case 21:
                return DomainFanCashKoinModule0Kt.provideTrackConvertFanCashInitiatedUseCase$lambda$7(scope, params);
            case 22:
                return FeatureFanCashEmailVerificationKoinModule0Kt.createDataProvider$lambda$0(scope, params);
            case 23:
                return FeatureFanCashEmailVerificationKoinModule0Kt.createInteractor$lambda$2(scope, params);
            case 24:
                return FeatureFanCashEmailVerificationKoinModule0Kt.provideTemplateSandbox$lambda$4(scope, params);
            case 25:
                return DomainFanCashEmailVerificationKoinModule0Kt.createFanCashEmailVerificationRepository$lambda$0(scope, params);
            case 26:
                return DomainFanCashEmailVerificationKoinModule0Kt.createFanCashEmailVerificationDomainActions$lambda$1(scope, params);
            case 27:
                return DomainFanCashEmailVerificationKoinModule0Kt.createFanCashEmailResendUseCase$lambda$2(scope, params);
            case 28:
                return DomainFanCashEmailVerificationKoinModule0Kt.createFanCashEmailVerificationPollingUseCase$lambda$3(scope, params);
            // Default catches 29 and every other unmatched value, so selectors 29 and -1 both
            // build the marketplace action handler factory, whereas selector 13 reaches
            // provideFanCashUpdatesRepository.
            default:
                return FeatureFanCashMarketplaceKoinModule0Kt.provideActionHandlerFactory$lambda$0(scope, params);
        }
    }
}
