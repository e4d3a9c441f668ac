/*
 * Acts as one Koin definition function shared by definitions across three areas. The fixed index
 * picks a static provider, and invoke passes the resolving scope and parameters straight to it and
 * returns whatever it builds. Indices 0 to 15 call the common markets domain providers, 16 to 25
 * call the promotion UI factories split over two module holders, and 26 upward call the common UI
 * component mock builders. Nothing is stored besides the index.
 */
package com.welbezo.shared.commonmarkets.domain.di;

import com.welbezo.shared.commonpromotionui.di.FeatureCommonPromotionUiKoinModule0Kt;
import com.welbezo.shared.commonpromotionui.di.FeatureCommonPromotionUiKoinModule1Kt;
import com.welbezo.shared.commonui.di.FeatureCommonUiComponentKoinModuleKt;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin definition lambda shared by several module functions; the index picks the function to call.
 */
public final class CommonMarketsKoinDispatcher implements Function2<Scope, ParametersHolder, Object> {
    /**
     * Fixed at construction; index 16, for example, always yields the promo card view data creator
     * factory. Because the numbering is defined only by this switch, inserting a case shifts the
     * meaning of every later number.
     */
    public final int dispatchIndex;

    public CommonMarketsKoinDispatcher(int dispatchIndex) {
        this.dispatchIndex = dispatchIndex;
    }

    /**
     * The return type is Object because the providers build unrelated types, and the scope and
     * parameters are forwarded exactly as received.
     */
    @Override
    public final Object invoke(Scope scope, ParametersHolder params) {
        // Unlisted indices, whether negative or 29 and above, fall through to the default and
        // build the notification box mock rather than failing.
        switch (dispatchIndex) {
            case 0: return DomainCommonMarketsKoinModule0Kt.provideMarketNameSteps(scope, params);
            case 1: return DomainCommonMarketsKoinModule0Kt.providePropOnBaseUseCase(scope, params);
            case 2: return DomainCommonMarketsKoinModule0Kt.providePlayerToGetUseCase(scope, params);
            case 3: return DomainCommonMarketsKoinModule0Kt.provideBasketballBothTeamsToScoreUseCase(scope, params);
            case 4: return DomainCommonMarketsKoinModule0Kt.provideBasketballFieldGoalFourWayUseCase(scope, params);
            case 5: return DomainCommonMarketsKoinModule0Kt.provideBasketballMarketDisplayReferenceUseCase(scope, params);
            case 6: return DomainCommonMarketsKoinModule0Kt.provideBasketballNextPointUseCase(scope, params);
            case 7: return DomainCommonMarketsKoinModule0Kt.provideBasketballResultThreeWayUseCase(scope, params);
            case 8: return DomainCommonMarketsKoinModule0Kt.provideFootballMarketDisplayReferenceConduit(scope, params);
            case 9: return DomainCommonMarketsKoinModule0Kt.provideBasketballTotalPointsPeriodUseCase(scope, params);
            case 10: return DomainCommonMarketsKoinModule0Kt.providePassingRushingYardsToGetUseCase(scope, params);
            case 11: return DomainCommonMarketsKoinModule0Kt.provideReachXYardDriveUseCase(scope, params);
            case 12: return DomainCommonMarketsKoinModule0Kt.provideResultOfDriveUseCase(scope, params);
            case 13: return DomainCommonMarketsKoinModule0Kt.provideResultOfDriveWithPlayUseCase(scope, params);
            case 14: return DomainCommonMarketsKoinModule0Kt.provideThreeWayUseCase(scope, params);
            case 15: return DomainCommonMarketsKoinModule0Kt.provideFallbackFinishingPositionAgg(scope, params);
            // From here on the providers come from outside this package, imported from the
            // promotion UI and common UI modules.
            case 16: return FeatureCommonPromotionUiKoinModule0Kt.createPromoCardViewDataCreatorFactory(scope, params);
            case 17: return FeatureCommonPromotionUiKoinModule0Kt.createAcquisitionPromoActionHandlerFactory(scope, params);
            case 18: return FeatureCommonPromotionUiKoinModule0Kt.createPromotionsActionHandlerFactory(scope, params);
            case 19: return FeatureCommonPromotionUiKoinModule0Kt.createPromoCodeEntryActionHandlerFactory(scope, params);
            case 20: return FeatureCommonPromotionUiKoinModule0Kt.createPromoOptInUseCase(scope, params);
            case 21: return FeatureCommonPromotionUiKoinModule0Kt.createPromoCardViewDataProvider(scope, params);
            case 22: return FeatureCommonPromotionUiKoinModule0Kt.createPromoCodeEntryViewDataProvider(scope, params);
            case 23: return FeatureCommonPromotionUiKoinModule0Kt.createPromoCodeProviderRepository(scope, params);
            // Cases 24 and 25 switch to the second promotion UI module holder. Like cases 26 to
            // 29, both build mock UI data.
            case 24: return FeatureCommonPromotionUiKoinModule1Kt.createPromoCardUiMocks(scope, params);
            case 25: return FeatureCommonPromotionUiKoinModule1Kt.createPromoDetailsUiMocks(scope, params);
            case 26: return FeatureCommonUiComponentKoinModuleKt.createButtonViewDataMock(scope, params);
            case 27: return FeatureCommonUiComponentKoinModuleKt.createPromoItemViewDataMock(scope, params);
            case 28: return FeatureCommonUiComponentKoinModuleKt.createModalViewDataMock(scope, params);
            default: return FeatureCommonUiComponentKoinModuleKt.createNotificationBoxMock(scope, params);
        }
    }
}
