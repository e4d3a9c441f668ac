package com.welbezo.sportsbook.android.bottomnav

import android.os.Bundle
import com.welbezo.android.betslip.LambdaDispatcher
import com.welbezo.android.betslip.components.BetslipCallbackAction
import com.welbezo.shared.authentication.model.LoginFailedViewData
import com.welbezo.shared.broker.sportsbook.transactions.usecases.TransactionUseCaseLambda
import com.welbezo.shared.cards.creator.CreatorComposeHelpers
import com.welbezo.shared.inapprating.InAppRatingService
import com.welbezo.shared.responsiblegaming.domain.repository.RGGatePlacement
import com.welbezo.shared.ui.components.miscellaneous.DispatchingLambda
import com.welbezo.sportsbook.android.auth.screens.ScreenActionDispatcher
import com.welbezo.sportsbook.android.bottomnav.screens.limits.InputActionDispatcher
import com.welbezo.sportsbook.android.casino.ui.CasinoContent
import com.welbezo.sportsbook.android.common.ui.CommonComposables
import com.welbezo.sportsbook.android.composeable.screen.LoginFailedScreen
import com.welbezo.sportsbook.android.fancash.convertv2.ConvertFanCashScreen
import com.welbezo.sportsbook.android.fancashprogramdetails.ui.FanCashProgramDetailsScreen
import com.welbezo.sportsbook.android.navigation.ResponsibleGamingGateScreen
import com.welbezo.sportsbook.android.responsiblegaming.launch.ResponsibleGamingGate
import com.welbezo.sportsbook.android.tax.documents.TaxDocuments
import androidx.work.ComposeUtils
import com.welbezo.sportsbook.android.w9.bigwindetailscreen.components.SettlementScreenNavigationPath
import com.welbezo.sportsbook.android.wallet.ui.transactionhistory.TransactionDetailsRoute
import com.welbezo.sportsbook.android.wallet.ui.transactionhistory.TransactionDetailsScreenKt
import com.welbezo.sportsbook.android.wallet.ui.transactionhistory.TransactionHistoryContent
import com.welbezo.sportsbook.android.wallet.ui.transactionhistory.TransactionHistoryScreenKt
import com.welbezo.sportsbook.android.wallet.ui.transactionhistory.TransactionListScreen
import unnamed.ComposeGroups

/**
 * Content of the navigation destinations, chosen by [caseIndex].
 * Remembered callbacks are cached in the composer's slot table.
 */
class NavGraphDispatcher @JvmOverloads constructor(
    val navController: androidx.navigation.v0,
    val callback: (Any?) -> Unit,
    val caseIndex: Int = 14,
) : (Any?, Any?, Any?, Any?) -> Any? {

    /**
     * The casts assume the argument shapes of the branch picked by caseIndex. Case 0 takes (z, h,
     * s, Number), and every other case takes (t, s, s, Number). A caller that pairs the wrong
     * caseIndex with its arguments fails with ClassCastException, not a compile error.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o1: Any?, o2: Any?, o3: Any?, o4: Any?): Any {
        // Every cached slot below is compared with this marker by identity (===). A slot holding
        // it has nothing stored yet, so the value is built on first composition even when no input
        // reports a change.
        val empty = androidx.compose.runtime.n.a
        // Cases 0 to 13 are matched explicitly. Any other caseIndex, including the default of 14,
        // falls through to the responsible-gaming gate in the else branch.
        return when (caseIndex) {
            0 -> {
                val columnScope = o1 as androidx.compose.foundation.layout.z
                val offset = (o2 as androidx.compose.ui.unit.h).a_3
                val composer = o3 as androidx.compose.runtime.s
                // The fourth argument is the caller's change mask. It must be a Number, because it
                // is unboxed to Int here and its bit fields are read below.
                val changed = (o4 as Number).toInt()
                var dirty = changed
                // Bits 0x6 describe columnScope and bits 0x30 describe offset. A field is filled
                // from h()/g() only when the caller left it at zero; otherwise the caller's bits
                // are kept. Example: changed = 0, h(columnScope) true, g(offset) false gives dirty
                // = 0x4 or 0x10 = 0x14.
                if ((changed and 0x6) == 0) {
                    dirty = (if (composer.h(columnScope)) 0x4 else 0x2) or changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.g(offset)) 0x20 else 0x10)
                }
                // The body is skipped only when the masked bits equal 0x92 and D() returns true.
                // That needs 0x80 set, 0x01 clear, columnScope at 0x2 and offset at 0x10. Example:
                // changed = 0x80 with h and g both false gives 0x80 or 0x2 or 0x10 = 0x92, and Q()
                // runs instead. With dirty = 0x14 the masked value is 0x10, so the content is
                // composed.
                if ((dirty and 0x93) == 0x92 && composer.D()) {
                    composer.Q()
                } else {
                    val graph = navController.j()
                    val padding = androidx.compose.foundation.layout.b.w(
                        androidx.compose.ui.p.a,
                        8,
                        24,
                    )
                    composer.W(1540078319)
                    var offsetLambda = composer.M()
                    // The offset lambda is rebuilt when the offset field reads exactly 0x20 or
                    // nothing is cached yet. The field reads 0x20 when g(offset) returned true or
                    // the caller passed 0x20 for it. Under any other offset bits the earlier
                    // lambda, and the offset it captured, is reused.
                    if ((dirty and 0x70) == 32 || offsetLambda === empty) {
                        offsetLambda = TransactionUseCaseLambda(offset, 6)
                        composer.g0(offsetLambda)
                    }
                    composer.r(false)
                    // The offset lambda is applied on top of padding, and the result is then
                    // aligned inside columnScope, so alignment acts on the already offset and
                    // padded modifier.
                    val aligned = columnScope.align(
                        androidx.compose.foundation.layout.b.r(
                            padding,
                            offsetLambda as (androidx.compose.ui.graphics.f0) -> Unit,
                        ),
                        androidx.compose.ui.b.i,
                    )
                    composer.W(1540080876)
                    var semantics = composer.M()
                    // This semantics lambda depends on no input, so it is built once on first
                    // composition and the same instance is passed on every later pass.
                    if (semantics === empty) {
                        semantics = BottomNavLambda(3)
                        composer.g0(semantics)
                    }
                    composer.r(false)
                    // graph is read from navController on every pass, not cached, so each
                    // recomposition hands CasinoContent the current value.
                    CasinoContent.content(
                        graph,
                        callback,
                        androidx.compose.ui.semantics.n.b(
                            aligned,
                            false,
                            semantics as (androidx.compose.ui.semantics.v) -> Unit,
                        ),
                        composer,
                        0,
                    )
                }
                Unit
            }
            1 -> {
                val animatedContentScope = o1 as androidx.compose.animation.t
                val backStackEntry = o2 as androidx.navigation.s
                val composer = o3 as androidx.compose.runtime.s
                CreatorComposeHelpers.checkComposableArgs(o4 as Number, animatedContentScope, "\$this\$composable", backStackEntry, "it")
                composer.X(414512006)
                // The service is resolved from this scope with parameters from parametersState. It
                // is looked up again only when the scope differs or nothing is cached, so a stable
                // scope keeps one InAppRatingService instance across recompositions.
                val koinScope = org.koin.compose.c.a(composer)
                val parametersState = androidx.compose.runtime.d.W(null, composer)
                composer.X(855641119)
                val serviceChanged = composer.h(null) or composer.h(koinScope)
                var service = composer.M()
                if (serviceChanged || service === empty) {
                    service = koinScope.a(InAppRatingParameters(parametersState), InAppRatingService::class, null)
                    composer.g0(service)
                }
                composer.r(false)
                // The second r(false) pairs with the outer X(414512006) opened before the scope
                // lookup. Both groups are closed before the next W group starts.
                composer.r(false)
                val inAppRatingService = service as InAppRatingService
                composer.W(-452836551)
                // The condition lambda has no inputs, so it is created once. Its result is still
                // recomputed by ComposeUtils.evaluate on every pass, and the destination can
                // switch between its two layouts across recompositions.
                var condition = composer.M()
                if (condition === empty) {
                    condition = BottomNavLambda(24)
                    composer.g0(condition)
                }
                composer.r(false)
                // Both branches get the same kinds of callbacks but in a different order and with
                // different builders. TransactionHistoryContent takes onBack first and a () ->
                // Unit rating action. TransactionHistoryRoute takes onBack fourth and a (String)
                // -> Unit rating action. Keep each argument list aligned with its own callee.
                if (ComposeUtils.evaluate(condition as (androidx.compose.runtime.o) -> Boolean, composer)) {
                    composer.W(-1152902417)
                    composer.W(-452830810)
                    val changed1 = composer.j(navController)
                    var onBack = composer.M()
                    if (changed1 || onBack === empty) {
                        onBack = NavControllerAction(navController, 14)
                        composer.g0(onBack)
                    }
                    val changed2 = CreatorComposeHelpers.nextGroupChanged(composer, false, -452826824, navController)
                    var historyReference = composer.M()
                    if (changed2 || historyReference === empty) {
                        historyReference = TransactionHistoryNavReference(navController)
                        composer.g0(historyReference)
                    }
                    val historyFunction = historyReference as kotlin.reflect.KFunction<*>
                    composer.r(false)
                    composer.W(-452823618)
                    val changed3 = composer.j(navController)
                    var onFirstNavigate = composer.M()
                    if (changed3 || onFirstNavigate === empty) {
                        onFirstNavigate = NavigationHandler(navController, 4)
                        composer.g0(onFirstNavigate)
                    }
                    val changed4 = CreatorComposeHelpers.nextGroupChanged(composer, false, -452814330, navController)
                    var onSecondNavigate = composer.M()
                    if (changed4 || onSecondNavigate === empty) {
                        onSecondNavigate = NavigationHandler(navController, 5)
                        composer.g0(onSecondNavigate)
                    }
                    composer.r(false)
                    composer.W(-452803948)
                    // The rating action captures both the service and navController, so a change
                    // to either one rebuilds it. Checking only navController would keep a stale
                    // service.
                    val changed5 = composer.j(inAppRatingService) or composer.j(navController)
                    var onRating = composer.M()
                    if (changed5 || onRating === empty) {
                        onRating = ScreenActionDispatcher(
                            13,
                            inAppRatingService,
                            navController,
                        )
                        composer.g0(onRating)
                    }
                    val changed6 = CreatorComposeHelpers.nextGroupChanged(composer, false, -452786371, navController)
                    var onClose = composer.M()
                    if (changed6 || onClose === empty) {
                        onClose = NavControllerAction(navController, 15)
                        composer.g0(onClose)
                    }
                    composer.r(false)
                    // The trailing 0 is passed as the change mask for this call, and every flag in
                    // it is left at zero.
                    TransactionHistoryContent.content(
                        onBack as () -> Unit,
                        historyFunction as (String) -> Unit,
                        onFirstNavigate as (String) -> Unit,
                        onSecondNavigate as (String) -> Unit,
                        onRating as () -> Unit,
                        callback,
                        onClose as () -> Unit,
                        composer,
                        0,
                    )
                    composer.r(false)
                } else {
                    composer.W(-1151308459)
                    composer.W(-452775592)
                    // In this branch each handler is keyed on navController alone, with distinct
                    // NavigationHandler/NavControllerAction codes from the other branch. Handlers
                    // built for one layout are never reused by the other, because each sits under
                    // its own group key.
                    val changed1 = composer.j(navController)
                    var listReference = composer.M()
                    if (changed1 || listReference === empty) {
                        listReference = TransactionListNavReference(navController)
                        composer.g0(listReference)
                    }
                    val listFunction = listReference as kotlin.reflect.KFunction<*>
                    composer.r(false)
                    composer.W(-452772386)
                    val changed2 = composer.j(navController)
                    var onFirstNavigate = composer.M()
                    if (changed2 || onFirstNavigate === empty) {
                        onFirstNavigate = NavigationHandler(navController, 6)
                        composer.g0(onFirstNavigate)
                    }
                    val changed3 = CreatorComposeHelpers.nextGroupChanged(composer, false, -452763098, navController)
                    var onSecondNavigate = composer.M()
                    if (changed3 || onSecondNavigate === empty) {
                        onSecondNavigate = NavigationHandler(navController, 7)
                        composer.g0(onSecondNavigate)
                    }
                    val changed4 = CreatorComposeHelpers.nextGroupChanged(composer, false, -452779578, navController)
                    var onBack = composer.M()
                    if (changed4 || onBack === empty) {
                        onBack = NavControllerAction(navController, 16)
                        composer.g0(onBack)
                    }
                    composer.r(false)
                    composer.W(-452752716)
                    val changed5 = composer.j(inAppRatingService) or composer.j(navController)
                    var onRating = composer.M()
                    if (changed5 || onRating === empty) {
                        onRating = DispatchingLambda(
                            20,
                            inAppRatingService,
                            navController,
                        )
                        composer.g0(onRating)
                    }
                    val changed6 = CreatorComposeHelpers.nextGroupChanged(composer, false, -452735139, navController)
                    var onClose = composer.M()
                    if (changed6 || onClose === empty) {
                        onClose = NavControllerAction(navController, 13)
                        composer.g0(onClose)
                    }
                    composer.r(false)
                    TransactionHistoryScreenKt.TransactionHistoryRoute(
                        listFunction as (String) -> Unit,
                        onFirstNavigate as (String) -> Unit,
                        onSecondNavigate as (String) -> Unit,
                        onBack as () -> Unit,
                        onRating as (String) -> Unit,
                        callback,
                        onClose as () -> Unit,
                        composer,
                        0,
                    )
                    composer.r(false)
                }
                Unit
            }
            2 -> {
                val animatedContentScope = o1 as androidx.compose.animation.t
                val backStackEntry = o2 as androidx.navigation.s
                val composer = o3 as androidx.compose.runtime.s
                CreatorComposeHelpers.checkComposableArgs(o4 as Number, animatedContentScope, "\$this\$composable", backStackEntry, "it")
                composer.W(-452714466)
                val changed1 = composer.j(navController)
                var onFirstNavigate = composer.M()
                if (changed1 || onFirstNavigate === empty) {
                    onFirstNavigate = NavigationHandler(navController, 8)
                    composer.g0(onFirstNavigate)
                }
                val changed2 = CreatorComposeHelpers.nextGroupChanged(composer, false, -452704698, navController)
                var onSecondNavigate = composer.M()
                if (changed2 || onSecondNavigate === empty) {
                    onSecondNavigate = NavigationHandler(navController, 9)
                    composer.g0(onSecondNavigate)
                }
                // This condition is read from the group opened by nextGroupRememberedValue. The
                // r(false) after it closes that group before the branch picks a screen.
                var condition = ComposeGroups.nextGroupRememberedValue(-452695079, composer, false)
                if (condition === empty) {
                    condition = BottomNavLambda(25)
                    composer.g0(condition)
                }
                composer.r(false)
                if (ComposeUtils.evaluate(condition as (androidx.compose.runtime.o) -> Boolean, composer)) {
                    composer.W(-1148551536)
                    val route = TransactionDetailsRoute.ROUTE_PATTERN
                    // A missing argument bundle or a missing "transactionId" key both yield an
                    // empty string, so the details screen always receives a non-null id.
                    val transactionId = backStackEntry.a()?.getString("transactionId") ?: ""
                    TransactionDetailsRoute(transactionId)
                    composer.W(-452679283)
                    val changed3 = composer.j(navController)
                    var onBack = composer.M()
                    if (changed3 || onBack === empty) {
                        onBack = TransactionDetailsBackAction(navController)
                        composer.g0(onBack)
                    }
                    composer.r(false)
                    // null and the trailing 0x2 are passed together. 0 is the change mask here.
                    TransactionDetailsScreenKt.TransactionDetailsScreen(
                        transactionId,
                        null,
                        onFirstNavigate as (String) -> Unit,
                        callback,
                        onSecondNavigate as (String) -> Unit,
                        onBack as () -> Unit,
                        composer,
                        0,
                        0x2,
                    )
                    composer.r(false)
                } else {
                    composer.W(-1148074787)
                    // The list fallback reuses the same two navigation handlers built above for
                    // the details branch, so both layouts share the codes 8 and 9.
                    TransactionListScreen.content(
                        null,
                        onFirstNavigate as (String) -> Unit,
                        callback,
                        onSecondNavigate as (String) -> Unit,
                        composer,
                        0,
                        1,
                    )
                    composer.r(false)
                }
                Unit
            }
            3 -> {
                val animatedContentScope = o1 as androidx.compose.animation.t
                val backStackEntry = o2 as androidx.navigation.s
                val composer = o3 as androidx.compose.runtime.s
                CreatorComposeHelpers.checkComposableArgs(o4 as Number, animatedContentScope, "\$this\$composable", backStackEntry, "it")
                composer.W(-452658464)
                val changed1 = composer.j(navController)
                var onFirstNavigate = composer.M()
                if (changed1 || onFirstNavigate === empty) {
                    onFirstNavigate = NavigationHandler(navController, 10)
                    composer.g0(onFirstNavigate)
                }
                val changed2 = CreatorComposeHelpers.nextGroupChanged(composer, false, -452651546, navController)
                var onSecondNavigate = composer.M()
                if (changed2 || onSecondNavigate === empty) {
                    onSecondNavigate = NavigationHandler(navController, 11)
                    composer.g0(onSecondNavigate)
                }
                composer.r(false)
                // This destination always shows the list screen with no condition check, using
                // handler codes 10 and 11. Those are distinct from the 8 and 9 used in case 2.
                TransactionListScreen.content(
                    null,
                    onFirstNavigate as (String) -> Unit,
                    callback,
                    onSecondNavigate as (String) -> Unit,
                    composer,
                    0,
                    1,
                )
                Unit
            }
            4 -> {
                val animatedContentScope = o1 as androidx.compose.animation.t
                val backStackEntry = o2 as androidx.navigation.s
                val composer = o3 as androidx.compose.runtime.s
                CreatorComposeHelpers.checkComposableArgs(o4 as Number, animatedContentScope, "\$this\$composable", backStackEntry, "it")
                composer.W(-452626803)
                val changed = composer.j(navController)
                var onBack = composer.M()
                if (changed || onBack === empty) {
                    onBack = ProgramDetailsBackAction(navController)
                    composer.g0(onBack)
                }
                composer.r(false)
                FanCashProgramDetailsScreen.content(0, composer, onBack as () -> Unit, callback)
                Unit
            }
            5 -> {
                val animatedContentScope = o1 as androidx.compose.animation.t
                val backStackEntry = o2 as androidx.navigation.s
                val composer = o3 as androidx.compose.runtime.s
                CreatorComposeHelpers.checkComposableArgs(o4 as Number, animatedContentScope, "\$this\$composable", backStackEntry, "it")
                composer.W(-452619503)
                var condition = composer.M()
                if (condition === empty) {
                    condition = BottomNavLambda(26)
                    composer.g0(condition)
                }
                composer.r(false)
                // No content is emitted on this branch. The two navController calls run during
                // composition itself, so they repeat on every recomposition that still finds the
                // condition true.
                if (ComposeUtils.evaluate(condition as (androidx.compose.runtime.o) -> Boolean, composer)) {
                    navController.x()
                    androidx.navigation.L.v(navController, "what_is_fancash_screen_v2", null, 6)
                } else {
                    composer.W(-452609811)
                    val changed = composer.j(navController)
                    var onBack = composer.M()
                    if (changed || onBack === empty) {
                        // The back action is cached only on the fallback path. The branch above
                        // builds no callbacks.
                        onBack = FanCashInfoBackAction(navController)
                        composer.g0(onBack)
                    }
                    composer.r(false)
                    kotlinx.coroutines.test.u.r(0, composer, onBack as () -> Unit, callback)
                }
                Unit
            }
            6 -> {
                val animatedContentScope = o1 as androidx.compose.animation.t
                val backStackEntry = o2 as androidx.navigation.s
                val composer = o3 as androidx.compose.runtime.s
                CreatorComposeHelpers.checkComposableArgs(o4 as Number, animatedContentScope, "\$this\$composable", backStackEntry, "it")
                composer.W(-452300496)
                val changed1 = composer.j(navController)
                // The three actions use consecutive NavGraphAction codes 3, 4 and 5, and all are
                // keyed on navController. They are passed in that order as the first, second and
                // third callbacks of ConvertFanCashScreen.
                var firstAction = composer.M()
                if (changed1 || firstAction === empty) {
                    firstAction = NavGraphAction(navController, 3)
                    composer.g0(firstAction)
                }
                val changed2 = CreatorComposeHelpers.nextGroupChanged(composer, false, -452298417, navController)
                var secondAction = composer.M()
                if (changed2 || secondAction === empty) {
                    secondAction = NavGraphAction(navController, 4)
                    composer.g0(secondAction)
                }
                val changed3 = CreatorComposeHelpers.nextGroupChanged(composer, false, -452293488, navController)
                var thirdAction = composer.M()
                if (changed3 || thirdAction === empty) {
                    thirdAction = NavGraphAction(navController, 5)
                    composer.g0(thirdAction)
                }
                composer.r(false)
                ConvertFanCashScreen.content(
                    0,
                    composer,
                    firstAction as () -> Unit,
                    secondAction as () -> Unit,
                    thirdAction as () -> Unit,
                    callback,
                )
                Unit
            }
            7 -> {
                val animatedContentScope = o1 as androidx.compose.animation.t
                val backStackEntry = o2 as androidx.navigation.s
                val composer = o3 as androidx.compose.runtime.s
                CreatorComposeHelpers.checkComposableArgs(o4 as Number, animatedContentScope, "\$this\$composable", backStackEntry, "it")
                composer.W(-452285614)
                val changed1 = composer.j(navController)
                var firstAction = composer.M()
                if (changed1 || firstAction === empty) {
                    // Codes 6 and 7 continue the sequence from case 6. Each NavGraphAction code
                    // appears in exactly one destination of this dispatcher.
                    firstAction = NavGraphAction(navController, 6)
                    composer.g0(firstAction)
                }
                val changed2 = CreatorComposeHelpers.nextGroupChanged(composer, false, -452283141, navController)
                var secondAction = composer.M()
                if (changed2 || secondAction === empty) {
                    secondAction = NavGraphAction(navController, 7)
                    composer.g0(secondAction)
                }
                composer.r(false)
                androidx.camera.core.d.i(0, composer, firstAction as () -> Unit, secondAction as () -> Unit, callback)
                Unit
            }
            8 -> {
                val animatedContentScope = o1 as androidx.compose.animation.t
                val backStackEntry = o2 as androidx.navigation.s
                val composer = o3 as androidx.compose.runtime.s
                CreatorComposeHelpers.checkComposableArgs(o4 as Number, animatedContentScope, "\$this\$composable", backStackEntry, "it")
                composer.W(-452274510)
                val changed = composer.j(navController)
                var action = composer.M()
                if (changed || action === empty) {
                    action = NavGraphAction(navController, 8)
                    composer.g0(action)
                }
                composer.r(false)
                _COROUTINE.a.l(0, composer, action as () -> Unit, callback)
                Unit
            }
            9 -> {
                val animatedContentScope = o1 as androidx.compose.animation.t
                val backStackEntry = o2 as androidx.navigation.s
                val composer = o3 as androidx.compose.runtime.s
                CreatorComposeHelpers.checkComposableArgs(o4 as Number, animatedContentScope, "\$this\$composable", backStackEntry, "it")
                composer.W(-452266510)
                val changed1 = composer.j(navController)
                var action = composer.M()
                if (changed1 || action === empty) {
                    action = NavGraphAction(navController, 9)
                    composer.g0(action)
                }
                composer.r(false)
                composer.W(-452264155)
                // This action captures only callback, so it is keyed on callback and not on
                // navController. A new navController alone does not rebuild it.
                val changed2 = composer.h(callback)
                var callbackAction = composer.M()
                if (changed2 || callbackAction === empty) {
                    callbackAction = BetslipCallbackAction(callback, 21)
                    composer.g0(callbackAction)
                }
                composer.r(false)
                TaxDocuments.taxDocumentsScreen(action as () -> Unit, callbackAction as () -> Unit, composer, 0)
                Unit
            }
            10 -> {
                val animatedContentScope = o1 as androidx.compose.animation.t
                val backStackEntry = o2 as androidx.navigation.s
                val composer = o3 as androidx.compose.runtime.s
                CreatorComposeHelpers.checkComposableArgs(o4 as Number, animatedContentScope, "\$this\$composable", backStackEntry, "it")
                // The view data is read once per composition from LoginFailedState. A null value
                // selects the generic action screen below instead of the login-failed screen.
                val loginFailedViewData: LoginFailedViewData? = LoginFailedState.viewData
                composer.W(-452010254)
                // handled records whether the login-failed screen was emitted. The fallback must
                // run only when no screen was produced, and handled is 0 only when the view data
                // was null.
                var handled = 0
                if (loginFailedViewData != null) {
                    composer.W(1562022897)
                    val changed1 = composer.j(navController)
                    var onBack = composer.M()
                    if (changed1 || onBack === empty) {
                        onBack = NavGraphAction(navController, 14)
                        composer.g0(onBack)
                    }
                    composer.r(false)
                    composer.W(1562025358)
                    // The action captures the view data, callback and navController, so a change
                    // to any of them rebuilds it. Fresh view data is never paired with a stale
                    // handler.
                    val changed2 = composer.j(loginFailedViewData) or composer.h(callback) or composer.j(navController)
                    var onAction = composer.M()
                    if (changed2 || onAction === empty) {
                        onAction = LambdaDispatcher(
                            loginFailedViewData,
                            callback,
                            navController,
                            21,
                        )
                        composer.g0(onAction)
                    }
                    // The link handler captures navController and callback, so both are checked,
                    // and a new callback alone is enough to rebuild it.
                    val changed3 = CreatorComposeHelpers.nextGroupChanged(composer, false, 1562035765, navController) or composer.h(callback)
                    var onLinkClick = composer.M()
                    if (changed3 || onLinkClick === empty) {
                        onLinkClick = LinkClickHandler(
                            navController,
                            callback,
                            11,
                        )
                        composer.g0(onLinkClick)
                    }
                    composer.r(false)
                    LoginFailedScreen.content(
                        loginFailedViewData,
                        onBack as () -> Unit,
                        onAction as () -> Unit,
                        onLinkClick as (androidx.compose.ui.text.j) -> Unit,
                        composer,
                        0,
                    )
                    handled = 1
                }
                // This closes the group opened before the null check on both paths, so the group
                // stays balanced whether or not the login-failed screen ran.
                composer.r(false)
                if (handled == 0) {
                    composer.W(1562046988)
                    val changed1 = composer.j(navController)
                    var onBack = composer.M()
                    if (changed1 || onBack === empty) {
                        onBack = LoginFailedBackAction(navController)
                        composer.g0(onBack)
                    }
                    val changed2 = CreatorComposeHelpers.nextGroupChanged(composer, false, 1562049007, navController)
                    var navReference = composer.M()
                    if (changed2 || navReference === empty) {
                        navReference = LoginFailedNavReference(navController)
                        composer.g0(navReference)
                    }
                    val navFunction = navReference as kotlin.reflect.KFunction<*>
                    composer.r(false)
                    // The generic screen gets only a back action and a navigation reference. null
                    // and the trailing 0x4 are passed together.
                    CommonComposables.actionScreen(
                        onBack as () -> Unit,
                        navFunction as () -> Unit,
                        null,
                        composer,
                        0,
                        0x4,
                    )
                }
                Unit
            }
            11 -> {
                val animatedContentScope = o1 as androidx.compose.animation.t
                val backStackEntry = o2 as androidx.navigation.s
                val composer = o3 as androidx.compose.runtime.s
                CreatorComposeHelpers.checkComposableArgs(o4 as Number, animatedContentScope, "\$this\$composable", backStackEntry, "it")
                composer.W(-451945717)
                val changed1 = composer.j(navController)
                var onBack = composer.M()
                if (changed1 || onBack === empty) {
                    // All three callbacks are keyed only on navController. The callback passed
                    // last is the class-level callback and is never cached.
                    onBack = MarketplaceBackAction(navController)
                    composer.g0(onBack)
                }
                val changed2 = CreatorComposeHelpers.nextGroupChanged(composer, false, -451943240, navController)
                var firstAction = composer.M()
                if (changed2 || firstAction === empty) {
                    firstAction = NavGraphAction(navController, 15)
                    composer.g0(firstAction)
                }
                val changed3 = CreatorComposeHelpers.nextGroupChanged(composer, false, -451938393, navController)
                var secondAction = composer.M()
                if (changed3 || secondAction === empty) {
                    secondAction = NavGraphAction(navController, 16)
                    composer.g0(secondAction)
                }
                composer.r(false)
                androidx.work.G.f(
                    0,
                    composer,
                    onBack as () -> Unit,
                    firstAction as () -> Unit,
                    secondAction as () -> Unit,
                    callback,
                )
                Unit
            }
            12 -> {
                val animatedContentScope = o1 as androidx.compose.animation.t
                val backStackEntry = o2 as androidx.navigation.s
                val composer = o3 as androidx.compose.runtime.s
                CreatorComposeHelpers.checkComposableArgs(o4 as Number, animatedContentScope, "\$this\$composable", backStackEntry, "it")
                composer.W(-451838862)
                val changed1 = composer.j(navController)
                var action = composer.M()
                if (changed1 || action === empty) {
                    action = NavGraphAction(navController, 19)
                    composer.g0(action)
                }
                composer.r(false)
                composer.W(-451836475)
                val changed2 = composer.h(callback)
                var callbackAction = composer.M()
                if (changed2 || callbackAction === empty) {
                    callbackAction = BetslipCallbackAction(callback, 23)
                    composer.g0(callbackAction)
                }
                // As in case 10, the link handler depends on both navController and callback, and
                // it uses its own code, 13.
                val changed3 = CreatorComposeHelpers.nextGroupChanged(composer, false, -451833470, navController) or composer.h(callback)
                var onLinkClick = composer.M()
                if (changed3 || onLinkClick === empty) {
                    onLinkClick = LinkClickHandler(
                        navController,
                        callback,
                        13,
                    )
                    composer.g0(onLinkClick)
                }
                composer.r(false)
                okhttp3.internal.platform.d.t(
                    0,
                    composer,
                    action as () -> Unit,
                    callbackAction as () -> Unit,
                    onLinkClick as (androidx.compose.ui.text.j) -> Unit,
                )
                Unit
            }
            13 -> {
                val animatedContentScope = o1 as androidx.compose.animation.t
                val backStackEntry = o2 as androidx.navigation.s
                val composer = o3 as androidx.compose.runtime.s
                CreatorComposeHelpers.checkComposableArgs(o4 as Number, animatedContentScope, "\$this\$composable", backStackEntry, "it")
                composer.W(-451818286)
                // Codes 20 and 21 go to the first and third callbacks. The middle slot is the
                // callback-based action, keyed only on callback.
                val changed1 = composer.j(navController)
                var firstAction = composer.M()
                if (changed1 || firstAction === empty) {
                    firstAction = NavGraphAction(navController, 20)
                    composer.g0(firstAction)
                }
                composer.r(false)
                composer.W(-451815931)
                val changed2 = composer.h(callback)
                var callbackAction = composer.M()
                if (changed2 || callbackAction === empty) {
                    callbackAction = BetslipCallbackAction(callback, 24)
                    composer.g0(callbackAction)
                }
                val changed3 = CreatorComposeHelpers.nextGroupChanged(composer, false, -451812911, navController)
                var secondAction = composer.M()
                if (changed3 || secondAction === empty) {
                    secondAction = NavGraphAction(navController, 21)
                    composer.g0(secondAction)
                }
                composer.r(false)
                val navArguments = SettlementScreenNavigationPath.navArguments
                // Both values are read from the same back-stack arguments. navigationPath supplies
                // the value and flagPath supplies the flag for the same call.
                val navigationPath = com.launchdarkly.sdk.android.O.F(backStackEntry.a())
                val flagPath = com.launchdarkly.sdk.android.O.F(backStackEntry.a())
                composer.W(-451802226)
                val changed4 = composer.j(navController)
                var onNavigate = composer.M()
                // The navigate handler is cached in its own group, after the group holding the
                // three actions closes.
                if (changed4 || onNavigate === empty) {
                    onNavigate = NavigationHandler(navController, 14)
                    composer.g0(onNavigate)
                }
                composer.r(false)
                val flag = flagPath.flag
                com.launchdarkly.sdk.android.integrations.a.l(
                    firstAction as () -> Unit,
                    callbackAction as () -> Unit,
                    secondAction as () -> Unit,
                    navigationPath.value,
                    flag,
                    onNavigate as (String) -> Unit,
                    composer,
                    0,
                )
                Unit
            }
            else -> {
                val animatedContentScope = o1 as androidx.compose.animation.t
                val backStackEntry = o2 as androidx.navigation.s
                val composer = o3 as androidx.compose.runtime.s
                // When no argument bundle is available, an empty Bundle is used, so decoding
                // always has a bundle to read from.
                val bundle = CreatorComposeHelpers.composableArguments(o4 as Number, animatedContentScope, "\$this\$composable", backStackEntry, "it")
                    ?: Bundle()
                // Decoding uses the named argument types from the destination alongside the
                // bundle, so both must describe the same ResponsibleGamingGateScreen fields.
                val namedArgs = backStackEntry.b.arguments.mapValues { it.value.a }
                // The decoded route supplies rgSource, which picks where the gate is placed. Only
                // that field of the decoded screen is kept.
                val rgGatePlacement: RGGatePlacement = (androidx.navigation.serialization.d.b(
                    ResponsibleGamingGateScreen.serializer(),
                    bundle,
                    namedArgs,
                ) as ResponsibleGamingGateScreen).rgSource
                composer.W(-1984072450)
                // The input action captures only callback, so it is keyed on callback. The
                // navigate handler that follows is keyed only on navController.
                val changed1 = composer.h(callback)
                var onInput = composer.M()
                if (changed1 || onInput === empty) {
                    onInput = InputActionDispatcher(callback, 22)
                    composer.g0(onInput)
                }
                composer.r(false)
                composer.W(-1984069973)
                val changed2 = composer.j(navController)
                var onNavigate = composer.M()
                if (changed2 || onNavigate === empty) {
                    onNavigate = NavigationHandler(navController, 16)
                    composer.g0(onNavigate)
                }
                composer.r(false)
                // false and the trailing 0x2 are passed together, and 0 is the change mask.
                ResponsibleGamingGate.content(
                    rgGatePlacement,
                    false,
                    onInput as () -> Unit,
                    onNavigate as (String) -> Unit,
                    composer,
                    0,
                    0x2,
                )
                Unit
            }
        }
    }
}
