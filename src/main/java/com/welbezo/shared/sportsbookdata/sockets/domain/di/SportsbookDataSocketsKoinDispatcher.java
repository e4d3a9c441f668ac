/*
 * Adapts a Koin definition call, which receives a Scope and a ParametersHolder, to one of thirty
 * definition functions from the sportsbook data sockets, sportsbook search, streaming sockets,
 * state config and state interstitial modules. One class serves all of them. The integer chosen at
 * construction picks the target, and invoke casts its two untyped arguments and forwards them
 * unchanged. The chosen definition's result is returned as is, so what gets built is decided by
 * that function, not here.
 */
package com.welbezo.shared.sportsbookdata.sockets.domain.di;

import com.welbezo.shared.sportsbooksearch.domain.di.DomainSportsbookSearchKoinModule0Kt;
import com.welbezo.shared.sportsbooksearch.domain.di.DomainSportsbookSearchKoinModule1Kt;
import com.welbezo.shared.sportsbookstreamingsockets.domain.di.DomainSportsbookStreamingSocketsKoinModule0Kt;
import com.welbezo.shared.stateconfig.di.FeatureStateConfigKoinModule0Kt;
import com.welbezo.shared.stateconfig.domain.data.di.DomainStateConfigKoinModule0Kt;
import com.welbezo.shared.stateinterstitial.di.FeatureStateInterstitialKoinModule0Kt;
import com.welbezo.shared.stateinterstitial.di.FeatureStateInterstitialKoinModule1Kt;
import com.welbezo.shared.stateinterstitial.domain.di.DomainStateInterstitialKoinModule0Kt;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/* Koin definition lambda; the variant selects which definition is invoked. */
public final class SportsbookDataSocketsKoinDispatcher implements Function2 {
    /**
     * Fixed for the life of the instance. Values 0 through 28 each select their own definition,
     * and every other value, whether negative or above 28, falls through to the default branch.
     */
    public final int variant;

    /**
     * No range check is made here, so an out-of-range value is accepted and only shows its effect
     * when invoke reaches the default case.
     */
    public SportsbookDataSocketsKoinDispatcher(int i) {
        this.variant = i;
    }

    /**
     * Koin calls this with the resolving Scope first and the ParametersHolder second. Arguments of
     * other types, or in the other order, fail with a ClassCastException at the cast inside the
     * chosen case, before the definition runs.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Dispatch is by position only, so renumbering or inserting a case changes which
        // definition a caller's number reaches. For example, variant 4 currently reaches
        // streamingSocketsDomainActionsDefinition, and shifting the cases above it would change
        // that.
        switch (this.variant) {
            case 0:
                return DomainSportsbookDataSocketsKoinModule0Kt.sportsbookDataSubscriptionRepositoryDefinition((Scope) obj, (ParametersHolder) obj2);
            // Cases 1 to 3 forward to the sportsbook search domain definitions, which are split
            // across the Module0Kt and Module1Kt classes.
            case 1:
                return DomainSportsbookSearchKoinModule0Kt.sportsbookSearchDomainActionsDefinition((Scope) obj, (ParametersHolder) obj2);
            case 2:
                return DomainSportsbookSearchKoinModule0Kt.sportsbookSearchRepositoryDefinition((Scope) obj, (ParametersHolder) obj2);
            case 3:
                return DomainSportsbookSearchKoinModule1Kt.recentSearchRecordUseCaseDefinition((Scope) obj, (ParametersHolder) obj2);
            // Cases 4 to 16 all forward to the streaming sockets domain module, thirteen
            // definitions in one class.
            case 4:
                return DomainSportsbookStreamingSocketsKoinModule0Kt.streamingSocketsDomainActionsDefinition((Scope) obj, (ParametersHolder) obj2);
            case 5:
                return DomainSportsbookStreamingSocketsKoinModule0Kt.accountRegistrationStatusUpdateUseCaseDefinition((Scope) obj, (ParametersHolder) obj2);
            case 6:
                return DomainSportsbookStreamingSocketsKoinModule0Kt.observeStreamingDataUseCaseDefinition((Scope) obj, (ParametersHolder) obj2);
            case 7:
                return DomainSportsbookStreamingSocketsKoinModule0Kt.streamingSocketOperatorDefinition((Scope) obj, (ParametersHolder) obj2);
            case 8:
                return DomainSportsbookStreamingSocketsKoinModule0Kt.streamingSocketResponseParserDefinition((Scope) obj, (ParametersHolder) obj2);
            case 9:
                return DomainSportsbookStreamingSocketsKoinModule0Kt.socketRequestMessageRepositoryDefinition((Scope) obj, (ParametersHolder) obj2);
            case 10:
                return DomainSportsbookStreamingSocketsKoinModule0Kt.socketUpdateFromResponseUseCaseDefinition((Scope) obj, (ParametersHolder) obj2);
            case 11:
                return DomainSportsbookStreamingSocketsKoinModule0Kt.betslipUpdatesUseCaseDefinition((Scope) obj, (ParametersHolder) obj2);
            case 12:
                return DomainSportsbookStreamingSocketsKoinModule0Kt.streamingSocketConnectionDefinition((Scope) obj, (ParametersHolder) obj2);
            case 13:
                return DomainSportsbookStreamingSocketsKoinModule0Kt.streamingSocketConfigDefinition((Scope) obj, (ParametersHolder) obj2);
            case 14:
                return DomainSportsbookStreamingSocketsKoinModule0Kt.streamingSubscriptionRepositoryDefinition((Scope) obj, (ParametersHolder) obj2);
            case 15:
                return DomainSportsbookStreamingSocketsKoinModule0Kt.streamingSocketStateDefinition((Scope) obj, (ParametersHolder) obj2);
            case 16:
                return DomainSportsbookStreamingSocketsKoinModule0Kt.streamingSocketClientDefinition((Scope) obj, (ParametersHolder) obj2);
            // Cases 17 to 23 cover state config: two definitions from the feature module and five
            // from the domain module.
            case 17:
                return FeatureStateConfigKoinModule0Kt.stateConfigServiceDefinition((Scope) obj, (ParametersHolder) obj2);
            case 18:
                return FeatureStateConfigKoinModule0Kt.stateConfigProviderDefinition((Scope) obj, (ParametersHolder) obj2);
            case 19:
                return DomainStateConfigKoinModule0Kt.stateConfigDomainActionsDefinition((Scope) obj, (ParametersHolder) obj2);
            case 20:
                return DomainStateConfigKoinModule0Kt.stateChangeConfigDelegateDefinition((Scope) obj, (ParametersHolder) obj2);
            case 21:
                return DomainStateConfigKoinModule0Kt.stateConfigBootstrapDelegateDefinition((Scope) obj, (ParametersHolder) obj2);
            case 22:
                return DomainStateConfigKoinModule0Kt.stateConfigRepositoryDefinition((Scope) obj, (ParametersHolder) obj2);
            case 23:
                return DomainStateConfigKoinModule0Kt.stateConfigurationStateDefinition((Scope) obj, (ParametersHolder) obj2);
            case 24:
                return FeatureStateInterstitialKoinModule0Kt.stateInterstitialPromptServiceDefinition((Scope) obj, (ParametersHolder) obj2);
            case 25:
                return FeatureStateInterstitialKoinModule0Kt.userAppLocationServiceDefinition((Scope) obj, (ParametersHolder) obj2);
            case 26:
                return FeatureStateInterstitialKoinModule0Kt.stateInterstitialPromptProviderDefinition((Scope) obj, (ParametersHolder) obj2);
            case 27:
                return FeatureStateInterstitialKoinModule1Kt.stateInterstitialMocksProviderDefinition((Scope) obj, (ParametersHolder) obj2);
            case 28:
                return DomainStateInterstitialKoinModule0Kt.stateInterstitialDataSourceDefinition((Scope) obj, (ParametersHolder) obj2);
            // Reached by 29 and by any other unmatched number, such as -1 or 42, so an unexpected
            // variant still returns the state interstitial prompt state definition rather than
            // throwing.
            default:
                return DomainStateInterstitialKoinModule0Kt.stateInterstitialPromptStateDefinition((Scope) obj, (ParametersHolder) obj2);
        }
    }
}
