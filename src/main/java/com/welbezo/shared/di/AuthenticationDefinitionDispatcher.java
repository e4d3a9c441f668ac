/*
 * Lets one class serve as thirty Koin definitions for the authentication feature, with the kind
 * fixed at construction selecting which FeatureAuthenticationKoinModule0Kt provider runs. invoke()
 * receives a Scope and a ParametersHolder, casts them, and forwards both unchanged to the chosen
 * provider, returning its result as Object. The class keeps no state but kind, so the same
 * instance can be invoked repeatedly and always routes to the same provider.
 */
package com.welbezo.shared.di;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class AuthenticationDefinitionDispatcher implements Function2 {
    /**
     * Branch key; 0 to 28 each name a provider and every other value falls through to
     * provideForgotPasswordInteractor.
     */
    public final int kind;

    public AuthenticationDefinitionDispatcher(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Object result;
        // The casts run before the switch, so a wrong argument type throws ClassCastException
        // whatever kind is set; null passes the casts and reaches the provider as null.
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        // Example: kind 9 calls provideLoginScreenInteractor(scope, parametersHolder); kind 30 or
        // -1 calls provideForgotPasswordInteractor.
        switch (this.kind) {
            // Order does not follow feature grouping: MFA providers sit at 4, 7, 18, 24 and 28,
            // and forgot-password pieces at 1, 2 and the default, so look a provider up by its
            // case rather than by its neighbours.
            case 0:
                result = FeatureAuthenticationKoinModule0Kt.provideAkamaiService(scope, parametersHolder);
                return result;
            case 1:
                result = FeatureAuthenticationKoinModule0Kt.provideForgotPasswordInteractorStageRepository(scope, parametersHolder);
                return result;
            case 2:
                result = FeatureAuthenticationKoinModule0Kt.provideForgotPasswordProvider(scope, parametersHolder);
                return result;
            case 3:
                result = FeatureAuthenticationKoinModule0Kt.provideLoginSessionExpiredViewDataProvider(scope, parametersHolder);
                return result;
            case 4:
                result = FeatureAuthenticationKoinModule0Kt.provideMFAPageViewDataProvider(scope, parametersHolder);
                return result;
            case 5:
                result = FeatureAuthenticationKoinModule0Kt.provideRegistrationPageIssuesProvider(scope, parametersHolder);
                return result;
            case 6:
                result = FeatureAuthenticationKoinModule0Kt.provideRegistrationSplashScreenProvider(scope, parametersHolder);
                return result;
            case 7:
                result = FeatureAuthenticationKoinModule0Kt.provideMFAScreenInteractor(scope, parametersHolder);
                return result;
            // Kinds 8 to 21 give the login, registration and welcome screens their action handler
            // factories, interactors, view data providers and repositories, with
            // provideBiometricsService at 14 in between.
            case 8:
                result = FeatureAuthenticationKoinModule0Kt.provideLoginScreenActionHandlerFactory(scope, parametersHolder);
                return result;
            case 9:
                result = FeatureAuthenticationKoinModule0Kt.provideLoginScreenInteractor(scope, parametersHolder);
                return result;
            case 10:
                result = FeatureAuthenticationKoinModule0Kt.provideLoginScreenViewDataProvider(scope, parametersHolder);
                return result;
            case 11:
                result = FeatureAuthenticationKoinModule0Kt.provideLoginScreenViewDataRepository(scope, parametersHolder);
                return result;
            case 12:
                result = FeatureAuthenticationKoinModule0Kt.provideRegistrationScreenActionHandlerFactory(scope, parametersHolder);
                return result;
            case 13:
                result = FeatureAuthenticationKoinModule0Kt.provideRegistrationScreenInteractor(scope, parametersHolder);
                return result;
            case 14:
                result = FeatureAuthenticationKoinModule0Kt.provideBiometricsService(scope, parametersHolder);
                return result;
            case 15:
                result = FeatureAuthenticationKoinModule0Kt.provideRegistrationScreenViewDataProvider(scope, parametersHolder);
                return result;
            case 16:
                result = FeatureAuthenticationKoinModule0Kt.provideRegistrationScreenViewDataRepository(scope, parametersHolder);
                return result;
            case 17:
                result = FeatureAuthenticationKoinModule0Kt.provideWelcomeScreenActionHandlerFactory(scope, parametersHolder);
                return result;
            case 18:
                result = FeatureAuthenticationKoinModule0Kt.provideMFAScreenViewDataProvider(scope, parametersHolder);
                return result;
            case 19:
                result = FeatureAuthenticationKoinModule0Kt.provideWelcomeScreenInteractor(scope, parametersHolder);
                return result;
            case 20:
                result = FeatureAuthenticationKoinModule0Kt.provideWelcomeScreenViewDataProvider(scope, parametersHolder);
                return result;
            case 21:
                result = FeatureAuthenticationKoinModule0Kt.provideWelcomeScreenViewDataRepository(scope, parametersHolder);
                return result;
            // Kinds 22 to 28 and the default cover password creation, debug settings, MFA,
            // out-of-country and pre-registration splash prompt pieces.
            case 22:
                result = FeatureAuthenticationKoinModule0Kt.provideCreatePasswordInteractor(scope, parametersHolder);
                return result;
            case 23:
                result = FeatureAuthenticationKoinModule0Kt.provideLoginDebugSettings(scope, parametersHolder);
                return result;
            case 24:
                result = FeatureAuthenticationKoinModule0Kt.provideMFAInteractor(scope, parametersHolder);
                return result;
            case 25:
                result = FeatureAuthenticationKoinModule0Kt.provideOutOfCountryInteractor(scope, parametersHolder);
                return result;
            case 26:
                result = FeatureAuthenticationKoinModule0Kt.providePreRegistrationSplashPromptCheckService(scope, parametersHolder);
                return result;
            case 27:
                result = FeatureAuthenticationKoinModule0Kt.providePreRegistrationSplashPromptInteractor(scope, parametersHolder);
                return result;
            case 28:
                result = FeatureAuthenticationKoinModule0Kt.provideMFAScreenViewDataRepository(scope, parametersHolder);
                return result;
            // The default catches kind 29 as well as any out-of-range value, so an unexpected kind
            // also yields the forgot-password interactor rather than an error.
            default:
                result = FeatureAuthenticationKoinModule0Kt.provideForgotPasswordInteractor(scope, parametersHolder);
                return result;
        }
    }
}
