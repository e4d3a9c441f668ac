/*
 * Bundles thirty unrelated one-argument functions into a single Kotlin Function1, and the kind
 * fixed at construction picks which one runs. Most branches hand a Koin Module to a
 * declareDefinitions function. The rest pass feature configurations, sandbox builders, a text
 * builder, a promos input, a wheel spin theme or a value of the imported type c to a static
 * helper. Each branch casts the raw input to the type its target expects, so each kind must be
 * paired with its matching input type or the cast throws ClassCastException. Whatever the target
 * returns is passed back unchanged as Object.
 */
package com.welbezo.shared.cards.mocks;

import com.welbezo.shared.cashier.di.FeatureCashierKoinModule0Kt;
import com.welbezo.shared.cashier.domain.actions.di.DomainCashierKoinModule0Kt;
import com.welbezo.shared.cashout.domain.di.DomainCashOutKoinModule0Kt;
import com.welbezo.shared.cashout.domain.updates.DefaultCashoutSocketUpdatePublisher;
import com.welbezo.shared.casino.DefaultConstructLobbyDisplayItemUseCase;
import com.welbezo.shared.casino.component.generated.CasinoActionMenuModalViewDataMockSandboxProvider;
import com.welbezo.shared.casino.component.generated.CasinoCreditModalViewDataMockSandboxProvider;
import com.welbezo.shared.casino.data.di.CasinoCmsApiClientProvider;
import com.welbezo.shared.casino.data.di.DataCasinoKoinModule0Kt;
import com.welbezo.shared.casino.di.FeatureCasinoLobbyKoinModule0Kt;
import com.welbezo.shared.casino.di.FeatureCommonCasinoUiKoinModule0Kt;
import com.welbezo.shared.casino.di.FeatureCommonCasinoUiKoinModule1Kt;
import com.welbezo.shared.casino.di.ModuleKt;
import com.welbezo.shared.casino.domain.di.DomainCasinoLobbyKoinModule0Kt;
import com.welbezo.shared.casino.f2p.di.DomainCasinoF2pKoinModule0Kt;
import com.welbezo.shared.casino.f2p.wheelspin.WheelSpinInteractor;
import com.welbezo.shared.casino.f2p.wheelspin.di.FeatureCasinoF2pWheelspinKoinModule0Kt;
import com.welbezo.shared.casino.f2p.wheelspin.domain.actions.DefaultWheelSpinConfigActions;
import com.welbezo.shared.casino.f2p.wheelspin.domain.di.DomainCasinoF2pWheelspinKoinModule0Kt;
import com.welbezo.shared.casino.f2p.wheelspin.res.WheelSpinTheme;
import com.welbezo.shared.casino.model.mock.CasinoTemplateSandboxProvider;
import com.welbezo.shared.casino.providers.DefaultCasinoAppStateProvider;
import com.welbezo.shared.casinoanalytics.di.FeatureCasinoAnalyticsKoinModule0Kt;
import com.welbezo.shared.casinocommon.domain.di.DomainCasinoCommonKoinModule0Kt;
import com.welbezo.shared.casinocommon.domain.di.DomainCasinoCommonKoinModule1Kt;
import com.welbezo.shared.casinodebugmenu.di.FeatureCasinoDebugMenuKoinModule0Kt;
import com.welbezo.shared.casinofancashmultiplierearnrate.domain.actions.di.DomainCasinoFancashMultiplierEarnRateKoinModule0Kt;
import com.welbezo.shared.casinogamehistory.component.generated.CasinoGameHistoryMocksSandboxProvider;
import com.welbezo.shared.commonpromotionui.PromosClientInput;
import com.welbezo.shared.commonui.components.TextItemViewDataBuilder;
import com.welbezo.shared.featureconfig.domain.model.AvailableConfigurations;
import com.welbezo.templates.domain.SandboxGroupBuilder;
import com.welbezo.templates.domain.SubgroupBuilder;

import io.ktor.client.request.c;

import org.koin.core.module.Module;

import kotlin.jvm.functions.Function1;

/**
 * Its only state is the final kind, so instances with equal kinds behave identically and are
 * interchangeable.
 */
public final class CardMocksMapper implements Function1 {
    // Selects which function invoke applies to its input.
    public final int kind;

    public CardMocksMapper(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object input) {
        Object result;
        // Case values run contiguously from 0 to 28. 29 and every other value, negatives included,
        // reach the default and build the game history sandbox group rather than failing.
        switch (this.kind) {
            // This is the only branch that takes a TextItemViewDataBuilder. It is handed to the
            // matchup predictor mock's title configuration.
            case 0:
                result = StatsComponentMocks.MatchupPredictorMocks.configureTitleTextBuilder((TextItemViewDataBuilder) input);
                return result;
            // Kinds 1 to 3 forward the Koin Module directly to the cashier and cash-out
            // declareDefinitions functions and return whatever those return.
            case 1:
                result = FeatureCashierKoinModule0Kt.declareDefinitions((Module) input);
                return result;
            case 2:
                result = DomainCashierKoinModule0Kt.declareDefinitions((Module) input);
                return result;
            case 3:
                result = DomainCashOutKoinModule0Kt.declareDefinitions((Module) input);
                return result;
            // Kinds 4, 20 and 23 all take AvailableConfigurations, and each passes it to a
            // different reader: cash-out enabled, wheel spin theme config and maintenance value.
            case 4:
                result = DefaultCashoutSocketUpdatePublisher.readCashOutEnabled((AvailableConfigurations) input);
                return result;
            case 5:
                // This is the only branch that takes a PromosClientInput, and it feeds the lobby
                // display item mapping.
                result = DefaultConstructLobbyDisplayItemUseCase.mapPromosClientInput((PromosClientInput) input);
                return result;
            // Kinds 6 to 9 come in pairs per sandbox provider, a SubgroupBuilder branch followed
            // by a SandboxGroupBuilder branch. Kind 22 and the default use the same builder types
            // for other providers.
            case 6:
                result = CasinoActionMenuModalViewDataMockSandboxProvider.buildSubgroup((SubgroupBuilder) input);
                return result;
            case 7:
                result = CasinoActionMenuModalViewDataMockSandboxProvider.buildSandboxGroup((SandboxGroupBuilder) input);
                return result;
            case 8:
                result = CasinoCreditModalViewDataMockSandboxProvider.buildSubgroup((SubgroupBuilder) input);
                return result;
            case 9:
                result = CasinoCreditModalViewDataMockSandboxProvider.buildSandboxGroup((SandboxGroupBuilder) input);
                return result;
            case 10:
                // The input must be of the imported type c. The result is whatever
                // configureRequest returns.
                result = CasinoCmsApiClientProvider.configureRequest((c) input);
                return result;
            // Kinds 11 to 17 each forward the Module to a different casino declareDefinitions
            // function. Because every one takes the same Module type, swapping two kinds raises no
            // cast error and only changes which definitions the module receives.
            case 11:
                result = DataCasinoKoinModule0Kt.declareDefinitions((Module) input);
                return result;
            case 12:
                result = FeatureCasinoLobbyKoinModule0Kt.declareDefinitions((Module) input);
                return result;
            case 13:
                result = FeatureCommonCasinoUiKoinModule0Kt.declareDefinitions((Module) input);
                return result;
            case 14:
                result = FeatureCommonCasinoUiKoinModule1Kt.declareDefinitions((Module) input);
                return result;
            case 15:
                result = ModuleKt.declareDefinitions((Module) input);
                return result;
            case 16:
                result = DomainCasinoLobbyKoinModule0Kt.declareDefinitions((Module) input);
                return result;
            case 17:
                result = DomainCasinoF2pKoinModule0Kt.declareDefinitions((Module) input);
                return result;
            case 18:
                // This is the only branch that takes a WheelSpinTheme.
                result = WheelSpinInteractor.longsFromTheme((WheelSpinTheme) input);
                return result;
            case 19:
                // Kinds 19 and 21 register the wheel spin feature and domain definitions. The
                // theme-config reader sits between them at 20.
                result = FeatureCasinoF2pWheelspinKoinModule0Kt.declareDefinitions((Module) input);
                return result;
            case 20:
                result = DefaultWheelSpinConfigActions.selectWheelSpinThemeConfig((AvailableConfigurations) input);
                return result;
            case 21:
                result = DomainCasinoF2pWheelspinKoinModule0Kt.declareDefinitions((Module) input);
                return result;
            case 22:
                result = CasinoTemplateSandboxProvider.buildMarketAccessSubgroup((SubgroupBuilder) input);
                return result;
            case 23:
                result = DefaultCasinoAppStateProvider.extractMaintenanceConfigValue((AvailableConfigurations) input);
                return result;
            case 24:
                // Kinds 24 to 28 are further Module registrations for casino analytics, common
                // domain, debug menu and fancash earn rate. The same swap caveat as kinds 11 to 17
                // applies.
                result = FeatureCasinoAnalyticsKoinModule0Kt.declareDefinitions((Module) input);
                return result;
            case 25:
                result = DomainCasinoCommonKoinModule0Kt.declareDefinitions((Module) input);
                return result;
            case 26:
                result = DomainCasinoCommonKoinModule1Kt.declareDefinitions((Module) input);
                return result;
            case 27:
                result = FeatureCasinoDebugMenuKoinModule0Kt.declareDefinitions((Module) input);
                return result;
            case 28:
                result = DomainCasinoFancashMultiplierEarnRateKoinModule0Kt.declareDefinitions((Module) input);
                return result;
            default:
                // Reached by 29 and by every unmatched kind, so an out-of-range kind given a
                // SandboxGroupBuilder builds the game history group instead of failing.
                result = CasinoGameHistoryMocksSandboxProvider.buildSandboxGroup((SandboxGroupBuilder) input);
                return result;
        }
    }
}
