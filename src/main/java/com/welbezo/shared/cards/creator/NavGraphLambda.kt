package com.welbezo.shared.cards.creator

import android.content.Context
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.airbnb.lottie.compose.LottieCompositionResult
import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext
import com.welbezo.shared.api.ats.AtsScreenFunction1
import com.welbezo.shared.models.domain.markets.MarketDisplayReference
import com.welbezo.shared.models.domain.markets.SportingEventData
import com.welbezo.sportsbook.android.auth.AuthNavigator
import com.welbezo.sportsbook.android.bootstrap.BootstrapActivity
import com.welbezo.sportsbook.android.bootstrap.BootstrapScreenContent
import com.welbezo.sportsbook.android.bootstrap.LoginResultHandler
import com.welbezo.sportsbook.android.bootstrap.PopBackStackReference
import com.welbezo.sportsbook.android.bottomnav.CoroutineLaunchAction
import com.welbezo.sportsbook.android.debug.DebugNavigationTarget
import com.welbezo.sportsbook.android.debug.NavigationTarget
import com.welbezo.sportsbook.core.ui.components.modal.ModalController

/**
 * Shared lambda: variant 0 builds a market table from a boolean flag,
 * variant 1 builds the bootstrap and auth navigation graph.
 */
class NavGraphLambda : Function1<Any?, Any?> {
    /**
     * Selects which constructor filled the fields and which branch invoke runs. Only 0 and 1 are
     * ever assigned, and any non-zero value takes the navigation branch.
     */
    @JvmField val variant: Int
    /**
     * Each field holds a different type depending on variant. invoke casts it back, so reading a
     * field under the other variant throws ClassCastException.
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
        // The fields are read back in invoke in the same order as the buildMarketTable parameters,
        // with the Boolean argument passed last.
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
     * Unlike the first constructor, context goes into argsOrContext and the second action into
     * layoutsOrSecondAction, so the field names pair by position, not by meaning.
     */
    constructor(
        navigationTarget: NavigationTarget,
        navController: NavHostController,
        activity: BootstrapActivity,
        animation: LottieCompositionResult,
        firstAction: CoroutineLaunchAction,
        secondAction: CoroutineLaunchAction,
        context: Context,
        modal: ModalController
    ) {
        variant = 1
        referenceOrNavigation = navigationTarget
        creatorOrNavController = navController
        eventDataOrActivity = activity
        marketsOrAnimation = animation
        selectionsOrFirstAction = firstAction
        layoutsOrSecondAction = secondAction
        argsOrContext = context
        analyticContextOrModal = modal
    }

    override fun invoke(o: Any?): Any? {
        when (variant) {
            0 -> {
                // The argument must be a non-null Boolean. Null or any other type throws before
                // buildMarketTable runs.
                val booleanValue = o as Boolean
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
            else -> {
                // The builder is changed in place by both registrations below. The bootstrap
                // destination is added before the auth graph.
                val navGraphBuilder = o as NavGraphBuilder
                // The constructor only requires a NavigationTarget, but this cast needs a
                // DebugNavigationTarget, so any other subtype throws here.
                val debugTarget = referenceOrNavigation as DebugNavigationTarget
                val navController = creatorOrNavController as NavHostController
                val animation = marketsOrAnimation as LottieCompositionResult
                val activity = eventDataOrActivity as BootstrapActivity
                // The route string "bootstrap" is the key Navigation matches on, so renaming it
                // breaks any navigation to this destination.
                navGraphBuilder.composable("bootstrap") {
                    BootstrapScreenContent(activity, navController, debugTarget, animation)
                }
                // Both handlers share the same activity and controller and differ only in the
                // final argument, so each gets its own instance.
                val loginResultHandler = LoginResultHandler(activity, navController, 0)
                val passwordResetHandler = LoginResultHandler(activity, navController, 1)
                val popBackStack = PopBackStackReference(navController)
                val firstAction = selectionsOrFirstAction as CoroutineLaunchAction
                val secondAction = layoutsOrSecondAction as CoroutineLaunchAction
                val context = argsOrContext as Context
                val modal = analyticContextOrModal as ModalController
                AuthNavigator.buildAuthNavGraph(
                    navGraphBuilder,
                    navController,
                    loginResultHandler,
                    passwordResetHandler,
                    popBackStack,
                    null,
                    AtsScreenFunction1(navController, activity, firstAction, secondAction, context, modal, 2),
                )
                // The graph result lives in the builder, so this branch returns Unit, while
                // variant 0 returns the table.
                return Unit
            }
        }
    }
}
