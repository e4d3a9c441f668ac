/*
 * Acts as a four-argument composable body that, depending on caseIndex, renders the fan cash
 * program details screen or one of two wallet error screens. The constructor fields are untyped
 * and are cast per case. The third argument is always cast to the composer type and threaded into
 * the screen call. Each callback handed to a screen is built once and reused on later calls unless
 * one of its tracked inputs changes.
 */
package com.welbezo.sportsbook.android.bottomnav

import androidx.compose.material.m4
import androidx.navigation.v0
import com.welbezo.domain.betslipv2.repo.BetslipComposeHelpers
import com.welbezo.shared.wallet.deposit.methodselction.DepositMethodSelectionInteractor
import com.welbezo.shared.wallet.model.WalletError
import com.welbezo.shared.wallet.withdrawal.WithdrawalInteractor
import com.welbezo.sportsbook.android.fancash.convertfancash.ConvertFanCashViewModel
import com.welbezo.sportsbook.android.fancashprogramdetails.viewModel.FanCashDetailsViewModel
import com.welbezo.sportsbook.android.responsiblegaming.components.BottomSheetActions
import com.welbezo.sportsbook.android.viewmodels.BonusBetFlowViewModel
import com.welbezo.sportsbook.android.viewmodels.FanCashTransactionsViewModel
import com.welbezo.sportsbook.android.wallet.ui.ItemSelectedAdapter2
import com.welbezo.sportsbook.android.wallet.ui.NavigationActionDispatcher
import com.welbezo.sportsbook.android.wallet.ui.WalletErrorScreen
import com.welbezo.sportsbook.android.wallet.ui.WithdrawalScreenItemSelectedAltRef

/**
 * Field names do not match their use: in case 0 koinComponent becomes a FanCashDetailsViewModel
 * and coroutineScope a BonusBetFlowViewModel, while in the other cases they are interactors and a
 * coroutine scope. A field of the wrong type for the chosen case throws ClassCastException.
 */
class WalletScreenLambda(
    val koinComponent: org.koin.core.component.a,
    val viewState: Any?,
    val coroutineScope: Any?,
    val snackbarHostState: Any?,
    val navigationState: Any?,
    val caseIndex: Int
) : Function4<Any?, Any?, Any?, Any?, Unit> {
    /**
     * p1 is never read. Case 0 also ignores p2 and p4, while the other cases read p2 as the
     * WalletError and p4 as a Number.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Unit {
        when (caseIndex) {
            0 -> {
                val composer = p3 as androidx.compose.runtime.s
                composer.W(-452218067)
                val navController = navigationState as v0
                val navControllerChanged = composer.j(navController)
                var backAction = composer.M()
                // The object returned by M() is kept unless j(navController) returns true or the
                // object is the same instance as n.a. Only then is a new NavControllerCallback
                // made and handed to g0, so the same onBack object carries over between calls
                // while the controller is unchanged.
                if (navControllerChanged || backAction === androidx.compose.runtime.n.a) {
                    backAction = NavControllerCallback(navController)
                    composer.g0(backAction)
                }
                val onBack = backAction as Function0<*>
                // Each W(...) call in this method is matched by exactly one r(false) before the
                // next W or the screen call, and the cached blocks in the other cases follow the
                // same pairing.
                composer.r(false)
                val walletViewModel = viewState as FanCashTransactionsViewModel
                // Case 0 passes 0 as the final argument regardless of p4.
                BetslipComposeHelpers.FanCashProgramDetailsScreen(
                    koinComponent as FanCashDetailsViewModel,
                    walletViewModel,
                    coroutineScope as BonusBetFlowViewModel,
                    snackbarHostState as ConvertFanCashViewModel,
                    navController,
                    onBack,
                    composer,
                    0
                )
            }

            // Case 1 builds three cached callbacks in turn, from the deposit interactor, the
            // navigate callback, and the scope with the snackbar, then passes them to
            // WalletErrorContent.
            1 -> {
                val error = p2 as WalletError
                val composer = p3 as androidx.compose.runtime.s
                val changed = (p4 as Number).toInt()
                composer.W(-73117632)
                val interactor = koinComponent as DepositMethodSelectionInteractor
                val interactorChanged = composer.j(interactor)
                var retryAction = composer.M()
                val empty = androidx.compose.runtime.n.a
                if (interactorChanged || retryAction === empty) {
                    retryAction = ItemSelectedAdapter2(interactor)
                    composer.g0(retryAction)
                }
                composer.r(false)
                val depositMethodSelectionInteractorRef = retryAction as Function1<*, *>
                composer.W(-73116007)
                val onNavigate = viewState as Function1<*, *>
                // The navigate callback is checked with h, while the other inputs use j.
                val onNavigateChanged = composer.h(onNavigate)
                var dismissAction = composer.M()
                if (onNavigateChanged || dismissAction === empty) {
                    // The second argument, 0 here and 5 in the last case, is the only difference
                    // in how the two dispatchers are built.
                    dismissAction = NavigationActionDispatcher(onNavigate, 0)
                    composer.g0(dismissAction)
                }
                val navigationAction = dismissAction as Function0<*>
                composer.r(false)
                composer.W(-73113185)
                val coroutineScopeRef = coroutineScope as kotlinx.coroutines.internal.c
                val scopeChanged = composer.j(coroutineScopeRef)
                val snackbar = snackbarHostState as m4
                // Kotlin's or evaluates both sides, so j(snackbar) runs even when the scope check
                // is already true, and switching to || would skip that call.
                val callbackChanged = scopeChanged or composer.j(snackbar)
                var callbackAction = composer.M()
                if (callbackChanged || callbackAction === empty) {
                    // navigationState is cast to q0 here but to v0 in case 0, so its expected type
                    // depends on caseIndex.
                    callbackAction = BottomSheetActions(
                        coroutineScopeRef,
                        navigationState as androidx.compose.runtime.q0,
                        snackbar,
                        1
                    )
                    composer.g0(callbackAction)
                }
                val callback = callbackAction as Function1<*, *>
                composer.r(false)
                // The last argument shifts changed right by 3 and keeps bits 1 to 3. For changed =
                // 86 that gives 10 and 14, which is 10, and for changed = 7 it gives 0.
                WalletErrorScreen.WalletErrorContent(
                    error,
                    depositMethodSelectionInteractorRef,
                    navigationAction,
                    callback,
                    composer,
                    (changed shr 3) and 0xe
                )
            }

            else -> {
                // Every caseIndex other than 0 and 1 lands here. It mirrors case 1 but uses
                // WithdrawalInteractor with WithdrawalScreenItemSelectedAltRef, dispatcher
                // argument 5 and BottomSheetActions argument 2.
                val error = p2 as WalletError
                val composer = p3 as androidx.compose.runtime.s
                val changed = (p4 as Number).toInt()
                composer.W(-1675476669)
                val interactor = koinComponent as WithdrawalInteractor
                val interactorChanged = composer.j(interactor)
                var retryAction = composer.M()
                val empty = androidx.compose.runtime.n.a
                if (interactorChanged || retryAction === empty) {
                    retryAction = WithdrawalScreenItemSelectedAltRef(interactor)
                    composer.g0(retryAction)
                }
                composer.r(false)
                val withdrawalInteractorRef = retryAction as Function1<*, *>
                composer.W(-1675475043)
                val onNavigate = viewState as Function1<*, *>
                val onNavigateChanged = composer.h(onNavigate)
                var dismissAction = composer.M()
                if (onNavigateChanged || dismissAction === empty) {
                    dismissAction = NavigationActionDispatcher(onNavigate, 5)
                    composer.g0(dismissAction)
                }
                val navigationAction = dismissAction as Function0<*>
                composer.r(false)
                composer.W(-1675472190)
                val coroutineScopeRef = coroutineScope as kotlinx.coroutines.internal.c
                val scopeChanged = composer.j(coroutineScopeRef)
                val snackbar = snackbarHostState as m4
                val callbackChanged = scopeChanged or composer.j(snackbar)
                var callbackAction = composer.M()
                if (callbackChanged || callbackAction === empty) {
                    callbackAction = BottomSheetActions(
                        coroutineScopeRef,
                        navigationState as androidx.compose.runtime.q0,
                        snackbar,
                        2
                    )
                    composer.g0(callbackAction)
                }
                val callback = callbackAction as Function1<*, *>
                composer.r(false)
                WalletErrorScreen.WalletErrorContent(
                    error,
                    withdrawalInteractorRef,
                    navigationAction,
                    callback,
                    composer,
                    (changed shr 3) and 0xe
                )
            }
        }
        return Unit
    }
}
