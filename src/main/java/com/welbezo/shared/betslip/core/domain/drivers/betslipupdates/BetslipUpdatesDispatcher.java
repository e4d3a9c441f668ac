/*
 * Packs many unrelated one-argument functions into a single Function1 class, selected by an
 * integer variant set at construction. Variants 0 to 3 hand an AsynchronousSideEffect to a
 * driver's no-op or ignore routine, and 4 to 7 test a DomainBetslipItem or AvailableBet against
 * the parlay or straight tab. The Module cases pass the received Koin module to a registration
 * function, and 12 to 17 pass a SubgroupBuilder to a template-building routine. The remaining
 * cases derive a value from AvailableConfigurations or a SelectionUpdate. The class holds no state
 * besides the variant, so two instances with the same variant behave identically.
 */
package com.welbezo.shared.betslip.core.domain.drivers.betslipupdates;

import com.welbezo.shared.betslip.core.domain.manager.BetslipTab;
import com.welbezo.shared.betslip.core.domain.models.AvailableBet;
import com.welbezo.shared.betslip.core.domain.models.DomainBetslipItem;
import com.welbezo.shared.betslip.core.domain.models.updates.AsynchronousSideEffect;
import com.welbezo.shared.betslip.di.FeatureBetslipKoinModule0Kt;
import com.welbezo.shared.betslip.di.FeatureBetslipKoinModule1Kt;
import com.welbezo.shared.betslip.domain.di.DomainBetslipKoinModule0Kt;
import com.welbezo.shared.betslip.domain.di.DomainBetslipKoinModule1Kt;
import com.welbezo.shared.betslip.mock.BetslipTemplateSandboxProvider;
import com.welbezo.shared.betslip.placed.BetPlacedInteractor;
import com.welbezo.shared.betslip.repository.DefaultAutoApplyOffersUseCase;
import com.welbezo.shared.betslip.repository.DefaultBetslipOffersVisibilityRepository;
import com.welbezo.shared.betslip.repository.DefaultPreBetChangesRepository;
import com.welbezo.shared.betslip.usecase.DefaultGetBetslipOffersUseCase;
import com.welbezo.shared.betslipOffers.domain.di.DomainBetslipOffersKoinModule0Kt;
import com.welbezo.shared.betslipdatasource.di.FeatureBetslipDatasourceKoinModule0Kt;
import com.welbezo.shared.betslipdatasource.domain.di.DomainBetslipDatasourceKoinModule0Kt;
import com.welbezo.shared.betslipdatasource.domain.repository.DefaultBetslipDataRepository;
import com.welbezo.shared.betslipparlay.domain.di.DomainBetslipParlayKoinModule0Kt;
import com.welbezo.shared.featureconfig.domain.model.AvailableConfigurations;
import com.welbezo.shared.models.domain.markets.SelectionUpdate;
import com.welbezo.templates.domain.SubgroupBuilder;

import kotlin.jvm.functions.Function1;

import org.koin.core.module.Module;

public final class BetslipUpdatesDispatcher implements Function1 {
    // Selects which function body this instance runs.
    public final int variant;

    /**
     * No range check is made; values past 28 and negative values run the default branch.
     */
    public BetslipUpdatesDispatcher(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Each case casts its argument to a different type, so the caller must pair a variant with
        // the input it expects; a Module passed to variant 4, for example, throws
        // ClassCastException at the DomainBetslipItem cast.
        switch (this.variant) {
            case 0:
                return MaxBetsUpdateDriver.noOpSideEffect((AsynchronousSideEffect) obj);
            case 1:
                return OfferEligibilityDriver.noOpSideEffect((AsynchronousSideEffect) obj);
            case 2:
                return OffersUpdateDriver.ignoreSideEffect((AsynchronousSideEffect) obj);
            case 3:
                return ToggleOfferUpdateDriver.ignoreSideEffect((AsynchronousSideEffect) obj);
            case 4:
                // Cases 4 to 7 come in pairs per tab, one taking a DomainBetslipItem and one
                // taking an AvailableBet, so callers can test either representation against the
                // same tab.
                return BetslipTab.Parlay.isParlayBetItem((DomainBetslipItem) obj);
            case 5:
                return BetslipTab.Parlay.isParlayBet((AvailableBet) obj);
            case 6:
                return BetslipTab.Straight.isStraightBetItem((DomainBetslipItem) obj);
            case 7:
                return BetslipTab.Straight.isStraightBet((AvailableBet) obj);
            case 8:
                // Cases 8 to 11, 24 to 26 and the default all hand the received Module straight to
                // a registration function from one of several DI packages, returning that
                // function's result.
                return FeatureBetslipKoinModule0Kt.registerBetslipDefinitions((Module) obj);
            case 9:
                return FeatureBetslipKoinModule1Kt.registerBetslipModule((Module) obj);
            case 10:
                return DomainBetslipKoinModule0Kt.applyModule0((Module) obj);
            case 11:
                return DomainBetslipKoinModule1Kt.applyModule1((Module) obj);
            case 12:
                // Cases 12 to 17 each pass the same kind of SubgroupBuilder to a different
                // BetslipTemplateSandboxProvider routine, one per section named in the method.
                return BetslipTemplateSandboxProvider.buildSelectionSubgroup((SubgroupBuilder) obj);
            case 13:
                return BetslipTemplateSandboxProvider.buildTotalSubgroup((SubgroupBuilder) obj);
            case 14:
                return BetslipTemplateSandboxProvider.buildStakeSubgroup((SubgroupBuilder) obj);
            case 15:
                return BetslipTemplateSandboxProvider.buildOddsSubgroup((SubgroupBuilder) obj);
            case 16:
                return BetslipTemplateSandboxProvider.buildFooterSubgroup((SubgroupBuilder) obj);
            case 17:
                return BetslipTemplateSandboxProvider.buildHeaderSubgroup((SubgroupBuilder) obj);
            case 18:
                // Cases 18 to 21, 23, 27 and 28 all take AvailableConfigurations; eligibility is
                // read through three separate routines in cases 20, 21 and 23, so changing one of
                // them does not affect the others.
                return BetPlacedInteractor.toBetPlacedConfiguration((AvailableConfigurations) obj);
            case 19:
                return DefaultAutoApplyOffersUseCase.isAutoApplyOffersEnabled((AvailableConfigurations) obj);
            case 20:
                return DefaultBetslipOffersVisibilityRepository.isBetslipOffersEligibleForFlow((AvailableConfigurations) obj);
            case 21:
                return DefaultBetslipOffersVisibilityRepository.isBetslipOffersEligible((AvailableConfigurations) obj);
            case 22:
                return DefaultPreBetChangesRepository.isOddsChangeUpdate((SelectionUpdate) obj);
            case 23:
                return DefaultGetBetslipOffersUseCase.isBetslipOffersEligible((AvailableConfigurations) obj);
            case 24:
                return DomainBetslipOffersKoinModule0Kt.registerDomainDefinitions((Module) obj);
            case 25:
                return FeatureBetslipDatasourceKoinModule0Kt.declareModule((Module) obj);
            case 26:
                return DomainBetslipDatasourceKoinModule0Kt.defineDomainBetslipDatasourceModule((Module) obj);
            case 27:
                return DefaultBetslipDataRepository.isOffersEligibilityEnabled((AvailableConfigurations) obj);
            case 28:
                return DefaultBetslipDataRepository.isTieredFanCashEnabled((AvailableConfigurations) obj);
            // Default serves variant 29 and any unmatched value, so a wrong variant given a Module
            // registers the parlay definitions into it rather than failing, while a non-Module
            // argument still throws ClassCastException.
            default:
                return DomainBetslipParlayKoinModule0Kt.registerDomainBetslipParlayDefinitions((Module) obj);
        }
    }
}
