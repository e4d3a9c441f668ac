/*
 * Maps a fixed integer to one of thirty dependency provider functions, so one class can stand in
 * for many Koin definition lambdas. The constructor stores selector. Each invoke(scope,
 * parameters) casts its two arguments to Koin's Scope and ParametersHolder, forwards them to the
 * provider that selector picks, and returns whatever that provider builds. Providers come from
 * FeatureKycKoinModule0Kt, FeatureKycKoinModule1Kt and DomainKycKoinModule0Kt, so one switch
 * covers feature, mock and domain KYC bindings.
 */
package com.welbezo.shared.kyc.di;

import com.welbezo.shared.kyc.domain.di.DomainKycKoinModule0Kt;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * The raw Function2 matches the two-argument shape Koin expects for a definition, from (Scope,
 * ParametersHolder) to an instance. Because the type parameters are erased, invoke must cast its
 * arguments itself.
 */
public final class FeatureKycKoinDispatcher implements Function2 {
    /**
     * Set once at construction and final, so an instance always resolves to the same provider. The
     * value is a position in the switch below, not an identifier, so reordering or inserting cases
     * silently rebinds every registration that uses this class.
     */
    public final int selector;

    /**
     * No range check happens here. An out-of-range conversion is accepted and later falls to the
     * default branch.
     */
    public FeatureKycKoinDispatcher(int conversion) {
        this.selector = conversion;
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Cases 0 to 18 go to FeatureKycKoinModule0Kt, 19 to 21 go to the mock providers in
        // FeatureKycKoinModule1Kt, and 22 onward go to DomainKycKoinModule0Kt.
        switch (this.selector) {
            case 0:
                // If scope or parameters is of another type, the cast throws ClassCastException
                // before the provider runs.
                return FeatureKycKoinModule0Kt.provideIDComplyApiService((Scope)scope, (ParametersHolder)parameters);
            case 1:
                return FeatureKycKoinModule0Kt.provideKYCEntryPointService((Scope)scope, (ParametersHolder)parameters);
            case 2:
                return FeatureKycKoinModule0Kt.provideKYCReviewInteractor((Scope)scope, (ParametersHolder)parameters);
            case 3:
                return FeatureKycKoinModule0Kt.provideKYCUnifiedInteractor((Scope)scope, (ParametersHolder)parameters);
            case 4:
                return FeatureKycKoinModule0Kt.provideDuplicateAccountScreenInteractor((Scope)scope, (ParametersHolder)parameters);
            case 5:
                return FeatureKycKoinModule0Kt.providePhoneNumberService((Scope)scope, (ParametersHolder)parameters);
            case 6:
                return FeatureKycKoinModule0Kt.provideTermsAndConditionsInteractor((Scope)scope, (ParametersHolder)parameters);
            case 7:
                return FeatureKycKoinModule0Kt.provideKYCActionHandlerFactory((Scope)scope, (ParametersHolder)parameters);
            case 8:
                return FeatureKycKoinModule0Kt.provideKYCReviewActionHandlerFactory((Scope)scope, (ParametersHolder)parameters);
            case 9:
                return FeatureKycKoinModule0Kt.provideKYCUnifiedActionHandlerFactory((Scope)scope, (ParametersHolder)parameters);
            case 10:
                return FeatureKycKoinModule0Kt.providePostRegistrationLimitPromptInteractor((Scope)scope, (ParametersHolder)parameters);
            case 11:
                return FeatureKycKoinModule0Kt.providePostRegistrationLimitsPromptCheckService((Scope)scope, (ParametersHolder)parameters);
            case 12:
                return FeatureKycKoinModule0Kt.providePostRegistrationLimitsPromptProvider((Scope)scope, (ParametersHolder)parameters);
            case 13:
                return FeatureKycKoinModule0Kt.provideDuplicateAccountScreenProvider((Scope)scope, (ParametersHolder)parameters);
            case 14:
                return FeatureKycKoinModule0Kt.provideKYCAddressViewDataProvider((Scope)scope, (ParametersHolder)parameters);
            case 15:
                return FeatureKycKoinModule0Kt.provideKYCBottomSheetViewDataProvider((Scope)scope, (ParametersHolder)parameters);
            case 16:
                return FeatureKycKoinModule0Kt.provideKYCDobViewDataProvider((Scope)scope, (ParametersHolder)parameters);
            case 17:
                return FeatureKycKoinModule0Kt.provideKYCEntryPointProvider((Scope)scope, (ParametersHolder)parameters);
            case 18:
                return FeatureKycKoinModule0Kt.provideKYCFooterViewDataProvider((Scope)scope, (ParametersHolder)parameters);
            case 19:
                return FeatureKycKoinModule1Kt.provideReviewMocks((Scope)scope, (ParametersHolder)parameters);
            case 20:
                return FeatureKycKoinModule1Kt.provideUnifiedMocks((Scope)scope, (ParametersHolder)parameters);
            case 21:
                return FeatureKycKoinModule1Kt.provideKycMocks((Scope)scope, (ParametersHolder)parameters);
            case 22:
                return DomainKycKoinModule0Kt.provideIdUploadDomainActions((Scope)scope, (ParametersHolder)parameters);
            case 23:
                return DomainKycKoinModule0Kt.provideKycPhoneNumberExitUseCase((Scope)scope, (ParametersHolder)parameters);
            case 24:
                return DomainKycKoinModule0Kt.provideCacheUpdateHandler((Scope)scope, (ParametersHolder)parameters);
            case 25:
                return DomainKycKoinModule0Kt.provideKycSsnUseCase((Scope)scope, (ParametersHolder)parameters);
            case 26:
                return DomainKycKoinModule0Kt.provideKycSsnExitUseCase((Scope)scope, (ParametersHolder)parameters);
            case 27:
                return DomainKycKoinModule0Kt.provideKycStartedUseCase((Scope)scope, (ParametersHolder)parameters);
            case 28:
                return DomainKycKoinModule0Kt.provideKycUnifiedExitUseCase((Scope)scope, (ParametersHolder)parameters);
            // Catches every selector not listed, not just 29: a selector of 29, 30 or -1 all yield
            // provideTrackTermsUpdatesUseCase. A mistyped index therefore returns this use case
            // rather than failing.
            default:
                return DomainKycKoinModule0Kt.provideTrackTermsUpdatesUseCase((Scope)scope, (ParametersHolder)parameters);
        }
    }
}
