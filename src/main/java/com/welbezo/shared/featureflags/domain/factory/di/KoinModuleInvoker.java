/*
 * Routes a single-argument call to one of thirty static functions chosen by the index fixed at
 * construction, so one class can serve as many different callbacks. Most branches take a Koin
 * Module and register definitions on it. Some take sandbox group or subgroup builders, and the
 * rest map strings, configurations, authentication states or promo inputs to a result. The caller
 * must pass an argument of the type its index expects, because each branch casts without checking
 * and a mismatch throws ClassCastException. The index is final, so a given instance always takes
 * the same branch.
 */
package com.welbezo.shared.featureflags.domain.factory.di;

import com.welbezo.shared.authentication.domain.models.AuthenticationStatus;
import com.welbezo.shared.commonpromotionui.actionhandler.AcquisitionPromoClientInput;
import com.welbezo.shared.featureconfig.domain.model.AvailableConfigurations;
import com.welbezo.shared.geo.di.AndroidGeoKoinModulesKt;
import com.welbezo.shared.googleplaces.domain.di.DomainGooglePlacesKoinModule0Kt;
import com.welbezo.shared.idupload.di.FeatureIdUploadKoinModule0Kt;
import com.welbezo.shared.impressions.di.FeatureImpressionsKoinModule0Kt;
import com.welbezo.shared.inapprating.component.generated.InAppRatingMocksSandboxProvider;
import com.welbezo.shared.inapprating.di.FeatureInAppRatingKoinModule0Kt;
import com.welbezo.shared.inapprating.di.FeatureInAppRatingKoinModule1Kt;
import com.welbezo.shared.inapprating.domain.di.DomainInAppRatingKoinModule0Kt;
import com.welbezo.shared.instantblackjack.di.FeatureInstantBlackjackKoinModule0Kt;
import com.welbezo.shared.instantblackjack.domain.actions.DefaultInstantBlackjackDomainActions;
import com.welbezo.shared.instantblackjack.domain.actions.di.DomainInstantBlackjackKoinModule0Kt;
import com.welbezo.shared.keepalive.domain.data.di.DomainKeepAliveKoinModule0Kt;
import com.welbezo.shared.kyc.component.generated.KYCMocksSandboxProvider;
import com.welbezo.shared.kyc.component.generated.KYCReviewMocksSandboxProvider;
import com.welbezo.shared.kyc.component.generated.KYCUnifiedMocksSandboxProvider;
import com.welbezo.shared.kyc.di.FeatureKycKoinModule0Kt;
import com.welbezo.shared.kyc.di.FeatureKycKoinModule1Kt;
import com.welbezo.shared.kyc.domain.di.DomainKycKoinModule0Kt;
import com.welbezo.shared.kyc.domain.idcomply.model.DocumentModel;
import com.welbezo.shared.kyc.domain.usecase.DefaultGetXSellUserDataUseCase;
import com.welbezo.shared.kyc.model.mock.KYCUnifiedMocks;
import com.welbezo.shared.kyc.provider.DefaultKYCUnifiedViewDataProvider;
import com.welbezo.shared.kyc.utils.KYCValidationUtilsKt;
import com.welbezo.templates.domain.SandboxGroupBuilder;
import com.welbezo.templates.domain.SubgroupBuilder;

import org.koin.core.module.Module;

import kotlin.jvm.functions.Function1;

public final class KoinModuleInvoker implements Function1 {
    /**
     * Selects the branch in invoke: 0 to 28 map to their own cases, and every other value,
     * negative or above 28, takes the default branch.
     */
    public final int index;

    public KoinModuleInvoker(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.index) {
            // Indices 0 to 4 each cast the argument to Module and return what the module function
            // returns, so the caller receives that function's result unchanged.
            case 0:
                return DomainFeatureFlagsKoinModule0Kt.declareFeatureFlagsModule((Module) obj);
            case 1:
                return AndroidGeoKoinModulesKt.defineUseCases((Module) obj);
            case 2:
                return DomainGooglePlacesKoinModule0Kt.configureDomainGooglePlacesModule((Module) obj);
            case 3:
                return FeatureIdUploadKoinModule0Kt.configureIdUploadModule((Module) obj);
            case 4:
                return FeatureImpressionsKoinModule0Kt.configureModule((Module) obj);
            // Index 5, like 13, 16 and 18, expects a SandboxGroupBuilder rather than a Module, so
            // passing a Module here fails at the cast.
            case 5:
                return InAppRatingMocksSandboxProvider.configureSandboxGroup((SandboxGroupBuilder) obj);
            case 6:
                return FeatureInAppRatingKoinModule0Kt.defineInAppRatingModule((Module) obj);
            case 7:
                return FeatureInAppRatingKoinModule1Kt.defineInAppRatingMocksModule((Module) obj);
            case 8:
                return DomainInAppRatingKoinModule0Kt.defineDomainInAppRatingModule((Module) obj);
            case 9:
                return FeatureInstantBlackjackKoinModule0Kt.defineInstantBlackjackModule((Module) obj);
            // Index 10 is the only branch that takes AvailableConfigurations, passing it to
            // selectButtonConfig on the blackjack domain actions.
            case 10:
                return DefaultInstantBlackjackDomainActions.selectButtonConfig((AvailableConfigurations) obj);
            case 11:
                return DomainInstantBlackjackKoinModule0Kt.defineDomainInstantBlackjackModule((Module) obj);
            case 12:
                return DomainKeepAliveKoinModule0Kt.declareKeepAliveDefinitions((Module) obj);
            case 13:
                return KYCMocksSandboxProvider.addSandboxGroups((SandboxGroupBuilder) obj);
            // Indices 14, 15 and 17 take a SubgroupBuilder, which is handed to addKycPages,
            // addFooters or addReviewPage respectively.
            case 14:
                return KYCMocksSandboxProvider.addKycPages((SubgroupBuilder) obj);
            case 15:
                return KYCMocksSandboxProvider.addFooters((SubgroupBuilder) obj);
            case 16:
                return KYCReviewMocksSandboxProvider.addReviewGroup((SandboxGroupBuilder) obj);
            case 17:
                return KYCReviewMocksSandboxProvider.addReviewPage((SubgroupBuilder) obj);
            case 18:
                return KYCUnifiedMocksSandboxProvider.addUnifiedGroup((SandboxGroupBuilder) obj);
            case 19:
                return FeatureKycKoinModule0Kt.declareKycBeans((Module) obj);
            case 20:
                return FeatureKycKoinModule1Kt.registerProviders((Module) obj);
            case 21:
                return DomainKycKoinModule0Kt.defineDomainKycModule((Module) obj);
            // From 22 on, the argument is a plain value rather than a builder: strings for 22, 27,
            // 28 and the default, an authenticated status for 23, and promo client inputs for 24
            // to 26.
            case 22:
                return DocumentModel.capitalizeFirst((String) obj);
            case 23:
                return DefaultGetXSellUserDataUseCase.extractAccountId((AuthenticationStatus.Authenticated) obj);
            case 24:
                return KYCUnifiedMocks.createPromoClicked((AcquisitionPromoClientInput) obj);
            case 25:
                return DefaultKYCUnifiedViewDataProvider.toPromoClickedForUpdate((AcquisitionPromoClientInput) obj);
            case 26:
                return DefaultKYCUnifiedViewDataProvider.toPromoClickedForCreate((AcquisitionPromoClientInput) obj);
            case 27:
                return KYCValidationUtilsKt.isValidName((String) obj);
            case 28:
                return KYCValidationUtilsKt.isValidNameInput((String) obj);
            // Index 29 and any unmatched index land here, so an unexpected index is treated as a
            // birthday check on a String and throws if the argument is not one.
            default:
                return KYCValidationUtilsKt.isBirthdayValid((String) obj);
        }
    }
}
