/*
 * Routes Koin definition calls to one of thirty provider functions, picked by a fixed index. Each
 * provider receives the Scope and ParametersHolder that Koin supplies. Cases 0 to 5 build
 * promotions domain objects, 6 and 7 refer-a-friend objects, 8 to 18 responsible gaming domain
 * objects, and 19 onward, including the default, responsible gaming feature objects. Each result
 * goes back to Koin unchanged.
 */
package com.welbezo.shared.promotions.domain.di;

import com.welbezo.shared.referafriend.domain.di.DomainReferAFriendKoinModule0Kt;
import com.welbezo.shared.responsiblegaming.di.DomainResponsibleGamingKoinModule0Kt;
import com.welbezo.shared.responsiblegaming.di.FeatureResponsibleGamingKoinModule0Kt;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Both arguments arrive as Object because Function2 is used raw. The casts restore the Scope and
 * ParametersHolder that Koin passes to a definition.
 */
public final class PromotionsResponsibleGamingModuleRouter implements Function2 {
    /**
     * This is set once in the constructor. Since the switch has no range check, only values 0 to
     * 29 pick a provider deliberately.
     */
    public final int index;

    public PromotionsResponsibleGamingModuleRouter(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object scope, Object params) {
        // The cases are independent of each other, and nothing carries over between calls except
        // the index.
        switch (this.index) {
            case 0:
                // Cases 0 to 4 use the first promotions module holder and case 5 the second, so
                // definitions from both holders are served by one router.
                return DomainPromotionsKoinModule0Kt.createRefreshAcquisionPromos((Scope) scope, (ParametersHolder) params);
            case 1:
                return DomainPromotionsKoinModule0Kt.createSetSelectedAcquisitionPromos((Scope) scope, (ParametersHolder) params);
            case 2:
                return DomainPromotionsKoinModule0Kt.provideSharingStarted((Scope) scope, (ParametersHolder) params);
            case 3:
                return DomainPromotionsKoinModule0Kt.createTrackPromoOptIn((Scope) scope, (ParametersHolder) params);
            case 4:
                return DomainPromotionsKoinModule0Kt.createTrackPromoSelected((Scope) scope, (ParametersHolder) params);
            case 5:
                return DomainPromotionsKoinModule1Kt.createDomainPromotionsConfigAccess((Scope) scope, (ParametersHolder) params);
            case 6:
                // Refer-a-friend providers take cases 6 and 7 even though this class sits in the
                // promotions package. The index ranges, not the package, decide the grouping.
                return DomainReferAFriendKoinModule0Kt.provideReferAFriendDomainActions((Scope) scope, (ParametersHolder) params);
            case 7:
                return DomainReferAFriendKoinModule0Kt.provideGetReferAFriendLinkUseCase((Scope) scope, (ParametersHolder) params);
            case 8:
                // Cases 8 to 18 all use the responsible gaming domain holder.
                return DomainResponsibleGamingKoinModule0Kt.createDebugResponsibleGamingGateHandler((Scope) scope, (ParametersHolder) params);
            case 9:
                return DomainResponsibleGamingKoinModule0Kt.createShouldShowRGGateUseCase((Scope) scope, (ParametersHolder) params);
            case 10:
                return DomainResponsibleGamingKoinModule0Kt.createTermsCheckOnAuthDelegate((Scope) scope, (ParametersHolder) params);
            case 11:
                return DomainResponsibleGamingKoinModule0Kt.createResponsibleGamingDomainActions((Scope) scope, (ParametersHolder) params);
            case 12:
                return DomainResponsibleGamingKoinModule0Kt.createRGGateDataRepository((Scope) scope, (ParametersHolder) params);
            case 13:
                return DomainResponsibleGamingKoinModule0Kt.createRGGateState((Scope) scope, (ParametersHolder) params);
            case 14:
                return DomainResponsibleGamingKoinModule0Kt.createCreateRGGateSeenKeyUseCase((Scope) scope, (ParametersHolder) params);
            case 15:
                return DomainResponsibleGamingKoinModule0Kt.createRGGateTrackLimitDeclinedUseCase((Scope) scope, (ParametersHolder) params);
            case 16:
                return DomainResponsibleGamingKoinModule0Kt.createRGGateTrackLimitSetUseCase((Scope) scope, (ParametersHolder) params);
            case 17:
                return DomainResponsibleGamingKoinModule0Kt.createRGGateTrackShownUseCase((Scope) scope, (ParametersHolder) params);
            case 18:
                return DomainResponsibleGamingKoinModule0Kt.createRecordRGGateSeenUseCase((Scope) scope, (ParametersHolder) params);
            case 19:
                // From case 19 on, including the default, providers come from the responsible
                // gaming feature holder.
                return FeatureResponsibleGamingKoinModule0Kt.provideRGGateDebugSettings((Scope) scope, (ParametersHolder) params);
            case 20:
                return FeatureResponsibleGamingKoinModule0Kt.provideGateWidgetProvider((Scope) scope, (ParametersHolder) params);
            case 21:
                return FeatureResponsibleGamingKoinModule0Kt.provideResponsibleGamingScreenViewDataProvider((Scope) scope, (ParametersHolder) params);
            case 22:
                return FeatureResponsibleGamingKoinModule0Kt.provideSelfExclusionFormViewDataProvider((Scope) scope, (ParametersHolder) params);
            case 23:
                return FeatureResponsibleGamingKoinModule0Kt.provideResponsibleGamingService((Scope) scope, (ParametersHolder) params);
            case 24:
                return FeatureResponsibleGamingKoinModule0Kt.provideActionHandlerFactory((Scope) scope, (ParametersHolder) params);
            case 25:
                return FeatureResponsibleGamingKoinModule0Kt.provideGateActionHandler((Scope) scope, (ParametersHolder) params);
            case 26:
                return FeatureResponsibleGamingKoinModule0Kt.provideGateInteractor((Scope) scope, (ParametersHolder) params);
            case 27:
                return FeatureResponsibleGamingKoinModule0Kt.provideResponsibleGamingInteractor((Scope) scope, (ParametersHolder) params);
            case 28:
                return FeatureResponsibleGamingKoinModule0Kt.provideSelfExclusionInteractor((Scope) scope, (ParametersHolder) params);
            // Index 29 and any value outside 0 to 28 land here and return the exclusions template.
            default:
                return FeatureResponsibleGamingKoinModule0Kt.provideExclusionsTemplate((Scope) scope, (ParametersHolder) params);
        }
    }
}
