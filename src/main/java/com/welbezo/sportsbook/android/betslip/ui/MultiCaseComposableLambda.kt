/*
 * Supplies the composable body for three places and picks one by caseIndex: a quick bet sheet, the
 * bottom navigation content, or a themed bottom sheet host. Two constructors fill the same untyped
 * fields, and each branch of invoke casts those fields to the types it needs, so a field's name
 * describes only its case 0 role. invoke receives the composer and a flags Number. Every branch
 * first runs the same skip test and calls composer.Q() instead of drawing when it passes. Case 1
 * resolves its view models from the Lazy and d holders on the spot, while the theme branch
 * forwards the holders unread.
 */
package com.welbezo.sportsbook.android.betslip.ui

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import androidx.compose.material.Y1
import androidx.compose.material.m4
import com.welbezo.shared.betslip.QuickBetViewData
import com.welbezo.shared.betslip.interactor.BetslipInteractor
import com.welbezo.sportsbook.android.auth.AuthDeferredAction
import com.welbezo.sportsbook.android.bottomnav.BottomNavActivity
import com.welbezo.sportsbook.android.bottomnav.BottomNavScreens
import com.welbezo.sportsbook.android.bottomnav.BottomSheetContent
import com.welbezo.sportsbook.android.fancash.convertfancash.ConvertFanCashViewModel
import com.welbezo.sportsbook.android.fancashprogramdetails.viewModel.FanCashProgramDetailsViewModel
import com.welbezo.sportsbook.android.kyc.viewmodel.KycViewModel
import com.welbezo.sportsbook.android.settings.viewmodel.SettingsViewModel
import com.welbezo.sportsbook.android.theme.AppTheme
import com.welbezo.sportsbook.android.utils.network.NetworkStatus
import com.welbezo.sportsbook.android.viewmodels.BetsViewModel
import com.welbezo.sportsbook.android.viewmodels.BottomNavViewModel
import com.welbezo.sportsbook.android.viewmodels.SportsViewModel
import com.welbezo.sportsbook.android.viewmodels.UserViewModel
import com.welbezo.sportsbook.android.viewmodels.WalletViewModel
import com.google.accompanist.navigation.material.BottomSheetNavigator

/**
 * Composable content lambda shared by three call sites, chosen by [caseIndex]:
 *   0 — quick bet sheet content
 *   1 — bottom navigation content
 *   other — bottom sheet content wrapped in the app theme
 */
@Suppress("UNCHECKED_CAST")
class MultiCaseComposableLambda : Function2<Any?, Any?, Any?> {
    /**
     * Set to 0 by the first constructor and taken from the caller by the second. invoke handles 0
     * and 1 on their own and sends every other value to the theme branch.
     */
    val caseIndex: Int
    /**
     * Holds QuickBetViewData for case 0, the v0 handed to BottomNavContent for case 1, and the m4
     * scaffold state for the theme branch. The fields below are reused in the same way, so the
     * value in each must match the cast that the chosen branch applies.
     */
    val quickBetData: Any?
    val onDismiss: Any?
    val onStakeChange: Any?
    val onOddsChange: Any?
    val interactor: Any?
    val coroutineScope: Any?
    val stateHolder: Any?
    val onClear: Any?
    val onSubmit: Any?
    val onSelect: Any?
    val onRemove: Any?
    val onToggle: Any?
    val onRefresh: Any?
    val state: androidx.compose.runtime.q0

    /**
     * Always builds case 0, and each parameter type matches the cast that branch applies in
     * invoke.
     */
    constructor(
        quickBetData: QuickBetViewData,
        onDismiss: Function0<*>,
        onStakeChange: Function1<*, *>,
        onOddsChange: Function1<*, *>,
        interactor: BetslipInteractor,
        coroutineScope: kotlinx.coroutines.internal.c,
        stateHolder: Y1,
        onClear: Function0<*>,
        onSubmit: Function2<*, *, *>,
        onSelect: Function1<*, *>,
        onRemove: Function1<*, *>,
        onToggle: Function1<*, *>,
        onRefresh: Function1<*, *>,
        state: androidx.compose.runtime.q0,
    ) {
        caseIndex = 0
        this.quickBetData = quickBetData
        this.onDismiss = onDismiss
        this.onStakeChange = onStakeChange
        this.onOddsChange = onOddsChange
        this.interactor = interactor
        this.coroutineScope = coroutineScope
        this.stateHolder = stateHolder
        this.onClear = onClear
        this.onSubmit = onSubmit
        this.onSelect = onSelect
        this.onRemove = onRemove
        this.onToggle = onToggle
        this.onRefresh = onRefresh
        this.state = state
    }

    /**
     * Serves case 1 and the theme branch, with caseIndex passed last. The Lazy and the eight d
     * holders carry the view models. quickBetData, onDismiss, onClear and onStakeChange hold
     * values whose types depend on the case. Here onClear comes third, before onStakeChange.
     */
    constructor(
        quickBetData: Any?,
        onDismiss: Any?,
        onClear: Any?,
        onStakeChange: Any?,
        onOddsChange: Lazy<*>,
        onSelect: lib.android.paypal.com.magnessdk.network.base.d,
        onRemove: lib.android.paypal.com.magnessdk.network.base.d,
        onToggle: lib.android.paypal.com.magnessdk.network.base.d,
        onRefresh: lib.android.paypal.com.magnessdk.network.base.d,
        interactor: lib.android.paypal.com.magnessdk.network.base.d,
        coroutineScope: lib.android.paypal.com.magnessdk.network.base.d,
        stateHolder: lib.android.paypal.com.magnessdk.network.base.d,
        onSubmit: lib.android.paypal.com.magnessdk.network.base.d,
        state: androidx.compose.runtime.q0,
        caseIndex: Int,
    ) {
        this.caseIndex = caseIndex
        this.quickBetData = quickBetData
        this.onDismiss = onDismiss
        this.onClear = onClear
        this.onStakeChange = onStakeChange
        this.onOddsChange = onOddsChange
        this.onSelect = onSelect
        this.onRemove = onRemove
        this.onToggle = onToggle
        this.onRefresh = onRefresh
        this.interactor = interactor
        this.coroutineScope = coroutineScope
        this.stateHolder = stateHolder
        this.onSubmit = onSubmit
        this.state = state
    }

    /**
     * Every branch casts p1 to the composer and tests only the low two bits of p2.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // In the skip test, flags 2 (bit 1 set, bit 0 clear) lead to Q() when D() is true.
                // Flags 3 or 0 mask to 3 or 0 and always draw.
                val composer = p1 as androidx.compose.runtime.o
                // Skip when nothing changed and the composer allows skipping
                if (((p2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.s).D()) {
                    composer.Q()
                } else {
                    val composerImpl = composer as androidx.compose.runtime.s
                    composerImpl.W(-1634596245)
                    val betslipInteractor = interactor as BetslipInteractor
                    val interactorChanged = composerImpl.j(betslipInteractor)
                    val scope = coroutineScope as kotlinx.coroutines.internal.c
                    // Kotlin's Boolean or evaluates both sides, so j(interactor), j(scope) and
                    // h(sheetState) are all called on every pass in the same order, whatever the
                    // earlier results.
                    val scopeChanged = interactorChanged or composerImpl.j(scope)
                    val sheetState = stateHolder as Y1
                    val invalid = scopeChanged or composerImpl.h(sheetState)
                    var remembered = composerImpl.M()
                    // A new AuthDeferredAction over the interactor, scope, sheet state and state
                    // is made when any of the three checks is true or M() returns n.a. Otherwise
                    // the object from M() is reused, and g0 receives only newly made ones.
                    if (invalid || remembered === androidx.compose.runtime.n.a) {
                        remembered = AuthDeferredAction(betslipInteractor, scope, sheetState, state, 1)
                        composerImpl.g0(remembered)
                    }
                    val onSubmitQuickBet = remembered as Function0<Unit>
                    composerImpl.r(false)
                    // The remembered action goes in fifth, between onOddsChange and onClear. The
                    // other arguments are the constructor's callbacks in their case 0 roles.
                    QuickBetSheetKt.QuickBetSheet(
                        quickBetData as QuickBetViewData,
                        onDismiss as Function0<Unit>,
                        onStakeChange as Function1<Any?, Unit>,
                        onOddsChange as Function1<Any?, Unit>,
                        onSubmitQuickBet,
                        onClear as Function0<Unit>,
                        onSubmit as Function2<Any?, Any?, Unit>,
                        onSelect as Function1<Any?, Unit>,
                        onRemove as Function1<Any?, Unit>,
                        onToggle as Function1<Any?, Unit>,
                        onRefresh as Function1<Any?, Unit>,
                        composerImpl,
                        0,
                        0
                    )
                }
                return Unit
            }
            1 -> {
                val composer = p1 as androidx.compose.runtime.o
                // Same skip test as case 0, but this branch keeps no remembered values.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.s).D()) {
                    composer.Q()
                } else {
                    // The value of the Lazy and of each d holder is read only when this branch
                    // draws, not on a skipped pass. For the Lazy, the first read is what creates
                    // the BottomNavViewModel.
                    val bottomNavViewModel = (onOddsChange as Lazy<*>).value as BottomNavViewModel
                    val kycViewModel = (onSelect as lib.android.paypal.com.magnessdk.network.base.d).value as KycViewModel
                    val userViewModel = (onRemove as lib.android.paypal.com.magnessdk.network.base.d).value as UserViewModel
                    val settingsViewModel = (onToggle as lib.android.paypal.com.magnessdk.network.base.d).value as SettingsViewModel
                    val betsViewModel = (onRefresh as lib.android.paypal.com.magnessdk.network.base.d).value as BetsViewModel
                    val walletViewModel = (interactor as lib.android.paypal.com.magnessdk.network.base.d).value as WalletViewModel
                    val fanCashProgramDetailsViewModel =
                        (coroutineScope as lib.android.paypal.com.magnessdk.network.base.d).value as FanCashProgramDetailsViewModel
                    val sportsViewModel = (stateHolder as lib.android.paypal.com.magnessdk.network.base.d).value as SportsViewModel
                    val convertFanCashViewModel =
                        (onSubmit as lib.android.paypal.com.magnessdk.network.base.d).value as ConvertFanCashViewModel
                    // In this case onClear holds the activity, and its intent supplies the deep
                    // link.
                    val intent: Intent = (onClear as BottomNavActivity).intent
                    val parcelable: Parcelable?
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        parcelable = com.appsflyer.internal.k.f(intent) as Parcelable?
                    } else {
                        @Suppress("DEPRECATION")
                        val parcelableExtra = intent.getParcelableExtra<Parcelable>("DeepLink")
                        // Any extra that is not a Uri becomes null here, so on this path a missing
                        // or wrongly typed extra yields a null deepLinkUrl.
                        parcelable = if (parcelableExtra !is Uri) null else parcelableExtra
                    }
                    val deepLinkUrl = parcelable as Uri?
                    val networkStatus = state.value as NetworkStatus
                    // Here quickBetData, onDismiss and onStakeChange are cast to the v0, ui.s and
                    // m4 types. networkStatus is the value of state read at this pass.
                    BottomNavScreens.BottomNavContent(
                        quickBetData as androidx.navigation.v0,
                        onDismiss as androidx.compose.ui.s,
                        bottomNavViewModel,
                        kycViewModel,
                        userViewModel,
                        settingsViewModel,
                        betsViewModel,
                        walletViewModel,
                        fanCashProgramDetailsViewModel,
                        sportsViewModel,
                        convertFanCashViewModel,
                        deepLinkUrl,
                        onStakeChange as m4,
                        networkStatus,
                        composer,
                        0,
                        0x200
                    )
                }
                return Unit
            }
            else -> {
                val composer = p1 as androidx.compose.runtime.o
                if (((p2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.s).D()) {
                    composer.Q()
                } else {
                    // Unlike case 1, no holder's value is read here. The Lazy and all eight d
                    // holders go to BottomSheetContent as they are, along with the state object
                    // itself rather than its value.
                    val fanCashProgramDetailsLazy = coroutineScope as lib.android.paypal.com.magnessdk.network.base.d
                    val sportsLazy = stateHolder as lib.android.paypal.com.magnessdk.network.base.d
                    val bottomNavLazy = onOddsChange
                    val kycLazy = onSelect as lib.android.paypal.com.magnessdk.network.base.d
                    val userLazy = onRemove as lib.android.paypal.com.magnessdk.network.base.d
                    val settingsLazy = onToggle as lib.android.paypal.com.magnessdk.network.base.d
                    val betsLazy = onRefresh as lib.android.paypal.com.magnessdk.network.base.d
                    val walletLazy = interactor as lib.android.paypal.com.magnessdk.network.base.d
                    val convertFanCashLazy = onSubmit as lib.android.paypal.com.magnessdk.network.base.d
                    val networkState = state
                    // Roles differ from case 1: quickBetData is now the m4 scaffold state,
                    // onDismiss the BottomSheetNavigator, onClear the v0 nav controller and
                    // onStakeChange the activity.
                    val scaffoldState = quickBetData as m4
                    val bottomSheetNavigator = onDismiss as BottomSheetNavigator
                    val navController = onClear as androidx.navigation.v0
                    val activity = onStakeChange as BottomNavActivity
                    // ThemeContent gets false, then the result of j.d applied to a fixed key, the
                    // BottomSheetContent object and the composer, so the sheet host is drawn
                    // inside the app theme.
                    AppTheme.ThemeContent(
                        false,
                        androidx.compose.runtime.internal.j.d(
                            -92836786,
                            BottomSheetContent(
                                scaffoldState,
                                bottomSheetNavigator,
                                navController,
                                activity,
                                bottomNavLazy as Lazy<*>,
                                kycLazy,
                                userLazy,
                                settingsLazy,
                                betsLazy,
                                walletLazy,
                                fanCashProgramDetailsLazy,
                                sportsLazy,
                                convertFanCashLazy,
                                networkState
                            ),
                            composer
                        ),
                        composer,
                        0x30
                    )
                }
                return Unit
            }
        }
    }
}
