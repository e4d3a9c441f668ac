/*
 * Routes many unrelated UI callbacks through one Function1 class: an integer id picks the
 * behaviour, and two constructor slots carry the values that callback closed over. A caller builds
 * a DispatchingLambda with an id and its captures and hands it to Compose, navigation or view code
 * as a one-argument function. When that code calls invoke, the argument and both captures are cast
 * to the types the chosen branch needs. Branches forward to interactors, view models and action
 * handlers, pair a layout listener with its removal through a DisposableEffectScope, or emit items
 * into a LazyListScope. The only state is the three constructor values, and none of them can be
 * reassigned.
 */
package com.welbezo.shared.ui.components.miscellaneous

import android.view.View

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder

import com.welbezo.shared.authentication.MFAInteractor
import com.welbezo.shared.authentication.forgotpassword.verification.ForgotPasswordVerificationViewData
import com.welbezo.shared.authentication.model.LoginResult
import com.welbezo.shared.authenticationV2.mfa.model.MFAScreenViewData
import com.welbezo.shared.betslip.BetslipOfferAction
import com.welbezo.shared.betslip.OfferActionViewData
import com.welbezo.shared.betslip.interactor.BetslipInteractor
import com.welbezo.shared.betslip.interactor.DefaultBetslipInteractor
import com.welbezo.shared.casinogameruntime.ext.toGameInfo
import com.welbezo.shared.casinogameruntime.model.CasinoGameViewData
import com.welbezo.shared.casinogameruntime.model.GameError
import com.welbezo.shared.commonui.components.modal.ModalViewData
import com.welbezo.shared.commonui.components.notification.NotificationBoxAction
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.accountdetails.model.NotificationItemViewData
import com.welbezo.shared.inapprating.InAppRatingService
import com.welbezo.shared.limits.model.LimitItemViewData
import com.welbezo.shared.limits.model.LimitScreenData
import com.welbezo.shared.notifications.SecurityInteractor
import com.welbezo.shared.notifications.model.NotificationSwitchViewData
import com.welbezo.shared.notifications.model.security.SecurityPageViewData
import com.welbezo.shared.responsiblegaming.model.ResponsibleGamingLimitNavigation
import com.welbezo.shared.ui.components.topbar.constrainUpButtonAndTitle
import com.welbezo.shared.ui.marquee.NavOptionsLambda
import com.welbezo.shared.utils.LayoutChangeListener
import com.welbezo.shared.video.IEventWebViewVideoStreamHandler
import com.welbezo.shared.w9collection.model.w9collectionscreen.W9ScreenViewData
import com.welbezo.shared.w9collection.provider.DefaultW9CollectionActionHandler
import com.welbezo.shared.w9collection.provider.W9CollectionScreenInputActions
import com.welbezo.shared.wallet.deposit.methodselction.DefaultDepositMethodSelectionActionHandler
import com.welbezo.shared.wallet.deposit.methodselction.DepositMethodSelectionInputAction
import com.welbezo.shared.wallet.deposit.methodselction.DepositMethodSelectionScreenData
import com.welbezo.shared.wallet.withdrawal.DefaultWithdrawalActionHandler
import com.welbezo.shared.wallet.withdrawal.WithdrawalArgs
import com.welbezo.shared.wallet.withdrawal.WithdrawalInitiation
import com.welbezo.shared.wallet.withdrawal.WithdrawalScreenData
import com.welbezo.shared.wallet.withdrawal.WithdrawalScreenType
import com.welbezo.sportsbook.android.auth.AuthNavigator
import com.welbezo.sportsbook.android.auth.AuthResultNavigator
import com.welbezo.sportsbook.android.auth.LoginSuccessDestination
import com.welbezo.sportsbook.android.auth.screens.AuthScreen
import com.welbezo.sportsbook.android.auth.screens.AuthScreenContentFunction
import com.welbezo.sportsbook.android.auth.screens.ChangePassword
import com.welbezo.sportsbook.android.auth.screens.ForgotPasswordScreenKey
import com.welbezo.sportsbook.android.auth.screens.LoginScreenKey
import com.welbezo.sportsbook.android.auth.screens.MfaSubmitHandler
import com.welbezo.sportsbook.android.auth.screens.NoOpScreenCallback
import com.welbezo.sportsbook.android.auth.screens.SignUpScreenKey
import com.welbezo.sportsbook.android.auth.screens.VerifyScreenKey
import com.welbezo.sportsbook.android.autocomplete.AutoCompleteItemAt
import com.welbezo.sportsbook.android.autocomplete.AutoCompleteItemContent
import com.welbezo.sportsbook.android.autocomplete.AutoCompleteState
import com.welbezo.sportsbook.android.autocomplete.AutocompleteItem
import com.welbezo.sportsbook.android.betslip.ui.SwitchLambda
import com.welbezo.sportsbook.android.bottomnav.BottomNavConfigLambda
import com.welbezo.sportsbook.android.bottomnav.screens.account.ItemAccessor
import com.welbezo.sportsbook.android.bottomnav.screens.account.NotificationSwitchItem
import com.welbezo.sportsbook.android.bottomnav.screens.limits.ItemTypeLambda
import com.welbezo.sportsbook.android.bottomnav.screens.limits.KeyedItemLambda
import com.welbezo.sportsbook.android.bottomnav.screens.limits.LimitItemAccessor
import com.welbezo.sportsbook.android.bottomnav.screens.limits.LimitItemContent
import com.welbezo.sportsbook.android.bottomnav.screens.limits.LimitItemContentLambda
import com.welbezo.sportsbook.android.bottomnav.screens.limits.LimitItemKeyProvider
import com.welbezo.sportsbook.android.bottomnav.screens.limits.LimitItemTypeProvider
import com.welbezo.sportsbook.android.bottomnav.screens.limits.LimitRowContent
import com.welbezo.sportsbook.android.bottomnav.screens.limits.LimitsComposables
import com.welbezo.sportsbook.android.bottomnav.screens.limits.LimitsLaunchFunction
import com.welbezo.sportsbook.android.bottomnav.screens.limits.ResponsibleGamingTool
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.WheelSpinListScope
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.WheelSpinListState
import com.welbezo.sportsbook.android.casino.ui.CasinoGameScreenViewModel
import com.welbezo.sportsbook.android.navigation.EditRealityCheckScreen
import com.welbezo.sportsbook.android.navigation.LimitsScreen
import com.welbezo.sportsbook.android.navigation.RestrictDepositMethodsScreen
import com.welbezo.sportsbook.android.navigation.RestrictWithdrawalCancellationScreen
import com.welbezo.sportsbook.android.navigation.SelfExclusionScreen
import com.welbezo.sportsbook.android.navigation.TimeoutScreen
import com.welbezo.sportsbook.android.viewmodels.UserLimitsViewModel
import com.welbezo.sportsbook.android.wallet.navigation.navigateToWithdrawal
import com.google.accompanist.systemuicontroller.SystemUiController


import timber.log.Timber

/**
 * One [Function1] shared by several callbacks: [id] selects the callback,
 * [we] and [me] hold the values it captured.
 */
@Suppress("UNCHECKED_CAST")
class DispatchingLambda(val id: Int, val we: Any?, val me: Any?) : Function1<Any?, Any?> {
    /**
     * The value of id picks the branch. Each branch casts we, me and arg to the types it expects,
     * so a mismatched capture fails with ClassCastException at call time. Any id outside 0 to 28,
     * negatives included, falls through to the last branch. The Koin start (6) is the
     * application's own lambda in WelbeZoApplication, and the app blocking actions (7) are
     * AppBlockingScreen's own lambda.
     */
    override fun invoke(arg: Any?): Any? = when (id) {
        // The two captured lists and the placement scope go to placeBackgroundAndContent, and that
        // call's result is returned unchanged.
        0 -> placeBackgroundAndContent(we as ArrayList<*>, me as ArrayList<*>, arg as Placeable.PlacementScope)
        // The first capture is passed first, so swapping the two captures would swap their roles
        // inside constrainUpButtonAndTitle.
        1 -> constrainUpButtonAndTitle(we as ConstrainedLayoutReference, me as ConstrainedLayoutReference, arg as ConstrainScope)
        // Used as a DisposableEffect body, so the value returned here is the result of onDispose,
        // not Unit.
        2 -> {
            val view = we as View
            // The listener calls the captured callback once the keyboard is hidden.
            val listener = LayoutChangeListener(0, view, me as Function0<Unit>)
            // The same listener instance is added here and removed on dispose. Removing a newly
            // built listener would leave this one attached after the effect ends.
            view.viewTreeObserver.addOnGlobalLayoutListener(listener)
            (arg as DisposableEffectScope).onDispose { view.viewTreeObserver.removeOnGlobalLayoutListener(listener) }
        }
        // This branch and the next two call a handler function with the handler instance, the
        // pending action and the current screen data. They return that function's result instead
        // of Unit.
        3 -> DefaultW9CollectionActionHandler.applyCheckboxToggle(we as DefaultW9CollectionActionHandler, me as W9CollectionScreenInputActions, arg as W9ScreenViewData)
        4 -> DefaultDepositMethodSelectionActionHandler.removeMethodFromStoredPayments(we as DefaultDepositMethodSelectionActionHandler, me as DepositMethodSelectionInputAction.RemoveDepositMethod, arg as DepositMethodSelectionScreenData)
        // The captured map is passed unchanged alongside the current withdrawal screen data.
        5 -> DefaultWithdrawalActionHandler.startNewBankTrustlyData(we as DefaultWithdrawalActionHandler, me as Map<String, String>, arg as WithdrawalScreenData)
        8 -> {
            // Failures that carry view data go to the captured result navigator. Plain failures
            // and successes both take the navigation path and read their own navigation field. Any
            // other LoginResult subtype throws NoWhenBranchMatchedException.
            when (val result = arg as LoginResult) {
                is LoginResult.FailedWithErrorViewData -> (we as AuthResultNavigator).invoke(result.viewData)
                is LoginResult.Failed, is LoginResult.Success -> {
                    // The second argument is fixed to false for every result that reaches this
                    // line.
                    val destination = LoginSuccessDestination(result.navigation, false)
                    // The nav options come from a fixed id, so every login result handled here
                    // navigates with the same options.
                    AuthNavigator.handleLoginResult(me as NavController, destination, NavOptionsLambda(4))
                }
                else -> throw NoWhenBranchMatchedException()
            }
            // An explicit Unit keeps the callback's return value the same whatever the navigator
            // calls return.
            Unit
        }
        9 -> {
            val data = we as ForgotPasswordVerificationViewData
            // The button's action is forwarded only while the button is active, so a tap on an
            // inactive button does nothing. The argument is not used in this branch.
            if (data.button.button.isActive) {
                (me as (Any?) -> Unit).invoke(data.button.action)
            }
            Unit
        }
        10 -> {
            val action = arg as AuthScreen
            val interactor = we as MFAInteractor
            // ChangePassword passes its own passcode and SignUpScreenKey clears it with an empty
            // string. Three keys share the submit handler, VerifyScreenKey toggles the checkbox,
            // and any other AuthScreen throws.
            when (action) {
                is ChangePassword -> interactor.passCodeTextChanged(action.passcode)
                is SignUpScreenKey -> interactor.passCodeTextChanged("")
                is NoOpScreenCallback,
                is ForgotPasswordScreenKey,
                is LoginScreenKey -> (me as MfaSubmitHandler).invoke(action)
                is VerifyScreenKey -> interactor.toggleCheckbox()
                else -> throw NoWhenBranchMatchedException()
            }
            Unit
        }
        11 -> {
            // The argument is ignored. The action comes from the screen data captured when this
            // lambda was built, so newer screen data needs a new lambda.
            val action = (me as MFAScreenViewData).navigationButtonViewData.action
            (we as (Any?) -> Unit).invoke(action)
            Unit
        }
        12 -> {
            val scope = arg as LazyListScope
            val state = we as AutoCompleteState
            // The item list is read from the state once per call, so an empty list emits no items
            // at all.
            val items = state.itemsState.value
            // No key is given, so items are identified by position. Reordering entries reuses
            // composition by index, not by entry.
            scope.items(
                count = items.size,
                key = null,
                contentType = AutoCompleteItemAt(items),
                itemContent = AutoCompleteItemContent(items, state, me as @Composable (Int, AutocompleteItem) -> Unit)
            )
            Unit
        }
        // A modal without checkbox data makes this a no-op. Otherwise the checkbox id is toggled
        // on the captured betslip interactor.
        13 -> {
            (we as ModalViewData).checkboxViewData?.let { (me as BetslipInteractor).checkboxToggled(it.id) }
            Unit
        }
        // Focus is cleared before the offer action is handled, so a focused field loses focus
        // before the interactor sees the action.
        14 -> {
            val action = arg as BetslipOfferAction
            (we as FocusManager).clearFocus()
            (me as BetslipInteractor).handleOfferAction(action)
            Unit
        }
        15 -> {
            val view = we as View
            // Uses the same add-and-remove pairing as branch 2, but the listener gets a boolean
            // state holder instead of a callback.
            val listener = LayoutChangeListener(1, view, me as MutableState<Boolean>)
            view.viewTreeObserver.addOnGlobalLayoutListener(listener)
            // Unlike most branches, this returns the effect's result, which removes the listener
            // again on dispose, instead of Unit.
            (arg as DisposableEffectScope).onDispose { view.viewTreeObserver.removeOnGlobalLayoutListener(listener) }
        }
        16 -> {
            // The argument is ignored, and the toggle action comes from the captured offer data.
            val toggleAction = (me as OfferActionViewData.Toggle).toggleAction
            (we as (Any?) -> Unit).invoke(toggleAction)
            Unit
        }
        // The captured state is set to null before registration is launched, so it is already
        // cleared when navigation starts.
        17 -> {
            (me as MutableState<Any?>).value = null
            AuthNavigator.launchRegistrationFromBottomNav(we as NavHostController)
            Unit
        }
        18 -> {
            val builder = arg as NavOptionsBuilder
            // popUpTo is added only when a route was captured and the path asks to pop to its
            // parent. A null route or popUpToParent set to false leaves the builder unchanged.
            val route = we as String?
            if (route != null && (me as NavigationPath.ScheduleLive).popUpToParent) {
                builder.popUpTo(route, BottomNavConfigLambda(5) as PopUpToBuilder.() -> Unit)
            }
            Unit
        }
        19 -> {
            // Navigate forwards only its path. MaxWagerUpdateAction hides the keyboard if a
            // controller was captured, skips that step when it is null, and then notifies the
            // interactor from DefaultBetslipInteractor.get() instead of a captured one. Any other
            // action is only logged through Timber.
            when (val action = arg as NotificationBoxAction) {
                is NotificationBoxAction.Navigate -> (we as (Any?) -> Unit).invoke(action.path)
                is NotificationBoxAction.MaxWagerUpdateAction -> {
                    val keyboardController = me as SoftwareKeyboardController?
                    if (keyboardController != null) {
                        keyboardController.hide()
                    }
                    DefaultBetslipInteractor.get().notificationClicked(action)
                }
                else -> Timber.e("Else case in NavigationPath: $action")
            }
            Unit
        }
        // The rating service hears about the tap before navigation. The withdrawal flow always
        // opens on payment method selection and is marked as started from account activity.
        20 -> {
            (we as InAppRatingService).withdrawClicked()
            val withdrawalArgs = WithdrawalArgs(type = WithdrawalScreenType.PAYMENT_METHOD_SELECTION, startedFrom = WithdrawalInitiation.ACCOUNT_ACTIVITY)
            (me as NavHostController).navigateToWithdrawal(withdrawalArgs)
            Unit
        }
        21 -> {
            // The captured state is cleared before the interactor handles the selected button id.
            val buttonId = arg as String
            (me as MutableState<Any?>).value = null
            (we as SecurityInteractor).itemSelected(buttonId)
            Unit
        }
        22 -> {
            val scope = arg as LazyListScope
            // Only ToggleSwitch entries are kept, so the count and the indices handed to each item
            // refer to the filtered list, not to all switches.
            val toggles = (we as SecurityPageViewData).switches.filterIsInstance<NotificationSwitchViewData.ToggleSwitch>()
            scope.items(
                count = toggles.size,
                key = null,
                contentType = ItemAccessor(toggles),
                itemContent = NotificationSwitchItem(toggles, me as Function2<Any?, Any?, Unit>)
            )
            Unit
        }
        23 -> {
            // The argument is ignored, and the action comes from the captured notification item.
            val action = (me as NotificationItemViewData).action
            (we as (Any?) -> Unit).invoke(action)
            Unit
        }
        24 -> {
            val scope = arg as LazyListScope
            // Each limit item gets one row, and every row receives the same captured no-argument
            // callback.
            val list = we as List<LimitItemViewData>
            scope.items(
                count = list.size,
                key = null,
                contentType = LimitItemAccessor(list),
                itemContent = LimitItemContentLambda(list, me as Function0<Unit>)
            )
            Unit
        }
        25 -> {
            val scope = arg as LazyListScope
            val data = we as LimitScreenData
            val onAction = me as LimitsLaunchFunction
            // A spacer comes before every group except the first. For three groups the order is
            // header, items, spacer, header, items, spacer, header, items. Group titles serve as
            // lazy item keys, so they must be distinct, because Compose rejects a repeated key
            // within one list.
            data.groups.forEachIndexed { index, group ->
                if (index > 0) {
                    scope.item(content = LimitsComposables.groupSpacer)
                }
                // Group header followed by the group's items
                scope.item(key = group.title, content = { AuthScreenContentFunction(19, group, onAction)(this) })
                val items = group.items
                // Unlike the other lists in this class, these items get stable keys through
                // KeyedItemLambda. Compose can then keep each item's state when a group's items
                // change order.
                val keyOf = SwitchLambda(2) as (Int, Any?) -> Any
                scope.items(
                    count = items.size,
                    key = KeyedItemLambda(keyOf, items),
                    contentType = ItemTypeLambda(items),
                    itemContent = LimitItemContent(items, onAction, group)
                )
            }
            // The flat limits list is emitted only when it is non-empty. Its spacer is added only
            // when groups came before it, so with no groups the limits start without a spacer.
            if (data.limits.isNotEmpty()) {
                if (data.groups.isNotEmpty()) {
                    scope.item(content = LimitsComposables.limitsSpacer)
                }
                val limits = data.limits
                val keyOf = SwitchLambda(3) as (Int, Any?) -> Any
                scope.items(
                    count = limits.size,
                    key = LimitItemKeyProvider(keyOf, limits),
                    contentType = LimitItemTypeProvider(limits),
                    itemContent = LimitRowContent(limits, onAction)
                )
            }
            Unit
        }
        26 -> {
            val navigation = arg as ResponsibleGamingLimitNavigation
            val viewModel = we as UserLimitsViewModel
            val navController = me as NavHostController
            // The branch switches on the enum's ordinal, not its constants, so reordering the
            // entries of ResponsibleGamingLimitNavigation would change which tool is tracked and
            // opened. Ordinals 0 to 5 are handled here, and any ordinal of 6 or more throws.
            when (navigation.ordinal) {
                0 -> {
                    // In every case the tool selection is tracked before navigate is called.
                    viewModel.trackUserToolSelected(ResponsibleGamingTool.USER_LIMITS)
                    navController.navigate(LimitsScreen)
                }
                1 -> {
                    viewModel.trackUserToolSelected(ResponsibleGamingTool.REALITY_CHECK)
                    navController.navigate(EditRealityCheckScreen)
                }
                2 -> {
                    viewModel.trackUserToolSelected(ResponsibleGamingTool.TIMEOUT)
                    navController.navigate(TimeoutScreen)
                }
                3 -> {
                    viewModel.trackUserToolSelected(ResponsibleGamingTool.SELF_EXCLUSION)
                    navController.navigate(SelfExclusionScreen)
                }
                4 -> {
                    viewModel.trackUserToolSelected(ResponsibleGamingTool.RESTRICT_DEPOSIT_METHODS)
                    navController.navigate(RestrictDepositMethodsScreen)
                }
                5 -> {
                    viewModel.trackUserToolSelected(ResponsibleGamingTool.RESTRICT_WITHDRAWAL_CANCELLATIONS)
                    navController.navigate(RestrictWithdrawalCancellationScreen)
                }
                else -> throw NoWhenBranchMatchedException()
            }
            Unit
        }
        // This returns the dispose result built from the stream handler and the system UI controller.
        27 -> {
            // Both captures are cast before onDispose is registered, so a wrong capture type fails
            // when the effect starts, not when it is disposed.
            val handler = we as IEventWebViewVideoStreamHandler
            val systemUiController = me as SystemUiController
            // Leaving the full-screen stream closes the player and shows the system bars again.
            (arg as DisposableEffectScope).onDispose {
                handler.close()
                systemUiController.isSystemBarsVisible = true
            }
        }
        28 -> {
            val error = arg as Throwable
            // The cast requires the native variant of the game data. The throwable is wrapped as
            // an internal error together with game info built from that data.
            val gameError = GameError.InternalError((me as CasinoGameViewData.Native).toGameInfo(), error)
            (we as CasinoGameScreenViewModel).gameError(gameError)
            Unit
        }
        else -> {
            // Wraps the lazy list scope and the captured state in a WheelSpinListScope and runs
            // the captured builder on that wrapper. List content is therefore declared through the
            // wrapper, not on the raw scope.
            val scope = arg as LazyListScope
            val state = me as WheelSpinListState
            (we as (WheelSpinListScope) -> Unit).invoke(WheelSpinListScope(scope, state))
            Unit
        }
    }
}
