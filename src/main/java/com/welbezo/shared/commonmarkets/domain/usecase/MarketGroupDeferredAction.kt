/*
 * Packages the arguments of one of three deferred calls into a single no-argument function object,
 * so the call can run later through invoke(). Each constructor fills the same shared fields with
 * different kinds of values and records which constructor was used in mode. invoke() switches on
 * mode and casts the fields back to the types that constructor stored. Modes 0 and 1 pass the
 * stored values to two market display reference builders on DefaultCreateMarketGroupUseCase and
 * return their result. Mode 2 either runs a stored action or logs a screen view and navigates,
 * then returns Unit.
 */
package com.welbezo.shared.commonmarkets.domain.usecase

import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavHostController
import com.welbezo.android.betslip.components.BetslipStringHelpers
import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.betslip.interactor.BetslipDrawerScreenInteractionHandler
import com.welbezo.shared.commonmarkets.domain.model.MarketGroupLayout
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination
import com.welbezo.shared.models.domain.bets.BetPage
import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.MarketGroupType
import com.welbezo.sportsbook.android.analytics.AmplitudeAnalyticsDelegate
import com.welbezo.sportsbook.android.bottomnav.navigateToSelectedTab
import com.welbezo.sportsbook.android.navigation.NavScreen
import com.welbezo.sportsbook.android.navigation.NavTab

/**
 * Runs one of three deferred actions, chosen by [mode] from the constructor used.
 */
class MarketGroupDeferredAction : () -> Any? {
    /**
     * In modes 0 and 1 these are the markets handed to the builder, and in mode 2 the list that is
     * checked against the destination.
     */
    val items: List<*>
    /**
     * Holds the group map in modes 0 and 1 and the current NavDestination in mode 2. The other
     * Any? fields are shared the same way, so casting one with another mode's type throws
     * ClassCastException.
     */
    val mapOrDestination: Any?
    val layoutOrAction: Any?
    val groupTypeOrActions: Any?
    val extraOrRoute: Any?
    val labelOrController: Any?
    val listOrDestination: Any?
    val useCaseOrDelegate: Any?
    val flag: Boolean
    /**
     * Set to 0, 1 or 2 by the constructor used, and invoke() treats any value other than 0 and 1
     * as the navigation case.
     */
    val mode: Int

    /**
     * Mode 1 constructor, which stores a BetPage in extraOrRoute for the by-subtype builder.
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
     * Mode 0 constructor, which stores a second map in extraOrRoute that is passed on as
     * selections keyed by String.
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
     * Mode 2 constructor, where route must be non-null because invoke() applies route!! whenever
     * it checks the destination or navigates.
     */
    constructor(
        flag: Boolean,
        items: List<*>,
        destination: NavDestination?,
        route: Any?,
        action: () -> Any?,
        analyticsActions: AnalyticsActions?,
        navController: NavHostController,
        otherDestination: NavDestination?,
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

    override fun invoke(): Any? {
        if (this.mode == 0) {
            return with(DefaultCreateMarketGroupUseCase) { (useCaseOrDelegate as DefaultCreateMarketGroupUseCase).buildMarketDisplayReferences(
                mapOrDestination as LinkedHashMap<String, List<MarketData>>,
                layoutOrAction as MarketGroupLayout,
                groupTypeOrActions as MarketGroupType,
                items as List<MarketData>,
                extraOrRoute as LinkedHashMap<String, List<SelectionData>>,
                labelOrController as String,
                listOrDestination as List<String>,
                flag
            ) }
        } else if (this.mode == 1) {
            // Unlike mode 0, mode 1 reads the map as selections by key rather than markets, and
            // passes the BetPage in place of a second map.
            return with(DefaultCreateMarketGroupUseCase) { (useCaseOrDelegate as DefaultCreateMarketGroupUseCase).buildMarketDisplayReferencesBySubtype(
                items as List<MarketData>,
                groupTypeOrActions as MarketGroupType,
                mapOrDestination as LinkedHashMap<String, List<SelectionData>>,
                layoutOrAction as MarketGroupLayout,
                extraOrRoute as BetPage,
                labelOrController as String,
                listOrDestination as List<String>,
                flag
            ) }
        } else {
            // The drawer interaction happens before any route check, so it runs whichever branch
            // follows.
            if (this.flag) {
                BetslipDrawerScreenInteractionHandler.interact()
            }

            // The test does not depend on the item, so matching ends up holding either every item
            // or none.
            val matching = ArrayList<Any?>()
            val route = extraOrRoute
            val destination = mapOrDestination as NavDestination?
            for (item in items) {
                if (destination != null && destination.hasRoute(route!!::class)) {
                    matching.add(item)
                }
            }

            // This is null when there is no current destination. The action therefore runs only
            // with a destination of the route's class and at least one item; an empty items list
            // always falls through to navigation.
            val hasRoute: Boolean? = if (destination != null) destination.hasRoute(route!!::class) else null
            if (hasRoute == true && matching.isNotEmpty()) {
                (layoutOrAction as Function0<*>).invoke()
            } else {
                // Tracking is skipped when no AnalyticsActions was given, and otherwise the route
                // must be a NavTab, whose title becomes screen_name.
                val analyticsActions = groupTypeOrActions as AnalyticsActions?
                analyticsActions?.track(
                    AnalyticEvent(
                        "screen_view",
                        BetslipStringHelpers.propertiesOf("screen_name", CoreAnalyticProperty.createString((route as NavTab).title)),
                        CoreAnalyticsDestination.FIREBASE_CRASHLYTICS
                    )
                )

                val otherDestination = listOrDestination as NavDestination?
                val analyticsDelegate = useCaseOrDelegate as AmplitudeAnalyticsDelegate
                val navController = labelOrController as NavHostController
                // Navigation runs on this path even when tracking was skipped.
                navController.navigate(route!!) {
                    navigateToSelectedTab(navController, otherDestination, route as NavScreen)
                    // With launchSingleTop, a route already on top is not stacked twice, and
                    // restoreState brings back the state saved for that destination.
                    launchSingleTop = true
                    restoreState = true
                }
            }

            // Mode 2 returns Unit whichever branch ran.
            return Unit
        }
    }
}
