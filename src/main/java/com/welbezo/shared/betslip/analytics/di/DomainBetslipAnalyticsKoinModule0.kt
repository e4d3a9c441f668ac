/*
 * Registers, in one Koin module, the betslip analytics tracking use cases and one aggregate
 * BetslipAnalyticsDomainActions built from them. Each use case is a lazily created singleton whose
 * default implementation wraps the container's AnalyticsActions. The aggregate pulls every use
 * case, plus PerformanceProcessActions, back out of the same container. Koin resolves dependencies
 * at first lookup rather than at declaration, so the order of the definitions below does not
 * matter. AnalyticsActions and PerformanceProcessActions must still be resolvable from the Koin
 * application that loads this module.
 */
package com.welbezo.shared.betslip.analytics.di

import com.welbezo.shared.Quickbet.analytics.quickbetinitiated.DefaultTrackQuickbetInitiated
import com.welbezo.shared.Quickbet.analytics.quickbetinitiated.TrackQuickbetInitiatedUseCase
import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.datadog.PerformanceProcessActions
import com.welbezo.shared.betslip.analytics.actions.BetslipAnalyticsDomainActions
import com.welbezo.shared.betslip.analytics.actions.DefaultBetslipAnalyticsDomainActions
import com.welbezo.shared.betslip.analytics.allbetsremoved.DefaultTrackAllBetsRemovedUseCase
import com.welbezo.shared.betslip.analytics.allbetsremoved.TrackAllBetsRemovedUseCase
import com.welbezo.shared.betslip.analytics.betdeselected.DefaultTrackBetDeselectedUseCase
import com.welbezo.shared.betslip.analytics.betdeselected.TrackBetDeselectedUseCase
import com.welbezo.shared.betslip.analytics.betplaced.DefaultTrackBetPlacedBetslipAnalyticsUseCase
import com.welbezo.shared.betslip.analytics.betplaced.TrackBetPlacedBetslipAnalyticsUseCase
import com.welbezo.shared.betslip.analytics.betplacementerror.DefaultTrackBetPlacementErrorUseCase
import com.welbezo.shared.betslip.analytics.betplacementerror.TrackBetPlacementErrorUseCase
import com.welbezo.shared.betslip.analytics.betplacementoddscomparison.DefaultTrackBetPlacementOddsComparisonUseCase
import com.welbezo.shared.betslip.analytics.betplacementoddscomparison.TrackBetPlacementOddsComparisonUseCase
import com.welbezo.shared.betslip.analytics.betselected.DefaultTrackBetSelectedUseCase
import com.welbezo.shared.betslip.analytics.betselected.TrackBetSelectedUseCase
import com.welbezo.shared.betslip.analytics.betslipinitiated.DefaultTrackBetslipInitiated
import com.welbezo.shared.betslip.analytics.betslipinitiated.TrackBetslipInitiatedUseCase
import com.welbezo.shared.betslip.analytics.betslippreviewinitiated.DefaultTrackBetslipPreviewInitiated
import com.welbezo.shared.betslip.analytics.betslippreviewinitiated.TrackBetslipPreviewInitiatedUseCase
import com.welbezo.shared.betslip.analytics.betsliptabselected.DefaultTrackBetslipTabSelectedUseCase
import com.welbezo.shared.betslip.analytics.betsliptabselected.TrackBetslipTabSelectedUseCase
import com.welbezo.shared.betslip.analytics.betupdateswarehousestats.DefaultTrackDepthWarningHitUseCase
import com.welbezo.shared.betslip.analytics.betupdateswarehousestats.DefaultTrackMaxDepthExceededUseCase
import com.welbezo.shared.betslip.analytics.betupdateswarehousestats.DefaultTrackTotalEventsWarningHitUseCase
import com.welbezo.shared.betslip.analytics.betupdateswarehousestats.TrackDepthWarningHitUseCase
import com.welbezo.shared.betslip.analytics.betupdateswarehousestats.TrackMaxDepthExceededUseCase
import com.welbezo.shared.betslip.analytics.betupdateswarehousestats.TrackTotalEventsWarningHitUseCase
import com.welbezo.shared.betslip.analytics.linknavigationtapped.DefaultTrackLinkNavigationTappedUseCase
import com.welbezo.shared.betslip.analytics.linknavigationtapped.TrackLinkNavigationTappedUseCase
import com.welbezo.shared.betslip.analytics.oddschangemodal.DefaultTrackOddsChangeModalClosedUseCase
import com.welbezo.shared.betslip.analytics.oddschangemodal.TrackOddsChangeModalClosedUseCase
import com.welbezo.shared.betslip.analytics.overaskinitiated.DefaultTrackOveraskInitiatedUseCase
import com.welbezo.shared.betslip.analytics.overaskinitiated.TrackOveraskInitiatedUseCase
import com.welbezo.shared.betslip.analytics.parlaycombinability.DefaultTrackParlayCombinabilityUseCase
import com.welbezo.shared.betslip.analytics.parlaycombinability.TrackParlayCombinabilityUseCase
import com.welbezo.shared.betslip.analytics.placementstarted.DefaultTrackBetPlacementStartedUseCase
import com.welbezo.shared.betslip.analytics.placementstarted.TrackBetPlacementStartedUseCase
import com.welbezo.shared.betslip.analytics.promoselected.DefaultTrackPromoSelectedUseCase
import com.welbezo.shared.betslip.analytics.promoselected.TrackPromoSelectedUseCase
import com.welbezo.shared.betslip.analytics.seeallpromostoggled.DefaultTrackSeeAllPromosToggledUseCase
import com.welbezo.shared.betslip.analytics.seeallpromostoggled.TrackSeeAllPromosToggledUseCase
import com.welbezo.shared.betslip.analytics.wagerbuttonchanged.DefaultTrackWagerButtonChangedUseCase
import com.welbezo.shared.betslip.analytics.wagerbuttonchanged.TrackWagerButtonChangedUseCase
import com.welbezo.shared.betslip.analytics.wageredit.DefaultTrackWagerEditedUseCase
import com.welbezo.shared.betslip.analytics.wageredit.TrackWagerEditedUseCase
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * Exposed as a top-level value so application start-up can pass it to Koin's modules list.
 * Building the module only records definitions and creates no instances.
 */
val domainBetslipAnalyticsKoinModule0: Module = module {
  // The aggregate is a singleton. The first get<BetslipAnalyticsDomainActions>() builds it and
  // resolves its 23 dependencies, and every later lookup in the same Koin application returns that
  // same instance.
  single(
    qualifier = null,
    definition = fun Scope.(params: ParametersHolder): BetslipAnalyticsDomainActions {
      // Arguments are passed by position, so their order must follow the constructor's parameter
      // order. Each get requests a distinct type, so if the constructor declares these same
      // interfaces, a swapped pair fails to compile rather than mixing up trackers. If any single
      // lookup throws, the aggregate is not created and the exception reaches whoever requested
      // it.
      return DefaultBetslipAnalyticsDomainActions(
        get<TrackBetPlacedBetslipAnalyticsUseCase>(),
        get<TrackBetPlacementStartedUseCase>(),
        get<TrackWagerEditedUseCase>(),
        get<TrackBetDeselectedUseCase>(),
        get<TrackBetSelectedUseCase>(),
        get<TrackBetslipInitiatedUseCase>(),
        get<TrackQuickbetInitiatedUseCase>(),
        get<TrackOveraskInitiatedUseCase>(),
        get<TrackAllBetsRemovedUseCase>(),
        get<TrackBetslipPreviewInitiatedUseCase>(),
        get<TrackOddsChangeModalClosedUseCase>(),
        get<TrackLinkNavigationTappedUseCase>(),
        get<TrackBetPlacementErrorUseCase>(),
        get<TrackParlayCombinabilityUseCase>(),
        get<TrackBetPlacementOddsComparisonUseCase>(),
        get<TrackTotalEventsWarningHitUseCase>(),
        get<TrackDepthWarningHitUseCase>(),
        get<TrackMaxDepthExceededUseCase>(),
        get<PerformanceProcessActions>(),
        get<TrackSeeAllPromosToggledUseCase>(),
        get<TrackPromoSelectedUseCase>(),
        get<TrackBetslipTabSelectedUseCase>(),
        get<TrackWagerButtonChangedUseCase>()
      )
    }
  )

  // Registered under the interface type returned by the definition, so callers ask for
  // get<TrackAllBetsRemovedUseCase>(). A lookup for the Default class itself finds no binding.
  single(
    qualifier = null,
    definition = fun Scope.(params: ParametersHolder): TrackAllBetsRemovedUseCase {
      // This shape, one implementation around one AnalyticsActions, repeats for every use case
      // below. The aggregate receives these very instances, because a single is shared by every
      // lookup in the container.
      return DefaultTrackAllBetsRemovedUseCase(
        get<AnalyticsActions>()
      )
    }
  )

  // Created at the latest when the aggregate is first built, since the aggregate's definition
  // requests this type.
  single(
    qualifier = null,
    definition = fun Scope.(params: ParametersHolder): TrackBetDeselectedUseCase {
      return DefaultTrackBetDeselectedUseCase(
        get<AnalyticsActions>()
      )
    }
  )

  // The aggregate takes this tracker as its first constructor argument, ahead of the
  // placement-started and wager-edited trackers.
  single(
    qualifier = null,
    definition = fun Scope.(params: ParametersHolder): TrackBetPlacedBetslipAnalyticsUseCase {
      return DefaultTrackBetPlacedBetslipAnalyticsUseCase(
        get<AnalyticsActions>()
      )
    }
  )

  // If AnalyticsActions cannot be resolved, both this lookup and the aggregate's construction
  // throw. The aggregate resolves this use case eagerly inside its own definition.
  single(
    qualifier = null,
    definition = fun Scope.(params: ParametersHolder): TrackBetPlacementErrorUseCase {
      return DefaultTrackBetPlacementErrorUseCase(
        get<AnalyticsActions>()
      )
    }
  )

  // With qualifier null, the binding is keyed by type alone. A second unqualified definition of
  // TrackBetPlacementOddsComparisonUseCase loaded into the same application would target the same
  // key.
  single(
    qualifier = null,
    definition = fun Scope.(params: ParametersHolder): TrackBetPlacementOddsComparisonUseCase {
      return DefaultTrackBetPlacementOddsComparisonUseCase(
        get<AnalyticsActions>()
      )
    }
  )

  single(
    qualifier = null,
    definition = fun Scope.(params: ParametersHolder): TrackBetSelectedUseCase {
      return DefaultTrackBetSelectedUseCase(
        get<AnalyticsActions>()
      )
    }
  )

  // The implementation class name lacks the UseCase suffix its interface carries. The binding is
  // still keyed by TrackBetslipInitiatedUseCase, which is what the aggregate requests.
  single(
    qualifier = null,
    definition = fun Scope.(params: ParametersHolder): TrackBetslipInitiatedUseCase {
      return DefaultTrackBetslipInitiated(
        get<AnalyticsActions>()
      )
    }
  )

  single(
    qualifier = null,
    definition = fun Scope.(params: ParametersHolder): TrackBetslipPreviewInitiatedUseCase {
      return DefaultTrackBetslipPreviewInitiated(
        get<AnalyticsActions>()
      )
    }
  )

  // The aggregate receives this tracker near the end of its argument list, after the two promo
  // trackers and before the wager-button tracker.
  single(
    qualifier = null,
    definition = fun Scope.(params: ParametersHolder): TrackBetslipTabSelectedUseCase {
      return DefaultTrackBetslipTabSelectedUseCase(
        get<AnalyticsActions>()
      )
    }
  )

  // This definition and the next two come from the betupdateswarehousestats package. The aggregate
  // receives all three consecutively, in total-events, depth-warning, max-depth order, right after
  // the odds-comparison tracker.
  single(
    qualifier = null,
    definition = fun Scope.(params: ParametersHolder): TrackDepthWarningHitUseCase {
      return DefaultTrackDepthWarningHitUseCase(
        get<AnalyticsActions>()
      )
    }
  )

  // As with its two neighbours, nothing here limits when it is built. It is created on first
  // request, whether from the aggregate or from a direct lookup.
  single(
    qualifier = null,
    definition = fun Scope.(params: ParametersHolder): TrackMaxDepthExceededUseCase {
      return DefaultTrackMaxDepthExceededUseCase(
        get<AnalyticsActions>()
      )
    }
  )

  single(
    qualifier = null,
    definition = fun Scope.(params: ParametersHolder): TrackTotalEventsWarningHitUseCase {
      return DefaultTrackTotalEventsWarningHitUseCase(
        get<AnalyticsActions>()
      )
    }
  )

  single(
    qualifier = null,
    definition = fun Scope.(params: ParametersHolder): TrackLinkNavigationTappedUseCase {
      return DefaultTrackLinkNavigationTappedUseCase(
        get<AnalyticsActions>()
      )
    }
  )

  // The aggregate passes this tracker between the preview-initiated and link-navigation trackers.
  // Reordering these get calls without changing the constructor breaks that pairing.
  single(
    qualifier = null,
    definition = fun Scope.(params: ParametersHolder): TrackOddsChangeModalClosedUseCase {
      return DefaultTrackOddsChangeModalClosedUseCase(
        get<AnalyticsActions>()
      )
    }
  )

  single(
    qualifier = null,
    definition = fun Scope.(params: ParametersHolder): TrackOveraskInitiatedUseCase {
      return DefaultTrackOveraskInitiatedUseCase(
        get<AnalyticsActions>()
      )
    }
  )

  single(
    qualifier = null,
    definition = fun Scope.(params: ParametersHolder): TrackParlayCombinabilityUseCase {
      return DefaultTrackParlayCombinabilityUseCase(
        get<AnalyticsActions>()
      )
    }
  )

  // The aggregate takes this tracker second, directly after the bet-placed tracker.
  single(
    qualifier = null,
    definition = fun Scope.(params: ParametersHolder): TrackBetPlacementStartedUseCase {
      return DefaultTrackBetPlacementStartedUseCase(
        get<AnalyticsActions>()
      )
    }
  )

  single(
    qualifier = null,
    definition = fun Scope.(params: ParametersHolder): TrackPromoSelectedUseCase {
      return DefaultTrackPromoSelectedUseCase(
        get<AnalyticsActions>()
      )
    }
  )

  // The interface and its implementation live in the Quickbet package, yet they are bound here so
  // the betslip aggregate can resolve them. The implementation name again omits the UseCase
  // suffix.
  single(
    qualifier = null,
    definition = fun Scope.(params: ParametersHolder): TrackQuickbetInitiatedUseCase {
      return DefaultTrackQuickbetInitiated(
        get<AnalyticsActions>()
      )
    }
  )

  // The aggregate receives this tracker only after PerformanceProcessActions, the one dependency
  // in its list that is not bound in this module.
  single(
    qualifier = null,
    definition = fun Scope.(params: ParametersHolder): TrackSeeAllPromosToggledUseCase {
      return DefaultTrackSeeAllPromosToggledUseCase(
        get<AnalyticsActions>()
      )
    }
  )

  single(
    qualifier = null,
    definition = fun Scope.(params: ParametersHolder): TrackWagerButtonChangedUseCase {
      return DefaultTrackWagerButtonChangedUseCase(
        get<AnalyticsActions>()
      )
    }
  )

  // This is the last use case definition. A new tracker needs its own single here and a matching
  // get, in constructor order, inside the aggregate's definition.
  single(
    qualifier = null,
    definition = fun Scope.(params: ParametersHolder): TrackWagerEditedUseCase {
      return DefaultTrackWagerEditedUseCase(
        get<AnalyticsActions>()
      )
    }
  )
}
