/*
 * Captures one argument of any type and, on invoke, casts it to the type its kind requires and
 * passes it to a single static helper or parameter factory, returning that result. There are
 * twenty-nine explicit kinds and a default. They cover casino API base URLs, Koin parameter
 * pass-through and interactor parameters, cache clearing, query text, debug and educator prompts,
 * betslip and limit view data, league header scroll state, socket and sandbox helpers, loading
 * actions and coroutine launch. The caller must choose kind and argument type together, because a
 * mismatch only shows up at invoke time as ClassCastException.
 */
package com.welbezo.shared.casino.data.di;

import com.apollographql.apollo3.api.C;
import com.welbezo.sportsbook.android.bottomnav.CoroutineLaunchAction;
import com.welbezo.shared.betslip.core.domain.models.DomainBetItem;
import com.welbezo.shared.betslip.core.domain.models.NoBetsItem;
import com.welbezo.shared.casino.di.ModuleKt;
import com.welbezo.shared.casinogamehistory.CasinoGameHistoryInteractor;
import com.welbezo.shared.casinogamehistory.CasinoGameHistoryParams;
import com.welbezo.shared.commondiscoverui.discover.marqueeCard.MarqueeMarketDisplayItemViewData;
import com.welbezo.shared.commonui.components.TextGroupRowViewDataBuilder;
import com.welbezo.shared.commonui.components.Typography;
import com.welbezo.shared.core.cache.MemoryCache;
import com.welbezo.shared.core.graphql.GraphClient;
import com.welbezo.shared.debugmenu.DebugItemData;
import com.welbezo.shared.debugmenu.DefaultDebugSectionsProvider;
import com.welbezo.shared.educatorprompt.domain.usecases.DefaultShouldPromptForPageUseCase;
import com.welbezo.shared.feature.betslip.core.generators.emptystate.DefaultEmptyStateCardProvider;
import com.welbezo.shared.feature.betslip.core.generators.parlay.DefaultParlayBetCardProvider;
import com.welbezo.shared.feature.betslip.core.providers.DefaultEventMetadataProvider;
import com.welbezo.shared.feature.betslip.core.providers.DefaultPreviewBetslipCardProvider;
import com.welbezo.shared.featureconfig.domain.model.EducatorServicePagePromptConfig;
import com.welbezo.shared.limits.providers.DefaultLimitGroupViewDataProvider;
import com.welbezo.shared.location.domain.usecase.GeoLocationErrorNativeOverrideType;
import com.welbezo.shared.location.error.GeoLocationErrorV2Interactor;
import com.welbezo.shared.model.LeagueDetailsScreenDomainKt;
import com.welbezo.shared.responsiblegaming.ResponsibleGamingGateInteractor;
import com.welbezo.shared.responsiblegaming.domain.repository.RGGatePlacement;
import com.welbezo.shared.responsiblegaming.model.ResponsibleGamingLimitNavigation;
import com.welbezo.shared.responsiblegaming.provider.DefaultResponsibleGamingScreenViewDataProvider;
import com.welbezo.shared.socket.DefaultSocketEngine;
import com.welbezo.shared.templates.TemplateSandboxViewModel;
import com.welbezo.shared.templates.usecase.DefaultCreateSortedTemplateGroupViewDataUseCase;
import com.welbezo.shared.transactions.CancelTransactionStatusInteractor;
import com.welbezo.shared.transactions.model.CancelTransactionStatusScreenPayloadData;
import com.welbezo.shared.ui.marquee.MarqueeMarketsKt;
import com.welbezo.shared.w9collection.BigWinBetInteractor;
import com.welbezo.shared.w9collection.SportsbookSettlementInteractor;
import com.welbezo.shared.wallet.CashAtRetailSportsbookInteractor;
import com.welbezo.shared.wallet.CashAtRetailSportsbookTransactionType;
import com.welbezo.shared.wallet.deposit.methodselction.DepositMethodSelectionInteractor;
import com.welbezo.shared.wallet.model.DepositInitiation;
import com.welbezo.shared.wallet.model.WithdrawalStatusScreenPayloadData;
import com.welbezo.shared.wallet.refunds.RefundsArgs;
import com.welbezo.shared.wallet.refunds.RefundsInteractor;
import com.welbezo.shared.wallet.withdrawal.WithdrawalArgs;
import com.welbezo.shared.wallet.withdrawal.WithdrawalInteractor;
import com.welbezo.shared.wallet.withdrawalstatus.WithdrawalStatusInteractor;
import com.welbezo.templates.domain.models.SandboxItem;
import org.koin.core.parameter.ParametersHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.IntRange;

/**
 * Deferred single-argument call, dispatched by kind to the matching helper.
 */
public final class CasinoKoinDeferredCall implements Function0 {
    /**
     * Typed as Object because each kind expects a different class; it is not cast until invoke
     * runs.
     */
    public final Object arg;
    /**
     * 0 through 28 select the explicit cases; 29 and any other value, including negative ones, run
     * the default branch.
     */
    public final int kind;

    /**
     * Nothing is checked here, so a wrong kind or argument type is only detected when invoke
     * casts.
     */
    public CasinoKoinDeferredCall(Object arg, int k) {
        kind = k;
        this.arg = arg;
    }

    /**
     * Each branch copies arg into a typed local by casting it. A null arg passes every cast and
     * reaches the helper as null.
     */
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Kinds 0 and 1 read base URLs from the game runtime and games client providers,
                // each through a static baseUrlOf helper that takes the provider.
                CasinoGameRuntimeApiClientProvider cgrApi = (CasinoGameRuntimeApiClientProvider) arg;
                return CasinoGameRuntimeApiClientProvider.baseUrlOf(cgrApi);
            case 1:
                CasinoGamesApiClientProvider casinoGamesApi = (CasinoGamesApiClientProvider) arg;
                return CasinoGamesApiClientProvider.baseUrlOf(casinoGamesApi);
            case 2:
                // Kind 2 hands a Koin ParametersHolder to ModuleKt.passThroughParams and returns
                // its result.
                ParametersHolder passThrough = (ParametersHolder) arg;
                return ModuleKt.passThroughParams(passThrough);
            case 3:
                CasinoGameHistoryParams historyParams = (CasinoGameHistoryParams) arg;
                return ((CasinoGameHistoryInteractor.Companion) null).createParameters(historyParams);
            case 4:
                // Kind 4 returns the result of MemoryCache.clearEntries for the captured cache.
                MemoryCache cache = (MemoryCache) arg;
                return MemoryCache.clearEntries(cache);
            case 5:
                // Kind 5 turns the captured query object into text through
                // GraphClient.queryToString.
                C query = (C) arg;
                return GraphClient.queryToString(query);
            case 6:
                // Kinds 6 and 7 serve the debug menu and the educator prompt: a boolean item
                // toggle and a log message for a page prompt config.
                DebugItemData menuItem = (DebugItemData) arg;
                return DefaultDebugSectionsProvider.toggleBooleanItem(menuItem);
            case 7:
                EducatorServicePagePromptConfig config = (EducatorServicePagePromptConfig) arg;
                return DefaultShouldPromptForPageUseCase.logMessageForConfig(config);
            case 8:
                // Kinds 8 to 12 build betslip and limits view data: an empty-state title, a parlay
                // leg group, a live badge on a row builder, a loading group from typography, and
                // single wager limit editing.
                NoBetsItem noBetsItem = (NoBetsItem) arg;
                return DefaultEmptyStateCardProvider.titleText(noBetsItem);
            case 9:
                DomainBetItem.ParlayBetItem parlayBetItem = (DomainBetItem.ParlayBetItem) arg;
                return DefaultParlayBetCardProvider.buildLegGroupView(parlayBetItem);
            case 10:
                TextGroupRowViewDataBuilder rowBuilder = (TextGroupRowViewDataBuilder) arg;
                return DefaultEventMetadataProvider.addLiveBadge(rowBuilder);
            case 11:
                Typography typography = (Typography) arg;
                return DefaultPreviewBetslipCardProvider.createLoadingGroup(typography);
            case 12:
                DefaultLimitGroupViewDataProvider provider = (DefaultLimitGroupViewDataProvider) arg;
                return DefaultLimitGroupViewDataProvider.editSingleWagerLimit(provider);
            case 13:
                GeoLocationErrorNativeOverrideType overrideType = (GeoLocationErrorNativeOverrideType) arg;
                return ((GeoLocationErrorV2Interactor.Companion) null).createParameters(overrideType);
            case 14:
                // Kind 14 needs an IntRange, the app bar alpha fade range, and builds the league
                // header scroll state from it.
                IntRange headerAppBarAlphaFadeRange = (IntRange) arg;
                return LeagueDetailsScreenDomainKt.createHeaderScrollState(headerAppBarAlphaFadeRange);
            case 15:
                RGGatePlacement gatePlacement = (RGGatePlacement) arg;
                return ((ResponsibleGamingGateInteractor.Companion) null).createParameters(gatePlacement);
            case 16:
                // Kind 16 passes the navigation value through identityNavigation on the
                // responsible gaming screen provider.
                ResponsibleGamingLimitNavigation navigation = (ResponsibleGamingLimitNavigation) arg;
                return DefaultResponsibleGamingScreenViewDataProvider.identityNavigation(navigation);
            case 17:
                // Kinds 17 to 19 cover the socket engine start message, the sandbox data of a
                // template view model, and the value extracted from a sandbox item.
                DefaultSocketEngine socketEngine = (DefaultSocketEngine) arg;
                return DefaultSocketEngine.startMessage(socketEngine);
            case 18:
                TemplateSandboxViewModel viewModel = (TemplateSandboxViewModel) arg;
                return TemplateSandboxViewModel.getSandboxData(viewModel);
            case 19:
                SandboxItem sandboxItem = (SandboxItem) arg;
                return DefaultCreateSortedTemplateGroupViewDataUseCase.extractValue(sandboxItem);
            case 20:
                CancelTransactionStatusScreenPayloadData statusPayload = (CancelTransactionStatusScreenPayloadData) arg;
                return ((CancelTransactionStatusInteractor.Companion) null).createParameters(statusPayload);
            case 21:
                // Kind 21 counts marquee market pages for the given display data.
                MarqueeMarketDisplayItemViewData marketDisplayData = (MarqueeMarketDisplayItemViewData) arg;
                return MarqueeMarketsKt.countMarketPages(marketDisplayData);
            case 22:
                // Kinds 22 and 23 pass interactors to static loading helpers: restart loading for
                // big-win bets and the settlement loading action.
                BigWinBetInteractor viewModel2 = (BigWinBetInteractor) arg;
                return BigWinBetInteractor.restartLoading(viewModel2);
            case 23:
                SportsbookSettlementInteractor settlementViewModel = (SportsbookSettlementInteractor) arg;
                return SportsbookSettlementInteractor.onLoadingAction(settlementViewModel);
            case 24:
                CashAtRetailSportsbookTransactionType casTransactionType = (CashAtRetailSportsbookTransactionType) arg;
                return ((CashAtRetailSportsbookInteractor.Companion) null).createParameters(casTransactionType);
            case 25:
                DepositInitiation depositInitiation = (DepositInitiation) arg;
                return ((DepositMethodSelectionInteractor.Companion) null).createParameters(depositInitiation);
            case 26:
                RefundsArgs refundsArgs = (RefundsArgs) arg;
                return ((RefundsInteractor.Companion) null).createParameters(refundsArgs);
            case 27:
                WithdrawalArgs withdrawalArgs = (WithdrawalArgs) arg;
                return ((WithdrawalInteractor.Companion) null).createParameters(withdrawalArgs);
            case 28:
                WithdrawalStatusScreenPayloadData payload = (WithdrawalStatusScreenPayloadData) arg;
                return ((WithdrawalStatusInteractor.Companion) null).createParameters(payload);
            // Every unmatched kind treats arg as a CoroutineLaunchAction and runs it, discarding
            // the action's own result. It returns Unit.INSTANCE because Function0 must return an
            // object.
            default:
                ((CoroutineLaunchAction) arg).invoke();
                return Unit.INSTANCE;
        }
    }
}
