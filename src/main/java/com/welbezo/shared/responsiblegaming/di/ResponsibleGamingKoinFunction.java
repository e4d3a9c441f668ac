/*
 * Bundles thirty two-argument bodies behind one Function2 class, picked by the variant passed to
 * the constructor. Most variants treat the arguments as a Koin Scope and ParametersHolder and
 * delegate to static creators for the responsible gaming, sample feature, session time and
 * shareable betslip modules. That matches the shape of a Koin definition lambda. A few variants
 * take other argument pairs and forward to scaffold and deep link helpers instead. The variant is
 * the only state held, and each call forwards to one static function and returns its result.
 */
package com.welbezo.shared.responsiblegaming.di;

import com.welbezo.shared.core.cards.ContentCardAnalytics;
import com.welbezo.shared.samplefeature.api.di.DataSampleFeatureKoinModule0Kt;
import com.welbezo.shared.samplefeature.di.FeatureSampleFeatureKoinModule0Kt;
import com.welbezo.shared.samplefeature.domain.di.DomainSampleFeatureKoinModule0Kt;
import com.welbezo.shared.scaffolds.LeagueDetailScaffoldKt;
import com.welbezo.shared.scaffolds.MyBetsScaffoldKt;
import com.welbezo.shared.scaffolds.ParlayBuilderScaffoldKt;
import com.welbezo.shared.scaffolds.ParlayHubScaffoldKt;
import com.welbezo.shared.scaffolds.PlayerPageScaffoldKt;
import com.welbezo.shared.sessiontime.di.FeatureSessionTimeKoinModule0Kt;
import com.welbezo.shared.sessiontime.domain.di.DomainSessionTimeKoinModule0Kt;
import com.welbezo.shared.shareablebetslip.AppsflyerDeepLinkGeneratorDelegate;
import com.welbezo.shared.shareablebetslip.di.FeatureShareableBetslipKoinModule0Kt;
import com.welbezo.shared.ui.models.DataVizLogType;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class ResponsibleGamingKoinFunction implements Function2 {
    // Selects which lambda body this instance runs.
    public final int variant;

    public ResponsibleGamingKoinFunction(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Arguments are cast inside each branch, not checked up front. A non-null argument of the
        // wrong type for the chosen variant therefore fails with ClassCastException when invoke
        // runs, not when the instance is built.
        switch (this.variant) {
            case 0:
                return FeatureResponsibleGamingKoinModule0Kt.provideGateScreenViewDataProvider((Scope) obj, (ParametersHolder) obj2);
            // Variants 1 through 9 cover the sample feature creators, drawn in turn from its data,
            // feature and domain module helpers.
            case 1:
                return DataSampleFeatureKoinModule0Kt.createSampleFeatureRepository((Scope) obj, (ParametersHolder) obj2);
            case 2:
                return DataSampleFeatureKoinModule0Kt.createApiClient((Scope) obj, (ParametersHolder) obj2);
            case 3:
                return FeatureSampleFeatureKoinModule0Kt.createTemplateProvider((Scope) obj, (ParametersHolder) obj2);
            case 4:
                return FeatureSampleFeatureKoinModule0Kt.createGetSampleFeatureViewDataProvider((Scope) obj, (ParametersHolder) obj2);
            case 5:
                return DomainSampleFeatureKoinModule0Kt.provideSampleFeatureDataRepository((Scope) obj, (ParametersHolder) obj2);
            case 6:
                return DomainSampleFeatureKoinModule0Kt.provideSampleFeatureState((Scope) obj, (ParametersHolder) obj2);
            case 7:
                return DomainSampleFeatureKoinModule0Kt.provideAddSampleFeatureFavoriteUseCase((Scope) obj, (ParametersHolder) obj2);
            case 8:
                return DomainSampleFeatureKoinModule0Kt.provideGetSampleFeatureFavoritesUseCase((Scope) obj, (ParametersHolder) obj2);
            case 9:
                return DomainSampleFeatureKoinModule0Kt.provideRemoveSampleFeatureFavoriteUseCase((Scope) obj, (ParametersHolder) obj2);
            // Variants 10 to 14 are not scope factories. Most take content card analytics with a
            // Boolean, while variant 11 takes a DataVizLogType with a String. Each returns
            // whatever its scaffold helper returns.
            case 10:
                return LeagueDetailScaffoldKt.ignoreCardVisibility((ContentCardAnalytics) obj, (Boolean) obj2);
            case 11:
                return MyBetsScaffoldKt.discardDataVizLog((DataVizLogType) obj, (String) obj2);
            case 12:
                return ParlayBuilderScaffoldKt.ignoreCardVisibility((ContentCardAnalytics) obj, (Boolean) obj2);
            case 13:
                return ParlayHubScaffoldKt.ignoreCardVisibility((ContentCardAnalytics) obj, (Boolean) obj2);
            case 14:
                return PlayerPageScaffoldKt.ignoreCardVisibilityChange((ContentCardAnalytics) obj, (Boolean) obj2);
            // Variants 15 through 19 build the session time interactor, followed by its domain
            // actions, repository and two use cases.
            case 15:
                return FeatureSessionTimeKoinModule0Kt.createSessionTimeInteractor((Scope) obj, (ParametersHolder) obj2);
            case 16:
                return DomainSessionTimeKoinModule0Kt.createSessionTimeDomainActions((Scope) obj, (ParametersHolder) obj2);
            case 17:
                return DomainSessionTimeKoinModule0Kt.createSessionTimeRepository((Scope) obj, (ParametersHolder) obj2);
            case 18:
                return DomainSessionTimeKoinModule0Kt.createGetSessionTimeUseCase((Scope) obj, (ParametersHolder) obj2);
            case 19:
                return DomainSessionTimeKoinModule0Kt.createPerformRealityCheckUseCase((Scope) obj, (ParametersHolder) obj2);
            // Variant 20 takes a Map and a Function1 callback rather than a scope pair, forwarding
            // both to the deep link delegate.
            case 20:
                return AppsflyerDeepLinkGeneratorDelegate.generateShareLinkIosNoOp((Map) obj, (Function1) obj2);
            // Variants 21 onward build the shareable betslip action handler factory, its tracking
            // objects and its screen providers. The header provider sits in default, so it answers
            // to 29 as well as to any unlisted value.
            case 21:
                return FeatureShareableBetslipKoinModule0Kt.createShareableBetslipActionHandlerFactory((Scope) obj, (ParametersHolder) obj2);
            case 22:
                return FeatureShareableBetslipKoinModule0Kt.createTrackShareStarted((Scope) obj, (ParametersHolder) obj2);
            case 23:
                return FeatureShareableBetslipKoinModule0Kt.createTrackShareableScreenViewed((Scope) obj, (ParametersHolder) obj2);
            case 24:
                return FeatureShareableBetslipKoinModule0Kt.createTrackSharedBetslipScreenViewed((Scope) obj, (ParametersHolder) obj2);
            case 25:
                return FeatureShareableBetslipKoinModule0Kt.createTrackSharedConsumeAdded((Scope) obj, (ParametersHolder) obj2);
            case 26:
                return FeatureShareableBetslipKoinModule0Kt.createShareableBetslipScreenProvider((Scope) obj, (ParametersHolder) obj2);
            case 27:
                return FeatureShareableBetslipKoinModule0Kt.createSharedBetslipContentProvider((Scope) obj, (ParametersHolder) obj2);
            case 28:
                return FeatureShareableBetslipKoinModule0Kt.createSharedBetslipErrorProvider((Scope) obj, (ParametersHolder) obj2);
            default:
                return FeatureShareableBetslipKoinModule0Kt.createSharedBetslipHeaderProvider((Scope) obj, (ParametersHolder) obj2);
        }
    }
}
