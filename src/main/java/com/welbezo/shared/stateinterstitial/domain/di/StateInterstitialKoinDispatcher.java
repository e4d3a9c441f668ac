/*
 * Adapts a Koin definition call to one of thirty definition functions from the state interstitial,
 * stats, support, tax documents, template sandbox, toolbar and transaction history modules. The
 * integer fixed at construction selects the function. invoke casts the Scope and ParametersHolder
 * arguments, forwards them unchanged and returns the result as is. The shape matches the
 * sportsbook data sockets dispatcher, but the numbers map to a different set of definitions, so a
 * variant value only has meaning together with this class.
 */
package com.welbezo.shared.stateinterstitial.domain.di;

import com.welbezo.shared.stats.domain.di.DomainStatsKoinModule0Kt;
import com.welbezo.shared.support.di.FeatureSupportKoinModule0Kt;
import com.welbezo.shared.support.domain.di.DomainSupportKoinModule0Kt;
import com.welbezo.shared.taxdocuments.di.FeatureTaxDocumentsKoinModule0Kt;
import com.welbezo.shared.taxdocuments.di.FeatureTaxDocumentsKoinModule1Kt;
import com.welbezo.shared.taxdocuments.domain.di.DomainTaxDocumentsKoinModule0Kt;
import com.welbezo.shared.templates.di.FeatureTemplateSandboxKoinModule0Kt;
import com.welbezo.shared.toolbar.di.FeatureToolbarKoinModule0Kt;
import com.welbezo.shared.transactionhistory.di.FeatureTransactionHistoryKoinModule0Kt;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/* Koin definition lambda; the variant selects which definition is invoked. */
public final class StateInterstitialKoinDispatcher implements Function2 {
    /**
     * Never reassigned. Values 0 to 28 each pick their own case, and any other value, including
     * negatives, takes the default branch.
     */
    public final int variant;

    /**
     * Accepts any int without checking, so an out-of-range number is only noticed through which
     * definition the default branch returns.
     */
    public StateInterstitialKoinDispatcher(int i) {
        this.variant = i;
    }

    /**
     * Koin passes the Scope first and the ParametersHolder second. Arguments of other types fail
     * with a ClassCastException at the cast in the selected case.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Dispatch is purely positional, so inserting or reordering a case shifts what every
        // caller's number reaches. For example, variant 5 currently reaches
        // statsOperatorKeyedFactoryDefinition.
        switch (this.variant) {
            case 0:
                return DomainStateInterstitialKoinModule0Kt.stateInterstitialRepositoryDefinition((Scope) obj, (ParametersHolder) obj2);
            case 1:
                return DomainStateInterstitialKoinModule0Kt.listenForStateInterstitialPromptsUseCaseDefinition((Scope) obj, (ParametersHolder) obj2);
            case 2:
                return DomainStateInterstitialKoinModule0Kt.stateInterstitialDomainActionsDefinition((Scope) obj, (ParametersHolder) obj2);
            case 3:
                // Variants 3 to 9 forward to the stats domain module, seven definitions in one
                // class.
                return DomainStatsKoinModule0Kt.statBetTrackerUseCaseDefinition((Scope) obj, (ParametersHolder) obj2);
            case 4:
                return DomainStatsKoinModule0Kt.mergeStatUpdatesUseCaseDefinition((Scope) obj, (ParametersHolder) obj2);
            case 5:
                return DomainStatsKoinModule0Kt.statsOperatorKeyedFactoryDefinition((Scope) obj, (ParametersHolder) obj2);
            case 6:
                return DomainStatsKoinModule0Kt.mergeStatTrackerUpdatesUseCaseDefinition((Scope) obj, (ParametersHolder) obj2);
            case 7:
                return DomainStatsKoinModule0Kt.setupMarketStatsUseCaseDefinition((Scope) obj, (ParametersHolder) obj2);
            case 8:
                return DomainStatsKoinModule0Kt.statsDomainActionsDefinition((Scope) obj, (ParametersHolder) obj2);
            case 9:
                return DomainStatsKoinModule0Kt.statUpdateCheckUseCaseDefinition((Scope) obj, (ParametersHolder) obj2);
            case 10:
                // Variants 10 to 13 cover support: one feature definition and three domain
                // definitions.
                return FeatureSupportKoinModule0Kt.customerSupportServiceDefinition((Scope) obj, (ParametersHolder) obj2);
            case 11:
                return DomainSupportKoinModule0Kt.supportConversationUseCaseDefinition((Scope) obj, (ParametersHolder) obj2);
            case 12:
                return DomainSupportKoinModule0Kt.supportDomainActionsDefinition((Scope) obj, (ParametersHolder) obj2);
            case 13:
                return DomainSupportKoinModule0Kt.supportRepositoryDefinition((Scope) obj, (ParametersHolder) obj2);
            case 14:
                // Variants 14 to 18 cover tax documents, split over two feature module classes and
                // one domain module class.
                return FeatureTaxDocumentsKoinModule0Kt.taxDocumentsActionHandlerFactoryDefinition((Scope) obj, (ParametersHolder) obj2);
            case 15:
                return FeatureTaxDocumentsKoinModule0Kt.taxDocumentsInteractorDefinition((Scope) obj, (ParametersHolder) obj2);
            case 16:
                return FeatureTaxDocumentsKoinModule0Kt.taxDocumentsViewDataProviderDefinition((Scope) obj, (ParametersHolder) obj2);
            case 17:
                return FeatureTaxDocumentsKoinModule1Kt.taxDocumentsMocksProviderDefinition((Scope) obj, (ParametersHolder) obj2);
            case 18:
                return DomainTaxDocumentsKoinModule0Kt.taxDocumentsDomainActionsDefinition((Scope) obj, (ParametersHolder) obj2);
            case 19:
                return FeatureTemplateSandboxKoinModule0Kt.templateSandboxUseCaseDefinition((Scope) obj, (ParametersHolder) obj2);
            case 20:
                return FeatureToolbarKoinModule0Kt.toolbarInteractorDefinition((Scope) obj, (ParametersHolder) obj2);
            case 21:
                return FeatureToolbarKoinModule0Kt.toolbarViewDataProviderDefinition((Scope) obj, (ParametersHolder) obj2);
            case 22:
                // Variants 22 to 28 and the default all forward to the transaction history feature
                // module, eight definitions in total.
                return FeatureTransactionHistoryKoinModule0Kt.transactionHistoryFilterProviderDefinition((Scope) obj, (ParametersHolder) obj2);
            case 23:
                return FeatureTransactionHistoryKoinModule0Kt.transactionHistoryActionHandlerFactoryDefinition((Scope) obj, (ParametersHolder) obj2);
            case 24:
                return FeatureTransactionHistoryKoinModule0Kt.walletTransactionViewDataProviderDefinition((Scope) obj, (ParametersHolder) obj2);
            case 25:
                return FeatureTransactionHistoryKoinModule0Kt.transactionHistoryInteractorDefinition((Scope) obj, (ParametersHolder) obj2);
            case 26:
                return FeatureTransactionHistoryKoinModule0Kt.transactionHistoryProviderDefinition((Scope) obj, (ParametersHolder) obj2);
            case 27:
                return FeatureTransactionHistoryKoinModule0Kt.transactionHistoryFilterActionHandlerFactoryDefinition((Scope) obj, (ParametersHolder) obj2);
            case 28:
                return FeatureTransactionHistoryKoinModule0Kt.transactionDetailsInteractorDefinition((Scope) obj, (ParametersHolder) obj2);
            // Reached by 29 and by any unmatched value, so a wrong variant still returns the
            // transaction details provider definition instead of throwing. The argument casts
            // still apply in this branch.
            default:
                return FeatureTransactionHistoryKoinModule0Kt.transactionDetailsProviderDefinition((Scope) obj, (ParametersHolder) obj2);
        }
    }
}
