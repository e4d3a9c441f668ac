/*
 * Builds objects for Koin definitions through one Function2 class. Each instance carries a fixed
 * kind; when invoked with a Scope and a ParametersHolder, it forwards both, cast to those types,
 * to the provider matching kind and returns that result unchanged. Kinds 0 to 3 cover ID upload, 4
 * impressions, 5 to 12 in-app rating, 13 to 19 instant blackjack, 20 to 23 keep-alive, and 24 and
 * above KYC. Because kind is final, a given instance always builds through the same provider.
 */
package com.welbezo.shared.idupload.di;

import com.welbezo.shared.impressions.di.FeatureImpressionsKoinModule0Kt;
import com.welbezo.shared.inapprating.di.FeatureInAppRatingKoinModule0Kt;
import com.welbezo.shared.inapprating.di.FeatureInAppRatingKoinModule1Kt;
import com.welbezo.shared.inapprating.domain.di.DomainInAppRatingKoinModule0Kt;
import com.welbezo.shared.instantblackjack.di.FeatureInstantBlackjackKoinModule0Kt;
import com.welbezo.shared.instantblackjack.domain.actions.di.DomainInstantBlackjackKoinModule0Kt;
import com.welbezo.shared.keepalive.domain.data.di.DomainKeepAliveKoinModule0Kt;
import com.welbezo.shared.kyc.di.FeatureKycKoinModule0Kt;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin definition callback; {@code kind} selects which module provider builds the instance.
 */
public final class KoinModuleDispatcher implements Function2 {
    /**
     * Values 0 to 28 each map to one provider. Any other value, including negatives or anything
     * above 28, falls to the KYC unified view data provider. The numbers are literals, so changing
     * or reusing one makes instances built with it produce a different object.
     */
    public final int kind;

    public KoinModuleDispatcher(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object params) {
        // Every path, including default, assigns result, so the single return below always has a
        // value to hand back.
        Object result;
        switch (this.kind) {
            case 0:
                // Kinds 0 to 3 all use FeatureIdUploadKoinModule0Kt, the only provider class here
                // from this package, so it needs no import.
                result = FeatureIdUploadKoinModule0Kt.provideIdUploadInteractor((Scope) scope, (ParametersHolder) params);
                break;
            case 1:
                result = FeatureIdUploadKoinModule0Kt.provideIdUploadService((Scope) scope, (ParametersHolder) params);
                break;
            case 2:
                result = FeatureIdUploadKoinModule0Kt.provideIdUploadViewDataProvider((Scope) scope, (ParametersHolder) params);
                break;
            case 3:
                result = FeatureIdUploadKoinModule0Kt.provideGetIdUploadProviderUseCase((Scope) scope, (ParametersHolder) params);
                break;
            case 4:
                result = FeatureImpressionsKoinModule0Kt.createImpressionsService((Scope) scope, (ParametersHolder) params);
                break;
            case 5:
                // Kinds 5 and 6 use the first in-app rating feature module, while kind 7 uses a
                // second one and kinds 8 to 12 a domain module.
                result = FeatureInAppRatingKoinModule0Kt.createInAppRatingService((Scope) scope, (ParametersHolder) params);
                break;
            case 6:
                result = FeatureInAppRatingKoinModule0Kt.createInAppRatingServiceProvider((Scope) scope, (ParametersHolder) params);
                break;
            case 7:
                result = FeatureInAppRatingKoinModule1Kt.createInAppRatingMocksProvider((Scope) scope, (ParametersHolder) params);
                break;
            case 8:
                result = DomainInAppRatingKoinModule0Kt.provideInAppRatingRepository((Scope) scope, (ParametersHolder) params);
                break;
            case 9:
                result = DomainInAppRatingKoinModule0Kt.provideInAppRatingDataSource((Scope) scope, (ParametersHolder) params);
                break;
            case 10:
                result = DomainInAppRatingKoinModule0Kt.provideShouldShowInAppRatingUseCase((Scope) scope, (ParametersHolder) params);
                break;
            case 11:
                result = DomainInAppRatingKoinModule0Kt.provideInAppRatingDomainActions((Scope) scope, (ParametersHolder) params);
                break;
            case 12:
                result = DomainInAppRatingKoinModule0Kt.provideInAppRatingStateHolder((Scope) scope, (ParametersHolder) params);
                break;
            case 13:
                // Kinds 13 to 18 use the instant blackjack feature module; kind 19 uses its
                // separate domain module.
                result = FeatureInstantBlackjackKoinModule0Kt.provideInstantBlackjackViewModel((Scope) scope, (ParametersHolder) params);
                break;
            case 14:
                result = FeatureInstantBlackjackKoinModule0Kt.provideInstantBlackjackInteractor((Scope) scope, (ParametersHolder) params);
                break;
            case 15:
                result = FeatureInstantBlackjackKoinModule0Kt.provideInstantBlackjackViewDataProvider((Scope) scope, (ParametersHolder) params);
                break;
            case 16:
                result = FeatureInstantBlackjackKoinModule0Kt.provideInstantBlackjackNavigator((Scope) scope, (ParametersHolder) params);
                break;
            case 17:
                result = FeatureInstantBlackjackKoinModule0Kt.provideInstantBlackjackAnalytics((Scope) scope, (ParametersHolder) params);
                break;
            case 18:
                result = FeatureInstantBlackjackKoinModule0Kt.provideInstantBlackjackMapper((Scope) scope, (ParametersHolder) params);
                break;
            case 19:
                result = DomainInstantBlackjackKoinModule0Kt.provideInstantBlackjackDomainActions((Scope) scope, (ParametersHolder) params);
                break;
            case 20:
                // Kinds 20 to 23 all use the keep-alive domain module.
                result = DomainKeepAliveKoinModule0Kt.provideKeepAliveDomainActions((Scope) scope, (ParametersHolder) params);
                break;
            case 21:
                result = DomainKeepAliveKoinModule0Kt.provideMarkUserInteractionDelegate((Scope) scope, (ParametersHolder) params);
                break;
            case 22:
                result = DomainKeepAliveKoinModule0Kt.provideKeepAliveDomainRepository((Scope) scope, (ParametersHolder) params);
                break;
            case 23:
                result = DomainKeepAliveKoinModule0Kt.provideGetKeepAliveFlowUseCase((Scope) scope, (ParametersHolder) params);
                break;
            case 24:
                // Kinds 24 to 28 and the default case all use the KYC feature module.
                result = FeatureKycKoinModule0Kt.provideKYCNameViewDataProvider((Scope) scope, (ParametersHolder) params);
                break;
            case 25:
                result = FeatureKycKoinModule0Kt.provideKYCPhoneNumberViewDataProvider((Scope) scope, (ParametersHolder) params);
                break;
            case 26:
                result = FeatureKycKoinModule0Kt.provideKYCInteractor((Scope) scope, (ParametersHolder) params);
                break;
            case 27:
                result = FeatureKycKoinModule0Kt.provideKYCReviewViewDataProvider((Scope) scope, (ParametersHolder) params);
                break;
            case 28:
                result = FeatureKycKoinModule0Kt.provideKYCSSNViewDataProvider((Scope) scope, (ParametersHolder) params);
                break;
            default:
                // This catches every kind not matched above, for example 29, 100 or -1.
                result = FeatureKycKoinModule0Kt.provideKYCUnifiedViewDataProvider((Scope) scope, (ParametersHolder) params);
                break;
        }
        return result;
    }
}
