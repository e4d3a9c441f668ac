/*
 * Resolves Koin definitions by routing each call to one of thirty provider functions, picked by an
 * index fixed when the instance is built. Koin calls invoke with the resolving Scope and the
 * ParametersHolder; the router casts both, forwards them to the chosen provider and returns that
 * provider's result unchanged. The providers sit in five module holders: post-registration
 * prompts, the graph client, promo detail, promo feed and promotions domain. No state is shared
 * between calls except the index.
 */
package com.welbezo.shared.postregistrationprompts.domain.di;

import com.welbezo.shared.probo.graph.di.DataFanaticsProboGraphqlKoinModule0Kt;
import com.welbezo.shared.promodetail.di.FeaturePromoDetailKoinModule0Kt;
import com.welbezo.shared.promofeed.di.FeaturePromoFeedKoinModule0Kt;
import com.welbezo.shared.promotions.domain.di.DomainPromotionsKoinModule0Kt;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Function2 is used raw, so the argument and result types are erased. The casts in invoke are the
 * only type check, and a wrong argument type fails there with a ClassCastException.
 */
public final class PostRegistrationPromptsModuleRouter implements Function2 {
    /**
     * Nothing else decides which provider runs. If a case is renumbered, any instance built with
     * that number silently switches to a different provider.
     */
    public final int index;

    public PostRegistrationPromptsModuleRouter(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object scope, Object params) {
        // Each case passes both arguments straight through. Nothing is cached here, so any reuse
        // of built objects must happen outside this method.
        switch (this.index) {
            case 0:
                // Cases 0 to 3 use the post-registration prompts holder, which is in this same
                // package and so needs no import.
                return DomainPostRegistrationPromptsKoinModule0Kt.providePostRegistrationState((Scope) scope, (ParametersHolder) params);
            case 1:
                return DomainPostRegistrationPromptsKoinModule0Kt.provideGetAcquisitionOfferUsecase((Scope) scope, (ParametersHolder) params);
            case 2:
                return DomainPostRegistrationPromptsKoinModule0Kt.provideListenForPromptsUseCase((Scope) scope, (ParametersHolder) params);
            case 3:
                return DomainPostRegistrationPromptsKoinModule0Kt.providePromptFinishedUseCase((Scope) scope, (ParametersHolder) params);
            case 4:
                // Cases 4 to 8 all use the graph client module holder.
                return DataFanaticsProboGraphqlKoinModule0Kt.provideGraphQlApi((Scope) scope, (ParametersHolder) params);
            case 5:
                return DataFanaticsProboGraphqlKoinModule0Kt.provideGraphClient((Scope) scope, (ParametersHolder) params);
            case 6:
                return DataFanaticsProboGraphqlKoinModule0Kt.provideAuthDelegate((Scope) scope, (ParametersHolder) params);
            case 7:
                return DataFanaticsProboGraphqlKoinModule0Kt.provideConfigActions((Scope) scope, (ParametersHolder) params);
            case 8:
                return DataFanaticsProboGraphqlKoinModule0Kt.provideConfiguration((Scope) scope, (ParametersHolder) params);
            case 9:
                return FeaturePromoDetailKoinModule0Kt.promoDetailActionHandlerFactory((Scope) scope, (ParametersHolder) params);
            case 10:
                return FeaturePromoDetailKoinModule0Kt.promoDetailInteractor((Scope) scope, (ParametersHolder) params);
            case 11:
                return FeaturePromoDetailKoinModule0Kt.promoDetailProvider((Scope) scope, (ParametersHolder) params);
            case 12:
                return FeaturePromoFeedKoinModule0Kt.createPromoFeedInteractor((Scope) scope, (ParametersHolder) params);
            case 13:
                return FeaturePromoFeedKoinModule0Kt.createActionHandlerFactory((Scope) scope, (ParametersHolder) params);
            case 14:
                return FeaturePromoFeedKoinModule0Kt.createActionHandler((Scope) scope, (ParametersHolder) params);
            case 15:
                return FeaturePromoFeedKoinModule0Kt.createPromotionFeedProvider((Scope) scope, (ParametersHolder) params);
            case 16:
                // Cases 16 and up, including the default, all use the promotions domain holder.
                return DomainPromotionsKoinModule0Kt.createPromotionsDomainActions((Scope) scope, (ParametersHolder) params);
            case 17:
                return DomainPromotionsKoinModule0Kt.createPromoCodeAnalytics((Scope) scope, (ParametersHolder) params);
            case 18:
                return DomainPromotionsKoinModule0Kt.createHidePromosContributor((Scope) scope, (ParametersHolder) params);
            case 19:
                return DomainPromotionsKoinModule0Kt.createAcquisitionPromosRepository((Scope) scope, (ParametersHolder) params);
            case 20:
                return DomainPromotionsKoinModule0Kt.createPromoOptInRepository((Scope) scope, (ParametersHolder) params);
            case 21:
                return DomainPromotionsKoinModule0Kt.createPromotionsRepository((Scope) scope, (ParametersHolder) params);
            case 22:
                return DomainPromotionsKoinModule0Kt.createPromoStatusAuthListener((Scope) scope, (ParametersHolder) params);
            case 23:
                return DomainPromotionsKoinModule0Kt.createGetAuthAcquisitionPromos((Scope) scope, (ParametersHolder) params);
            case 24:
                return DomainPromotionsKoinModule0Kt.createGetUnauthAcquisitionPromos((Scope) scope, (ParametersHolder) params);
            case 25:
                return DomainPromotionsKoinModule0Kt.createWelcomePromosWithVoucherCode((Scope) scope, (ParametersHolder) params);
            case 26:
                return DomainPromotionsKoinModule0Kt.createMapChooseYourOwnOffer((Scope) scope, (ParametersHolder) params);
            case 27:
                return DomainPromotionsKoinModule0Kt.createPromotionDetailsFromPromoId((Scope) scope, (ParametersHolder) params);
            case 28:
                return DomainPromotionsKoinModule0Kt.createPromotionDetails((Scope) scope, (ParametersHolder) params);
            // The default covers index 29 and also any value outside 0 to 28, including negatives.
            // Such an index still returns a promotions use case instead of throwing.
            default:
                return DomainPromotionsKoinModule0Kt.createPromotionsUseCase((Scope) scope, (ParametersHolder) params);
        }
    }
}
