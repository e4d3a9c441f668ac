/*
 * Packs thirty single-argument callbacks into one Function1 class, selected by the integer mode
 * given at construction. invoke casts the argument to the type the chosen target takes and returns
 * that target's result. A caller must therefore pair each mode with a matching argument type, or
 * the cast throws ClassCastException. Targets include stat tracker handlers, tracking config
 * callbacks, request and JSON builder blocks, Koin module declarations, string helpers, debug menu
 * sandbox builders and deeplink configuration.
 */
package com.welbezo.shared.components.mybets;

import com.welbezo.shared.core.InteractorTrackingConfig;
import com.welbezo.shared.core.ViewState;
import com.welbezo.shared.core.analytics.ProcessSpan;
import com.welbezo.shared.core.api.ApiClient;
import com.welbezo.shared.core.api.ApiUrlBuilder;
import com.welbezo.shared.core.api.GetDefaultRequestBuilder;
import com.welbezo.shared.core.api.HttpClientFactory;
import com.welbezo.shared.core.cache.SettingsCacheStore;
import com.welbezo.shared.core.cards.ScreenInputAction;
import com.welbezo.shared.core.cards.di.FeatureCommonCardsKoinModule0Kt;
import com.welbezo.shared.core.di.CoreApiKoinModule0Kt;
import com.welbezo.shared.core.di.CoreJvmModuleKt;
import com.welbezo.shared.core.di.CoreKoinModule0Kt;
import com.welbezo.shared.core.extensions.StringExtensionsKt;
import com.welbezo.shared.core.graphql.GraphClientProviderKt;
import com.welbezo.shared.darkly.LaunchDarklyConfigurationProviderKt;
import com.welbezo.shared.darkly.di.IntegrationLaunchDarklyKoinModule0Kt;
import com.welbezo.shared.debugmenu.di.DomainDebugMenuKoinModule0Kt;
import com.welbezo.shared.debugmenu.di.FeatureDebugMenuKoinModule0Kt;
import com.welbezo.shared.debugmenu.model.mock.DebugMenuTemplateSandboxProvider;
import com.welbezo.shared.deeplink.di.FeatureDeeplinkKoinModule0Kt;
import com.welbezo.shared.deeplink.domain.repository.di.DomainDeeplinkKoinModule0Kt;
import com.welbezo.shared.deeplink.usecases.DefaultDeepLinkUseCase;
import com.welbezo.shared.ui.models.DataVizLogType;
import com.welbezo.templates.domain.SandboxGroupBuilder;
import com.welbezo.templates.domain.SubgroupBuilder;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

import org.koin.core.module.Module;

public final class DispatchFunction1 implements Function1 {
    public final int mode;

    public DispatchFunction1(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object argument) {
        // Modes 0 to 3 handle stat tracker and progress bar events, alternating between a
        // ScreenInputAction argument (modes 0 and 2) and a DataVizLogType argument (modes 1 and
        // 3).
        switch (this.mode) {
            case 0:
                return StatTrackerListComponentKt.onStatTrackerInputAction((ScreenInputAction) argument);
            case 1:
                return StatTrackerListComponentKt.onStatTrackerDataVizLog((DataVizLogType) argument);
            case 2:
                return StatTrackerListComponentKt.onProgressBarInputAction((ScreenInputAction) argument);
            case 3:
                return StatTrackerListComponentKt.onProgressBarDataVizLog((DataVizLogType) argument);
            // Modes 4 to 7 call InteractorTrackingConfig. Mode 4 takes a ProcessSpan, modes 5 and
            // 6 a String, and mode 7 a ViewState.
            case 4:
                return InteractorTrackingConfig.ignoreStartTracking((ProcessSpan) argument);
            case 5:
                return InteractorTrackingConfig.ignoreStopTracking((String) argument);
            case 6:
                return InteractorTrackingConfig.ignoreRemoveSpan((String) argument);
            case 7:
                return InteractorTrackingConfig.isNotLoaded((ViewState) argument);
            // Modes 8 to 13 take builder arguments. Modes 8 and 10 take an
            // io.ktor.client.request.c, mode 9 an ApiBuilderContext, modes 11 and 13 a
            // kotlinx.serialization.json.h, and mode 12 the content negotiation c type.
            case 8:
                return ApiClient.ignoreRequestBuilder((io.ktor.client.request.c) argument);
            case 9:
                return ApiUrlBuilder.noOpBuilder((ApiUrlBuilder.ApiBuilderContext) argument);
            case 10:
                return GetDefaultRequestBuilder.DefaultImpls.noOpConfigure((io.ktor.client.request.c) argument);
            case 11:
                return HttpClientFactory.DefaultImpls.configureJsonSerializer((kotlinx.serialization.json.h) argument);
            case 12:
                return HttpClientFactory.DefaultImpls.configureContentNegotiation((io.ktor.client.plugins.contentnegotiation.c) argument);
            case 13:
                return SettingsCacheStore.configureFormatter((kotlinx.serialization.json.h) argument);
            // Modes 14 to 17, 22 to 24, 27 and 28 all take a Koin Module argument.
            case 14:
                return FeatureCommonCardsKoinModule0Kt.declareFeatureCommonCardsModule((Module) argument);
            case 15:
                return CoreApiKoinModule0Kt.declareCoreApiModule((Module) argument);
            case 16:
                return CoreJvmModuleKt.declarePlatformModule((Module) argument);
            case 17:
                return CoreKoinModule0Kt.declareCoreModules((Module) argument);
            // Modes 18 to 20 are string-related helpers. They take a MatchResult, a String and a
            // Pair respectively.
            case 18:
                return StringExtensionsKt.toColorComponent((MatchResult) argument);
            case 19:
                return StringExtensionsKt.capitalizeFirstLetter((String) argument);
            case 20:
                return GraphClientProviderKt.formatHeader((Pair) argument);
            case 21:
                return LaunchDarklyConfigurationProviderKt.configureLaunchDarklyJson((kotlinx.serialization.json.h) argument);
            case 22:
                return IntegrationLaunchDarklyKoinModule0Kt.declareIntegrationLaunchDarklyModule((Module) argument);
            case 23:
                return DomainDebugMenuKoinModule0Kt.declareDebugMenusModule((Module) argument);
            case 24:
                return FeatureDebugMenuKoinModule0Kt.registerFeatureDebugMenu((Module) argument);
            // Modes 25 and 26 take the sandbox group builder and the subgroup builder used by the
            // debug menu template provider.
            case 25:
                return DebugMenuTemplateSandboxProvider.buildSandboxGroup((SandboxGroupBuilder) argument);
            case 26:
                return DebugMenuTemplateSandboxProvider.buildSandboxSubgroup((SubgroupBuilder) argument);
            case 27:
                return FeatureDeeplinkKoinModule0Kt.declareFeatureDeeplinkModule((Module) argument);
            case 28:
                return DomainDeeplinkKoinModule0Kt.declareDomainDeeplinkModule((Module) argument);
            // Every mode outside 0 to 28, including negatives, lands here. Mode 21 and this branch
            // both cast the argument to kotlinx.serialization.json.h.
            default:
                return DefaultDeepLinkUseCase.configureUnsupportedDeeplinkRoute((kotlinx.serialization.json.h) argument);
        }
    }
}
