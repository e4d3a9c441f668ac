/*
 * Routes Koin definition calls to one of thirty factory functions spread over eight module
 * classes, picked by an integer stored at construction so one class can back many definitions.
 * Koin calls invoke with the resolving Scope and the request's ParametersHolder, and both go
 * unchanged to the selected factory, whose result is returned as Object. Cases 0 to 9 call
 * FeatureCasinoF2pWheelspinKoinModule0Kt. Later ranges move through the other module classes in
 * the order they are imported.
 */
package com.welbezo.shared.casino.f2p.wheelspin.di;

import com.welbezo.shared.casino.f2p.wheelspin.domain.di.DomainCasinoF2pWheelspinKoinModule0Kt;
import com.welbezo.shared.casinoanalytics.di.FeatureCasinoAnalyticsKoinModule0Kt;
import com.welbezo.shared.casinocommon.domain.di.DomainCasinoCommonKoinModule0Kt;
import com.welbezo.shared.casinocommon.domain.di.DomainCasinoCommonKoinModule1Kt;
import com.welbezo.shared.casinodebugmenu.di.FeatureCasinoDebugMenuKoinModule0Kt;
import com.welbezo.shared.casinofancashmultiplierearnrate.domain.actions.di.DomainCasinoFancashMultiplierEarnRateKoinModule0Kt;
import com.welbezo.shared.casinogamehistory.di.FeatureCasinoGameHistoryKoinModule0Kt;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Shared Koin definition factory; the case id selects which module factory is invoked.
 */
public final class WheelSpinKoinDispatcher implements Function2<Scope, ParametersHolder, Object> {
    /**
     * Read on every invoke and not changed after construction. It alone decides which factory
     * runs, so instances with equal values build the same kind of object.
     */
    public final int caseId;

    /**
     * Takes any int without a range check, so values outside 0 to 28 reach the default branch of
     * invoke.
     */
    public WheelSpinKoinDispatcher(int i) {
        this.caseId = i;
    }

    /**
     * Every branch returns, so one factory runs per call. For example, caseId 12 returns
     * createFuzzNextReset(scope, parameters) from DomainCasinoF2pWheelspinKoinModule0Kt.
     */
    @Override
    public final Object invoke(Scope scope, ParametersHolder parameters) {
        int i = this.caseId;
        switch (i) {
            case 0:
                return FeatureCasinoF2pWheelspinKoinModule0Kt.createQuickSettingsContentProvider(scope, parameters);
            case 1:
                return FeatureCasinoF2pWheelspinKoinModule0Kt.createF2pDebugSettings(scope, parameters);
            case 2:
                return FeatureCasinoF2pWheelspinKoinModule0Kt.createResultContentProvider(scope, parameters);
            case 3:
                return FeatureCasinoF2pWheelspinKoinModule0Kt.createScoreboardContentProvider(scope, parameters);
            case 4:
                return FeatureCasinoF2pWheelspinKoinModule0Kt.createSettingsContentProvider(scope, parameters);
            case 5:
                return FeatureCasinoF2pWheelspinKoinModule0Kt.createWheelSpinSettingsProvider(scope, parameters);
            case 6:
                return FeatureCasinoF2pWheelspinKoinModule0Kt.createWheelSpinThemeService(scope, parameters);
            case 7:
                return FeatureCasinoF2pWheelspinKoinModule0Kt.createGetWheelSpinTheme(scope, parameters);
            case 8:
                return FeatureCasinoF2pWheelspinKoinModule0Kt.createGetWheelSpinThemeFlavor(scope, parameters);
            case 9:
                return FeatureCasinoF2pWheelspinKoinModule0Kt.createAppUpdateRequired(scope, parameters);
            // Cases 10 to 12 move to DomainCasinoF2pWheelspinKoinModule0Kt.
            case 10:
                return DomainCasinoF2pWheelspinKoinModule0Kt.createWheelSpinConfigActions(scope, parameters);
            case 11:
                return DomainCasinoF2pWheelspinKoinModule0Kt.createWheelSpinDomainActions(scope, parameters);
            case 12:
                return DomainCasinoF2pWheelspinKoinModule0Kt.createFuzzNextReset(scope, parameters);
            // Cases 13 to 16 call FeatureCasinoAnalyticsKoinModule0Kt.
            case 13:
                return FeatureCasinoAnalyticsKoinModule0Kt.provideCasinoAnalyticsService(scope, parameters);
            case 14:
                return FeatureCasinoAnalyticsKoinModule0Kt.provideGetGameDetailsAnalyticsUseCase(scope, parameters);
            case 15:
                return FeatureCasinoAnalyticsKoinModule0Kt.provideTrackGameTileTappedUseCase(scope, parameters);
            case 16:
                return FeatureCasinoAnalyticsKoinModule0Kt.provideTrackQuickLinkTappedUseCase(scope, parameters);
            // Cases 17 to 21 call DomainCasinoCommonKoinModule0Kt.
            case 17:
                return DomainCasinoCommonKoinModule0Kt.createCasinoAnalyticsEvents(scope, parameters);
            case 18:
                return DomainCasinoCommonKoinModule0Kt.createCasinoImageUrlBuilder(scope, parameters);
            case 19:
                return DomainCasinoCommonKoinModule0Kt.createSpinToWinTileCountdownConfig(scope, parameters);
            case 20:
                return DomainCasinoCommonKoinModule0Kt.createCasinoFancashMultiplierConfig(scope, parameters);
            case 21:
                return DomainCasinoCommonKoinModule0Kt.createCasinoAmplitudeConfig(scope, parameters);
            // Case 22 is the only one that uses the second common class,
            // DomainCasinoCommonKoinModule1Kt.
            case 22:
                return DomainCasinoCommonKoinModule1Kt.createDomainCasinoCommonConfigAccess(scope, parameters);
            // Cases 23 to 25 call FeatureCasinoDebugMenuKoinModule0Kt.
            case 23:
                return FeatureCasinoDebugMenuKoinModule0Kt.provideCasinoDebugGeoStateDelegate(scope, parameters);
            case 24:
                return FeatureCasinoDebugMenuKoinModule0Kt.provideCasinoDebugMenuConfiguration(scope, parameters);
            case 25:
                return FeatureCasinoDebugMenuKoinModule0Kt.provideCasinoDebugMenuInteractor(scope, parameters);
            // Cases 26 and 27 call DomainCasinoFancashMultiplierEarnRateKoinModule0Kt.
            case 26:
                return DomainCasinoFancashMultiplierEarnRateKoinModule0Kt.provideDomainActions(scope, parameters);
            case 27:
                return DomainCasinoFancashMultiplierEarnRateKoinModule0Kt.provideDomainRepository(scope, parameters);
            // Case 28 and the default branch both call FeatureCasinoGameHistoryKoinModule0Kt.
            case 28:
                return FeatureCasinoGameHistoryKoinModule0Kt.createHandlerFactory(scope, parameters);
            // Covers 29 and every unmatched value, negatives included; caseId 100 also builds
            // through createPageViewDataProvider.
            default:
                return FeatureCasinoGameHistoryKoinModule0Kt.createPageViewDataProvider(scope, parameters);
        }
    }
}
