package com.welbezo.shared.commonmarkets.domain.usecase

import androidx.navigation.L
import androidx.navigation.f0
import androidx.navigation.l0
import androidx.navigation.v0
import com.welbezo.android.betslip.components.BetslipStringHelpers
import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.betslip.interactor.BetslipDrawerScreenInteractionHandler
import com.welbezo.shared.commonmarkets.domain.model.MarketGroupLayout
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination
import com.welbezo.shared.models.domain.bets.BetPage
import com.welbezo.shared.models.domain.markets.MarketGroupType
import com.welbezo.sportsbook.android.analytics.AmplitudeAnalyticsDelegate
import com.welbezo.sportsbook.android.auth.utils.AuthUiCallback
import com.welbezo.sportsbook.android.navigation.NavTab

/**
 * Runs one of three deferred actions, chosen by [mode] from the constructor used.
 */
class MarketGroupDeferredAction : () -> Any? {
    /**
     * Each field serves one slot per mode; the name lists its uses, and invoke casts it back to
     * the type that mode's constructor stored.
     */
    val items: ArrayList<*>
    val mapOrDestination: Any?
    val layoutOrAction: Any?
    val groupTypeOrActions: Any?
    val extraOrRoute: Any?
    val labelOrController: Any?
    val listOrDestination: Any?
    val useCaseOrDelegate: Any?
    val flag: Boolean
    /**
     * 0 and 1 come from the two market-group constructors, 2 from the navigation constructor.
     */
    val mode: Int

    /**
     * Mode 1 constructor; its parameter order differs from mode 0, so match arguments by name.
     */
    constructor(
        items: ArrayList<*>,
        useCase: DefaultCreateMarketGroupUseCase,
        groupMap: LinkedHashMap<*, *>,
        layout: MarketGroupLayout,
        groupType: MarketGroupType,
        betPage: BetPage,
        label: String,
        list: List<*>,
        flag: Boolean
    ) {
        this.mode = 1
        this.items = items
        this.useCaseOrDelegate = useCase
        this.mapOrDestination = groupMap
        this.layoutOrAction = layout
        this.groupTypeOrActions = groupType
        this.extraOrRoute = betPage
        this.labelOrController = label
        this.listOrDestination = list
        this.flag = flag
    }

    /**
     * Mode 0 constructor; both maps share one type, so swapping groupMap and extraMap compiles but
     * changes the result.
     */
    constructor(
        groupMap: LinkedHashMap<*, *>,
        layout: MarketGroupLayout,
        groupType: MarketGroupType,
        items: ArrayList<*>,
        extraMap: LinkedHashMap<*, *>,
        label: String,
        list: List<*>,
        flag: Boolean,
        useCase: DefaultCreateMarketGroupUseCase
    ) {
        this.mode = 0
        this.mapOrDestination = groupMap
        this.layoutOrAction = layout
        this.groupTypeOrActions = groupType
        this.items = items
        this.extraOrRoute = extraMap
        this.labelOrController = label
        this.listOrDestination = list
        this.flag = flag
        this.useCaseOrDelegate = useCase
    }

    /**
     * Mode 2 constructor; route and action fill the slots used by the market modes.
     */
    constructor(
        flag: Boolean,
        items: ArrayList<*>,
        destination: l0?,
        route: Any?,
        action: () -> Any?,
        analyticsActions: AnalyticsActions?,
        navController: v0,
        otherDestination: l0,
        analyticsDelegate: AmplitudeAnalyticsDelegate
    ) {
        this.mode = 2
        this.flag = flag
        this.items = items
        this.mapOrDestination = destination
        this.extraOrRoute = route
        this.layoutOrAction = action
        this.groupTypeOrActions = analyticsActions
        this.labelOrController = navController
        this.listOrDestination = otherDestination
        this.useCaseOrDelegate = analyticsDelegate
    }

    /**
     * A field whose stored type disagrees with its mode's cast throws ClassCastException here.
     */
    override fun invoke(): Any? {
        if (this.mode == 0) {
            return DefaultCreateMarketGroupUseCase.buildMarketDisplayReferences(
                mapOrDestination as LinkedHashMap<*, *>,
                layoutOrAction as MarketGroupLayout,
                groupTypeOrActions as MarketGroupType,
                items,
                extraOrRoute as LinkedHashMap<*, *>,
                labelOrController as String,
                listOrDestination as List<*>,
                flag,
                useCaseOrDelegate as DefaultCreateMarketGroupUseCase
            )
        } else if (this.mode == 1) {
            return DefaultCreateMarketGroupUseCase.buildMarketDisplayReferencesBySubtype(
                items,
                useCaseOrDelegate as DefaultCreateMarketGroupUseCase,
                mapOrDestination as LinkedHashMap<*, *>,
                layoutOrAction as MarketGroupLayout,
                groupTypeOrActions as MarketGroupType,
                extraOrRoute as BetPage,
                labelOrController as String,
                listOrDestination as List<*>,
                flag
            )
        } else {
            // Runs whenever flag is set, before any destination check.
            if (this.flag) {
                BetslipDrawerScreenInteractionHandler.interact()
            }

            // The check never reads item, so this ends up holding all items or none; with three
            // items and a passing check it holds three.
            val matching = ArrayList<Any?>()
            val route = extraOrRoute
            val destination = mapOrDestination as l0?
            for (item in items) {
                // Route must be non-null whenever a destination is given.
                if (destination != null && f0.d(destination, route!!::class)) {
                    matching.add(item)
                }
            }

            // A null destination yields null, which takes the else branch just as false does.
            val hasRoute: Boolean? = if (destination != null) f0.d(destination, route!!::class) else null
            // An empty items list falls through to tracking and navigation even when the check
            // passes.
            if (hasRoute == true && matching.isNotEmpty()) {
                (layoutOrAction as Function0<*>).invoke()
            } else {
                // Tracking is skipped without analytics actions, but navigation below still runs;
                // route must be a NavTab for the title cast.
                val analyticsActions = groupTypeOrActions as AnalyticsActions?
                analyticsActions?.track(
                    AnalyticEvent(
                        "screen_view",
                        BetslipStringHelpers.propertiesOf("screen_name", CoreAnalyticProperty.createString((route as NavTab).title)),
                        CoreAnalyticsDestination.FIREBASE_CRASHLYTICS
                    )
                )

                val otherDestination = listOrDestination as l0
                val analyticsDelegate = useCaseOrDelegate as AmplitudeAnalyticsDelegate
                val navController: L = labelOrController as v0
                navController.r(route, AuthUiCallback(destination, otherDestination, analyticsDelegate, route, navController, 1))
            }

            // Mode 2 always returns Unit; modes 0 and 1 return the builder's result.
            return Unit
        }
    }
}
