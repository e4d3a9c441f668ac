/*
 * Bundles two-argument factories behind one Function2, picked by the selector given at
 * construction. Most cases treat the arguments as a Koin Scope and ParametersHolder, matching the
 * shape of a Koin definition. These cases return core services, LaunchDarkly configuration, debug
 * menu, deeplink or authentication types. Cases 5 and 6 instead compare two zxcvbn Match objects.
 * Because invoke casts its arguments inside each case, the caller must pass types that fit the
 * chosen selector, or a ClassCastException is thrown before the factory runs.
 */
package com.welbezo.shared.core.di;

import com.welbezo.shared.core.zxcvbn.Scoring;
import com.welbezo.shared.core.zxcvbn.matchers.BaseMatcher;
import com.welbezo.shared.core.zxcvbn.matchers.Match;
import com.welbezo.shared.darkly.di.IntegrationLaunchDarklyKoinModule0Kt;
import com.welbezo.shared.debugmenu.di.DomainDebugMenuKoinModule0Kt;
import com.welbezo.shared.debugmenu.di.FeatureDebugMenuKoinModule0Kt;
import com.welbezo.shared.deeplink.di.FeatureDeeplinkKoinModule0Kt;
import com.welbezo.shared.deeplink.domain.repository.di.DomainDeeplinkKoinModule0Kt;
import com.welbezo.shared.di.FeatureAuthenticationKoinModule0Kt;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

// Runs one of several two-argument lambda bodies, chosen by selector.
public final class KoinModuleFunction implements Function2 {
    /**
     * Chosen once at construction. Values 0 to 28 pick named cases, and any other value reaches
     * the authentication service default.
     */
    public final int selector;

    public KoinModuleFunction(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Arguments arrive as Object and are cast inside each case. For example, selector 3 casts
        // obj to Scope and obj2 to ParametersHolder, then returns what networkChangeNotifier
        // builds from them.
        switch (selector) {
            case 0:
                // Cases 0 to 4 all delegate to CoreKoinModule0Kt, passing the scope and parameters
                // through untouched.
                return CoreKoinModule0Kt.geoStateUpdateHandler((Scope) obj, (ParametersHolder) obj2);
            case 1:
                return CoreKoinModule0Kt.settings((Scope) obj, (ParametersHolder) obj2);
            case 2:
                return CoreKoinModule0Kt.performanceLoggingHelper((Scope) obj, (ParametersHolder) obj2);
            case 3:
                return CoreKoinModule0Kt.networkChangeNotifier((Scope) obj, (ParametersHolder) obj2);
            case 4:
                return CoreKoinModule0Kt.promptsUpdateHandler((Scope) obj, (ParametersHolder) obj2);
            case 5:
                // Cases 5 and 6 are comparisons, not Koin factories: both arguments must be Match,
                // and passing a Scope here fails the cast. The result is whatever Scoring or
                // BaseMatcher returns for the pair.
                return Scoring.compareMatches((Match) obj, (Match) obj2);
            case 6:
                return BaseMatcher.compareMatches((Match) obj, (Match) obj2);
            case 7:
                // Case 7 builds the LaunchDarkly configuration from the given scope and
                // parameters.
                return IntegrationLaunchDarklyKoinModule0Kt.createLaunchDarklyConfiguration((Scope) obj, (ParametersHolder) obj2);
            case 8:
                // Cases 8 to 12 supply debug menu types: 8 comes from the domain module, and 9 to
                // 12 come from the feature module.
                return DomainDebugMenuKoinModule0Kt.provideBetBoxDebuggingConfig((Scope) obj, (ParametersHolder) obj2);
            case 9:
                return FeatureDebugMenuKoinModule0Kt.provideDebugMenuActionHandlerFactory((Scope) obj, (ParametersHolder) obj2);
            case 10:
                return FeatureDebugMenuKoinModule0Kt.provideDebugMenuInteractor((Scope) obj, (ParametersHolder) obj2);
            case 11:
                return FeatureDebugMenuKoinModule0Kt.provideDebugSectionsProvider((Scope) obj, (ParametersHolder) obj2);
            case 12:
                return FeatureDebugMenuKoinModule0Kt.provideDebugTemplateSandbox((Scope) obj, (ParametersHolder) obj2);
            case 13:
                // Cases 13 to 22 cover deeplinks: 13 to 20 come from the feature module, and 21
                // and 22 come from the domain module.
                return FeatureDeeplinkKoinModule0Kt.provideBetslipDeepLinkBootstrapSuccessListener((Scope) obj, (ParametersHolder) obj2);
            case 14:
                return FeatureDeeplinkKoinModule0Kt.provideDeeplinkService((Scope) obj, (ParametersHolder) obj2);
            case 15:
                return FeatureDeeplinkKoinModule0Kt.provideBetslipDeepLinkRepository((Scope) obj, (ParametersHolder) obj2);
            case 16:
                return FeatureDeeplinkKoinModule0Kt.provideCreateBetslipDeepLinkErrorUseCase((Scope) obj, (ParametersHolder) obj2);
            case 17:
                return FeatureDeeplinkKoinModule0Kt.provideDeepLinkAnalyticsUseCase((Scope) obj, (ParametersHolder) obj2);
            case 18:
                return FeatureDeeplinkKoinModule0Kt.provideDeepLinkUseCase((Scope) obj, (ParametersHolder) obj2);
            case 19:
                return FeatureDeeplinkKoinModule0Kt.provideHandleBetslipDeeplinkUseCase((Scope) obj, (ParametersHolder) obj2);
            case 20:
                return FeatureDeeplinkKoinModule0Kt.provideHandleUriLink((Scope) obj, (ParametersHolder) obj2);
            case 21:
                return DomainDeeplinkKoinModule0Kt.provideDeeplinkDomainActions((Scope) obj, (ParametersHolder) obj2);
            case 22:
                return DomainDeeplinkKoinModule0Kt.provideDeeplinkRepository((Scope) obj, (ParametersHolder) obj2);
            case 23:
                // Cases 23 to 28 and the default all come from the authentication feature module.
                return FeatureAuthenticationKoinModule0Kt.provideMFAScreenActionHandlerFactory((Scope) obj, (ParametersHolder) obj2);
            case 24:
                return FeatureAuthenticationKoinModule0Kt.provideSandboxTemplate((Scope) obj, (ParametersHolder) obj2);
            case 25:
                return FeatureAuthenticationKoinModule0Kt.provideCreatePasswordViewDataProvider((Scope) obj, (ParametersHolder) obj2);
            case 26:
                return FeatureAuthenticationKoinModule0Kt.provideLoginErrorViewDataProvider((Scope) obj, (ParametersHolder) obj2);
            case 27:
                return FeatureAuthenticationKoinModule0Kt.provideLoginResponseMappingProvider((Scope) obj, (ParametersHolder) obj2);
            case 28:
                return FeatureAuthenticationKoinModule0Kt.provideLoginResponseProvider((Scope) obj, (ParametersHolder) obj2);
            default:
                // Selector 29 and every value outside 0..28 end here, so no selector value throws
                // from the switch itself.
                return FeatureAuthenticationKoinModule0Kt.provideAuthenticationService((Scope) obj, (ParametersHolder) obj2);
        }
    }
}
