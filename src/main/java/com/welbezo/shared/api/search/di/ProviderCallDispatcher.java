/*
 * Pairs a target object with a numeric index so that one Function0 class can defer many different
 * single-argument calls until invoke runs. The constructor stores both, and invoke casts the
 * target to the type the index expects, then passes it to that type's static helper and returns
 * the result. The index groups cover API client providers (URLs at 0 to 3 and for any value
 * outside 0 to 28), betslip state and persistence at 4 to 13, feature configuration and
 * authentication at 15 and 16, card pages at 17 to 22, and casino layout items at 14 and 23 to 28.
 * The index and target must be chosen together, since a target of the wrong type throws
 * ClassCastException only when invoke is called.
 */
package com.welbezo.shared.api.search.di;

import com.welbezo.shared.api.tracker.di.TrackerApiClientProvider;
import com.welbezo.shared.api.video.di.VideoApiClientProvider;
import com.welbezo.shared.api.video.di.VideoLocationApiClientProvider;
import com.welbezo.shared.betslip.interactor.DefaultPreBetChangesListener;
import com.welbezo.shared.betslip.repository.DefaultBetslipOffersVisibilityRepository;
import com.welbezo.shared.betslip.usecase.DefaultBetslipFlowUseCase;
import com.welbezo.shared.betslippersistence.domain.BetslipOveraskPersistenceData;
import com.welbezo.shared.betslippersistence.domain.BetslipParlayPersistenceItem;
import com.welbezo.shared.betslippersistence.domain.BetslipPersistenceItem;
import com.welbezo.shared.betslippersistence.domain.BetslipTeaserPersistenceItem;
import com.welbezo.shared.blitz.LightningBetsInteractor;
import com.welbezo.shared.blitz.LightningBetsInteractorFactory;
import com.welbezo.shared.broker.sportsbook.betslippersistence.DefaultBetslipCrossSessionPersistenceDataSource;
import com.welbezo.shared.broker.sportsbook.casino.usecase.DefaultCreatePromoWidgetSourceDataUseCase;
import com.welbezo.shared.broker.sportsbook.featureconfig.FeatureConfigurationContractBinding;
import com.welbezo.shared.broker.sportsbook.requestbuilder.RequestBuildAuthUpdateDelegate;
import com.welbezo.shared.cards.domain.analytics.DefaultPageLoadedAnalyticsEmitter;
import com.welbezo.shared.cards.domain.data.source.CardSourceData;
import com.welbezo.shared.cards.domain.models.CardsPageSetup;
import com.welbezo.shared.cards.domain.operators.DefaultCardDealer;
import com.welbezo.shared.cards.generator.HeadToHeadCardGenerator;
import com.welbezo.shared.cards.generator.mybets.MyBetsCardGenerator;
import com.welbezo.shared.cards.interactor.CardDealerInteractor;
import com.welbezo.shared.cards.interactor.UpdatingTestArgs;
import com.welbezo.shared.cards.interactor.UpdatingTestInteractor;
import com.welbezo.shared.cards.models.DealerPage;
import com.welbezo.shared.casino.DefaultConstructLobbyDisplayItemUseCase;
import com.welbezo.shared.casino.DefaultCreateCasinoContainerWithGamesViewDataUseCase;
import com.welbezo.shared.casino.data.di.CasinoCmsApiClientProvider;
import com.welbezo.shared.casino.data.di.CasinoF2PApiClientProvider;
import com.welbezo.shared.casino.domain.data.source.CasinoLayoutTemplateSourceItem;
import com.welbezo.shared.casino.domain.model.CasinoLayoutDomainItem;
import com.welbezo.shared.core.auth.AuthenticationUpdate;

import kotlin.jvm.functions.Function0;

/**
 * One instance captures one target and one index; nothing is evaluated at construction, so the
 * call happens only when invoke runs and sees the target object as it is then.
 */
public final class ProviderCallDispatcher implements Function0 {
    public final int index;
    /**
     * Typed as Object because its real type depends on index, for example a
     * SearchApiClientProvider for 0 or a DealerPage for 21. A null target passes every cast, so
     * null reaches the called helper.
     */
    public final Object target;

    /**
     * The target comes first and the index second, the reverse of the field order; swapping
     * arguments at a call site would not compile because n is an int.
     */
    public ProviderCallDispatcher(Object obj, int n) {
        this.index = n;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            // Any index outside 0 to 28, such as 29, lands here and expects a
            // CasinoF2PApiClientProvider target, so an out-of-range index with another target type
            // throws rather than returning a default.
            default: {
                CasinoF2PApiClientProvider f2pProvider = (CasinoF2PApiClientProvider)this.target;
                return CasinoF2PApiClientProvider.getBaseUrl(f2pProvider);
            }
            // Indices 23 to 28 take casino layout items or the casino CMS provider; 25 and 27 both
            // describe containers but expect different types, Container and GamesContainer.
            case 28: {
                CasinoCmsApiClientProvider cmsProvider = (CasinoCmsApiClientProvider)this.target;
                return CasinoCmsApiClientProvider.getBaseUrl(cmsProvider);
            }
            case 27: {
                CasinoLayoutDomainItem.GamesContainer gamesContainer = (CasinoLayoutDomainItem.GamesContainer)this.target;
                return DefaultCreateCasinoContainerWithGamesViewDataUseCase.describeContainer(gamesContainer);
            }
            case 26: {
                CasinoLayoutDomainItem.PromoItem promoItem = (CasinoLayoutDomainItem.PromoItem)this.target;
                return DefaultConstructLobbyDisplayItemUseCase.describePromoItem(promoItem);
            }
            case 25: {
                CasinoLayoutDomainItem.Container container = (CasinoLayoutDomainItem.Container)this.target;
                return DefaultConstructLobbyDisplayItemUseCase.describeContainer(container);
            }
            case 24: {
                CasinoLayoutDomainItem.Categories categories = (CasinoLayoutDomainItem.Categories)this.target;
                return DefaultConstructLobbyDisplayItemUseCase.describeCategories(categories);
            }
            case 23: {
                CasinoLayoutDomainItem.Tabs tabs = (CasinoLayoutDomainItem.Tabs)this.target;
                return DefaultConstructLobbyDisplayItemUseCase.describeTabs(tabs);
            }
            // Indices 17 to 22 serve the card pages: 21 and 22 turn their argument object into
            // Koin parameters through companion methods, while 17 to 20 take a page setup, source
            // data, dealer or generator.
            case 22: {
                UpdatingTestArgs updatingTestArgs = (UpdatingTestArgs)this.target;
                return UpdatingTestInteractor.Companion.toKoinParameters(updatingTestArgs);
            }
            case 21: {
                DealerPage dealerPage = (DealerPage)this.target;
                return CardDealerInteractor.Companion.koinParametersFor(dealerPage);
            }
            case 20: {
                MyBetsCardGenerator myBetsCardGenerator = (MyBetsCardGenerator)this.target;
                return MyBetsCardGenerator.currentBets(myBetsCardGenerator);
            }
            case 19: {
                CardSourceData.HeadToHeadCardSourceData headToHeadData = (CardSourceData.HeadToHeadCardSourceData)this.target;
                return HeadToHeadCardGenerator.buildTitleGroup(headToHeadData);
            }
            case 18: {
                DefaultCardDealer cardDealer = (DefaultCardDealer)this.target;
                return DefaultCardDealer.requestPageRefresh(cardDealer);
            }
            case 17: {
                CardsPageSetup pageSetup = (CardsPageSetup)this.target;
                return DefaultPageLoadedAnalyticsEmitter.runningActionMessage(pageSetup);
            }
            // Index 16 expects an AuthenticationUpdate and 15 a
            // FeatureConfigurationContractBinding, each passed to its own static helper.
            case 16: {
                AuthenticationUpdate authenticationUpdate = (AuthenticationUpdate)this.target;
                return RequestBuildAuthUpdateDelegate.describeTokenUpdate(authenticationUpdate);
            }
            case 15: {
                FeatureConfigurationContractBinding binding = (FeatureConfigurationContractBinding)this.target;
                return FeatureConfigurationContractBinding.getLaunchDarklyEnvironment(binding);
            }
            // Index 14 is a casino promo component, separate from the casino items at 23 to 28
            // because it uses the template source type rather than the domain item type.
            case 14: {
                CasinoLayoutTemplateSourceItem.PromoComponent promoComponent = (CasinoLayoutTemplateSourceItem.PromoComponent)this.target;
                return DefaultCreatePromoWidgetSourceDataUseCase.describePromoComponent(promoComponent);
            }
            // Index 13 passes the data source itself, while 9 to 12 pass one persisted item each
            // to the same class's helpers; only 12 expects a teaser item and only 11 overask data.
            case 13: {
                DefaultBetslipCrossSessionPersistenceDataSource dataSource = (DefaultBetslipCrossSessionPersistenceDataSource)this.target;
                return DefaultBetslipCrossSessionPersistenceDataSource.loadPersistedItems(dataSource);
            }
            case 12: {
                BetslipTeaserPersistenceItem teaserItem = (BetslipTeaserPersistenceItem)this.target;
                return DefaultBetslipCrossSessionPersistenceDataSource.addTeaserItemMessage(teaserItem);
            }
            case 11: {
                BetslipOveraskPersistenceData overaskData = (BetslipOveraskPersistenceData)this.target;
                return DefaultBetslipCrossSessionPersistenceDataSource.addOveraskItemMessage(overaskData);
            }
            case 10: {
                BetslipParlayPersistenceItem parlayItem = (BetslipParlayPersistenceItem)this.target;
                return DefaultBetslipCrossSessionPersistenceDataSource.addParlayItemMessage(parlayItem);
            }
            case 9: {
                BetslipPersistenceItem item = (BetslipPersistenceItem)this.target;
                return DefaultBetslipCrossSessionPersistenceDataSource.addItemMessage(item);
            }
            // Indices 4 to 8 read current state from betslip and lightning bets objects: each
            // casts the target to the object type and passes it to that type's own static helper.
            case 8: {
                LightningBetsInteractorFactory interactorFactory = (LightningBetsInteractorFactory)this.target;
                return LightningBetsInteractorFactory.getQuickBetPresets(interactorFactory);
            }
            case 7: {
                LightningBetsInteractor interactor = (LightningBetsInteractor)this.target;
                return LightningBetsInteractor.currentState(interactor);
            }
            case 6: {
                DefaultBetslipFlowUseCase flowUseCase = (DefaultBetslipFlowUseCase)this.target;
                return DefaultBetslipFlowUseCase.currentFlowState(flowUseCase);
            }
            case 5: {
                DefaultBetslipOffersVisibilityRepository visibilityRepository = (DefaultBetslipOffersVisibilityRepository)this.target;
                return DefaultBetslipOffersVisibilityRepository.currentOffersVisibility(visibilityRepository);
            }
            case 4: {
                DefaultPreBetChangesListener preBetChangesListener = (DefaultPreBetChangesListener)this.target;
                return DefaultPreBetChangesListener.describePreBetChanges(preBetChangesListener);
            }
            // Indices 1 to 3 and the default return URLs from API client providers; 2 and 3 use
            // getEnvironmentUrl while 1 and the default use getBaseUrl.
            case 3: {
                VideoLocationApiClientProvider videoLocationProvider = (VideoLocationApiClientProvider)this.target;
                return VideoLocationApiClientProvider.getEnvironmentUrl(videoLocationProvider);
            }
            case 2: {
                VideoApiClientProvider videoProvider = (VideoApiClientProvider)this.target;
                return VideoApiClientProvider.getEnvironmentUrl(videoProvider);
            }
            case 1: {
                TrackerApiClientProvider trackerProvider = (TrackerApiClientProvider)this.target;
                return TrackerApiClientProvider.getBaseUrl(trackerProvider);
            }
            // Case 0 has no statements, so control leaves the switch and falls to the search
            // provider call below; only index 0 reaches it.
            case 0: 
        }
        // Index 0 requires a SearchApiClientProvider target and returns its base URL through the
        // static getBaseUrl helper.
        SearchApiClientProvider searchProvider = (SearchApiClientProvider)this.target;
        return SearchApiClientProvider.getBaseUrl(searchProvider);
    }
}
