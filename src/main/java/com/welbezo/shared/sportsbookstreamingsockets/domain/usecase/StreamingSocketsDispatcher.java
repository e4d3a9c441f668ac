/*
 * Adapts a one-argument lambda to one of thirty targets chosen by the integer given at
 * construction. The targets are configuration selectors reading AvailableConfigurations, hooks
 * receiving an h from kotlinx.serialization.json, Koin module declaration blocks, sandbox group
 * and subgroup builders, and tab bar callbacks. Each target needs a different argument type, so a
 * caller must pair every variant with the matching argument. invoke casts before forwarding and
 * returns the target's result unchanged. The variant never changes, so one instance always reaches
 * the same target.
 */
package com.welbezo.shared.sportsbookstreamingsockets.domain.usecase;

import com.welbezo.shared.featureconfig.domain.model.AvailableConfigurations;
import com.welbezo.shared.stateconfig.di.FeatureStateConfigKoinModule0Kt;
import com.welbezo.shared.stateconfig.domain.data.di.DomainStateConfigKoinModule0Kt;
import com.welbezo.shared.stateinterstitial.component.generated.MarketAccessModalViewDataMockSandboxProvider;
import com.welbezo.shared.stateinterstitial.di.FeatureStateInterstitialKoinModule0Kt;
import com.welbezo.shared.stateinterstitial.di.FeatureStateInterstitialKoinModule1Kt;
import com.welbezo.shared.stateinterstitial.domain.di.DomainStateInterstitialKoinModule0Kt;
import com.welbezo.shared.stateinterstitial.domain.usecase.DefaultListenForStateInterstitialPromptsUseCase;
import com.welbezo.shared.stats.domain.di.DomainStatsKoinModule0Kt;
import com.welbezo.shared.support.di.FeatureSupportKoinModule0Kt;
import com.welbezo.shared.support.domain.di.DomainSupportKoinModule0Kt;
import com.welbezo.shared.tabs.DualTabBarWithSearchBarKt;
import com.welbezo.shared.tabs.TabBarWithSearchBarKt;
import com.welbezo.shared.taxdocuments.component.generated.TaxDocumentsMocksSandboxProvider;
import com.welbezo.shared.taxdocuments.di.FeatureTaxDocumentsKoinModule0Kt;
import com.welbezo.shared.taxdocuments.di.FeatureTaxDocumentsKoinModule1Kt;
import com.welbezo.shared.taxdocuments.domain.di.DomainTaxDocumentsKoinModule0Kt;
import com.welbezo.shared.templates.di.FeatureTemplateSandboxKoinModule0Kt;
import com.welbezo.shared.toolbar.di.FeatureToolbarKoinModule0Kt;
import com.welbezo.shared.transactionhistory.di.FeatureTransactionHistoryKoinModule0Kt;
import com.welbezo.shared.transactions.di.FeatureTransactionsKoinModule0Kt;
import com.welbezo.shared.transactions.domain.data.di.DomainTransactionsKoinModule0Kt;
import com.welbezo.shared.transactions.domain.data.di.DomainTransactionsKoinModule1Kt;
import com.welbezo.shared.transactions.model.mock.TransactionsTemplateSandboxProvider;
import com.welbezo.templates.domain.SubgroupBuilder;
import com.welbezo.templates.domain.SandboxGroupBuilder;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.h;

import org.koin.core.module.Module;

/* Single-argument lambda; the variant selects which target is invoked. */
public final class StreamingSocketsDispatcher implements Function1 {
    /**
     * Values 0 through 28 each map to their own case, and any other value runs the default
     * transactions sandbox group builder.
     */
    public final int variant;

    /**
     * The number is not validated. A mistaken value surfaces either as a ClassCastException from a
     * mismatched argument or as a call to the default target.
     */
    public StreamingSocketsDispatcher(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Each case casts obj to the type its target takes. For example, variant 14 expects an
        // Integer and variant 16 a Boolean, and handing a Module to either throws
        // ClassCastException before anything runs.
        switch (this.variant) {
            // Variants 0 and 10 are the two configuration selectors, one for streaming data and
            // one for state interstitial prompts, and both read the same AvailableConfigurations
            // type.
            case 0:
                return DefaultObserveStreamingDataUseCase.selectStreamingConfiguration((AvailableConfigurations) obj);
            // Variants 1 and 2 hand the same h type to two separate configuration functions, one
            // on the streaming socket operator and one on the response parser.
            case 1:
                return DefaultStreamingSocketOperator.configureSocketJson((h) obj);
            case 2:
                return StreamingSocketResponseParser.configureResponseJson((h) obj);
            case 3:
                return FeatureStateConfigKoinModule0Kt.declareFeatureStateConfigModule((Module) obj);
            case 4:
                return DomainStateConfigKoinModule0Kt.declareDomainStateConfigModule((Module) obj);
            // Variants 5 and 6 build the market access modal sandbox entries, taking a
            // SubgroupBuilder and a SandboxGroupBuilder respectively. Swapping their arguments
            // fails at the cast.
            case 5:
                return MarketAccessModalViewDataMockSandboxProvider.buildMarketAccessModalSubgroup((SubgroupBuilder) obj);
            case 6:
                return MarketAccessModalViewDataMockSandboxProvider.buildMarketAccessModalGroup((SandboxGroupBuilder) obj);
            case 7:
                return FeatureStateInterstitialKoinModule0Kt.declareFeatureStateInterstitialModule((Module) obj);
            case 8:
                return FeatureStateInterstitialKoinModule1Kt.declareFeatureStateInterstitialMocksModule((Module) obj);
            case 9:
                return DomainStateInterstitialKoinModule0Kt.declareDomainStateInterstitialModule((Module) obj);
            case 10:
                return DefaultListenForStateInterstitialPromptsUseCase.selectStateInterstitialConfiguration((AvailableConfigurations) obj);
            case 11:
                return DomainStatsKoinModule0Kt.declareDomainStatsModule((Module) obj);
            case 12:
                return FeatureSupportKoinModule0Kt.declareFeatureSupportModule((Module) obj);
            case 13:
                return DomainSupportKoinModule0Kt.declareDomainSupportModule((Module) obj);
            // Variants 14 to 18 are tab bar callbacks. Three take an Integer and two take a
            // Boolean, and only variant 18 goes to the single tab bar rather than the dual one.
            case 14:
                return DualTabBarWithSearchBarKt.onPrimaryTabSelected((Integer) obj);
            case 15:
                return DualTabBarWithSearchBarKt.onSecondaryTabSelected((Integer) obj);
            case 16:
                return DualTabBarWithSearchBarKt.onSearchFocusChanged((Boolean) obj);
            case 17:
                return DualTabBarWithSearchBarKt.onPreviewTabSelected((Integer) obj);
            case 18:
                return TabBarWithSearchBarKt.onSearchFocusChanged((Boolean) obj);
            case 19:
                return TaxDocumentsMocksSandboxProvider.buildTaxDocumentsGroup((SandboxGroupBuilder) obj);
            // Variants 20 to 28 each pass a Module to a declare function, as do variants 3, 4, 7,
            // 8, 9 and 11 to 13.
            case 20:
                return FeatureTaxDocumentsKoinModule0Kt.declareFeatureTaxDocumentsModule((Module) obj);
            case 21:
                return FeatureTaxDocumentsKoinModule1Kt.declareFeatureTaxDocumentsMocksModule((Module) obj);
            case 22:
                return DomainTaxDocumentsKoinModule0Kt.declareDomainTaxDocumentsModule((Module) obj);
            case 23:
                return FeatureTemplateSandboxKoinModule0Kt.declareFeatureTemplateSandboxModule((Module) obj);
            case 24:
                return FeatureToolbarKoinModule0Kt.declareFeatureToolbarModule((Module) obj);
            case 25:
                return FeatureTransactionHistoryKoinModule0Kt.declareFeatureTransactionHistoryModule((Module) obj);
            case 26:
                return FeatureTransactionsKoinModule0Kt.declareFeatureTransactionsModule((Module) obj);
            case 27:
                return DomainTransactionsKoinModule0Kt.declareDomainTransactionsModule((Module) obj);
            case 28:
                return DomainTransactionsKoinModule1Kt.declareDomainTransactionsSecondaryModule((Module) obj);
            // Reached by 29 and by every unmatched number, such as -5. Any stray variant therefore
            // ends up building the transactions sandbox group and needs a SandboxGroupBuilder
            // argument.
            default:
                return TransactionsTemplateSandboxProvider.buildTransactionsGroup((SandboxGroupBuilder) obj);
        }
    }
}
