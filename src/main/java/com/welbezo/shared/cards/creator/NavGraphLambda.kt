/*
 * Wraps the arguments of one DefaultMarketTableCreator.buildMarketTable call in a Function1, so
 * the call can be passed around and run later with a single Boolean. The constructor stores the
 * eight arguments in untyped fields. invoke casts each field back to its type and forwards it
 * together with the Boolean it receives.
 */
package com.welbezo.shared.cards.creator

import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext
import com.welbezo.shared.models.domain.markets.MarketDisplayReference
import com.welbezo.shared.models.domain.markets.SportingEventData

/**
 * Shared lambda: variant 0 builds a market table from a boolean flag. (The bootstrap and auth
 * navigation graph, once variant 1, is BootstrapScreenContent2's own builder lambda.)
 */
class NavGraphLambda : Function1<Any?, Any?> {
    /**
     * Selects which constructor filled the fields and which branch invoke runs. Only 0 is
     * assigned.
     */
    @JvmField val variant: Int
    /**
     * Each field holds the constructor argument in the same position: referenceOrNavigation holds
     * reference, and so on through analyticContextOrModal holding analyticContext. invoke's casts
     * depend on this pairing.
     */
    @JvmField val referenceOrNavigation: Any?
    @JvmField val creatorOrNavController: Any?
    @JvmField val eventDataOrActivity: Any?
    @JvmField val marketsOrAnimation: Any?
    @JvmField val selectionsOrFirstAction: Any?
    @JvmField val argsOrContext: Any?
    @JvmField val layoutsOrSecondAction: Any?
    @JvmField val analyticContextOrModal: Any?

    constructor(
        reference: MarketDisplayReference,
        creator: DefaultMarketTableCreator,
        eventData: SportingEventData,
        markets: List<*>,
        selections: List<*>,
        args: MarketBuilderArgs,
        layouts: List<*>,
        analyticContext: BetAnalyticContext
    ) {
        // The assignment order must match the cast order in invoke. Storing a value in the wrong
        // field would make invoke throw ClassCastException rather than fail at compile time.
        variant = 0
        referenceOrNavigation = reference
        creatorOrNavController = creator
        eventDataOrActivity = eventData
        marketsOrAnimation = markets
        selectionsOrFirstAction = selections
        argsOrContext = args
        layoutsOrSecondAction = layouts
        analyticContextOrModal = analyticContext
    }

    /**
     * The when has only an else branch, so every variant reaches the market table call.
     */
    override fun invoke(o: Any?): Any? {
        when (variant) {
            else -> {
                // Throws for null or for any argument that is not a Boolean, before
                // buildMarketTable is reached.
                val booleanValue = o as Boolean
                // The Boolean is the only value that changes between calls. The other eight
                // arguments are fixed when the lambda is built, so repeated calls reuse the same
                // objects.
                return DefaultMarketTableCreator.buildMarketTable(
                    referenceOrNavigation as MarketDisplayReference,
                    creatorOrNavController as DefaultMarketTableCreator,
                    eventDataOrActivity as SportingEventData,
                    marketsOrAnimation as List<*>,
                    selectionsOrFirstAction as List<*>,
                    argsOrContext as MarketBuilderArgs,
                    layoutsOrSecondAction as List<*>,
                    analyticContextOrModal as BetAnalyticContext,
                    booleanValue
                )
            }
        }
    }
}
