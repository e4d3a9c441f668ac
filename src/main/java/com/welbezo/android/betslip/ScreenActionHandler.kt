/*
 * A single Function1 implementation stands in for many unrelated screen callbacks. Each instance
 * stores an integer kind and three untyped slots, and invoke casts its argument and those slots to
 * whatever types that kind expects before running the matching action. The constructors differ
 * only in which argument goes into which slot, and one of them fixes the kind at 21. Several kinds
 * delegate to private helpers at the bottom of the file or to static builders on other types; the
 * rest route sheet, login, registration, navigation, dismissal, image-loading and analytics events
 * inline. Every cast is unchecked, so a slot or argument of the wrong type fails with
 * ClassCastException only when the callback runs, not when it is built.
 */
package com.welbezo.android.betslip

import android.content.Context

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.DismissValue
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import coil.imageLoader

import com.welbezo.android.betslip.viewmodel.BetslipCardsViewModel
import com.welbezo.shared.accountdetails.AccountDetailsScreenType
import com.welbezo.shared.api.ats.DefaultAtsApi
import com.welbezo.shared.api.ats.model.bab.BabBuilderRequest
import com.welbezo.shared.api.fanid.model.NativeAuthEmailRequest
import com.welbezo.shared.api.fanid.model.NativeAuthPasswordRequest
import com.welbezo.shared.api.fanx.DefaultFanxApi
import com.welbezo.shared.authentication.model.RegistrationResult
import com.welbezo.shared.authenticationV2.login.LoginScreenInputActions
import com.welbezo.shared.authenticationV2.login.LoginScreenInteractor
import com.welbezo.shared.authenticationV2.login.model.LoginScreenViewData
import com.welbezo.shared.authenticationV2.registration.RegistrationScreenActions
import com.welbezo.shared.authenticationV2.registration.RegistrationScreenInputActions
import com.welbezo.shared.authenticationV2.registration.RegistrationScreenInteractor
import com.welbezo.shared.authenticationV2.registration.model.RegistrationScreenViewData
import com.welbezo.shared.betslip.interactor.BetslipInteractor
import com.welbezo.shared.betslip.placed.BetPlacedInteractor
import com.welbezo.shared.bottomnavsheets.BottomNavButtonAction
import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.cards.generator.AnalyticsInput
import com.welbezo.shared.cards.generator.CardGenerator
import com.welbezo.shared.cards.generator.GeneratorInitData
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinSettingsViewData
import com.welbezo.shared.casinoanalytics.CasinoAnalyticsService
import com.datadog.android.okhttp.DatadogEventListener
import com.datadog.android.okhttp.DatadogInterceptor
import com.datadog.android.okhttp.trace.TracingInterceptor
import com.welbezo.shared.api.fanx.model.ChooseYourOwnOfferSelectV2Request
import com.welbezo.shared.commonmarketui.model.BetBoxItemViewData
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction
import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.plugins.HttpTimeout
import com.welbezo.shared.commonmarketui.model.SliderBetBoxViewData
import com.welbezo.shared.commonmarketui.model.quickLinks.QuickLinkViewData
import com.welbezo.shared.commonui.model.SupportInitiationSource
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.core.api.AndroidHttpClientFactory
import com.welbezo.shared.core.api.ApiClient
import com.welbezo.shared.core.api.ApiRequest
import com.welbezo.shared.core.api.ApiUrlBuilder
import com.welbezo.shared.core.logging.HttpLogLevel
import com.welbezo.shared.feature.betslip.core.actionhandlers.BetslipActionInput
import com.welbezo.shared.feature.betslip.core.actionhandlers.BetslipSheetState
import com.welbezo.shared.feature.betslip.core.models.BetslipCardsScreenData
import com.welbezo.shared.instantblackjack.model.InstantBlackjackCasinoGame
import com.welbezo.shared.ui.components.text.FontSizeRange
import com.welbezo.shared.wallet.domain.model.WalletMethod
import com.welbezo.shared.wallet.model.DepositInitiation
import com.welbezo.shared.wallet.withdrawal.DefaultWithdrawalActionHandler
import com.welbezo.shared.wallet.withdrawal.WithdrawalArgs
import com.welbezo.shared.wallet.withdrawal.WithdrawalInitiation
import com.welbezo.shared.wallet.withdrawal.WithdrawalScreenData
import com.welbezo.shared.wallet.withdrawal.WithdrawalScreenInputActions
import com.welbezo.shared.wallet.withdrawal.WithdrawalScreenType
import com.welbezo.sportsbook.android.auth.AuthLaunchAction
import com.welbezo.sportsbook.android.auth.AuthNavigationAction2
import com.welbezo.sportsbook.android.auth.AuthNavigator.goBack
import com.welbezo.sportsbook.android.auth.biometrics.BiometricPrompter
import com.welbezo.sportsbook.android.auth.biometrics.BiometricsCancelled
import com.welbezo.sportsbook.android.auth.biometrics.BiometricsFailure
import com.welbezo.sportsbook.android.betslip.ui.DefaultBetslipState
import com.welbezo.sportsbook.android.bottomnav.NavigationActions2
import com.welbezo.sportsbook.android.bottomnav.screens.ContactSupport
import com.welbezo.sportsbook.android.bottomnav.screens.GoBack
import com.welbezo.sportsbook.android.bottomnav.screens.NavigationRequested
import com.welbezo.sportsbook.android.bottomnav.screens.ScreenMarker
import com.welbezo.sportsbook.android.bottomnav.screens.limits.LimitEntryPoint
import com.welbezo.sportsbook.android.bottomnav.screens.limits.ResponsibleGamingTool
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.ItemAccessor
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.ScoreboardItemContent
import com.welbezo.sportsbook.android.fancash.convertfancash.ConvertFanCashRoute
import com.welbezo.sportsbook.android.kyc.KycNavigation
import com.welbezo.sportsbook.android.navigation.LimitsScreen
import com.welbezo.sportsbook.android.navigation.ChooseYourOffersAcquisitionScreen
import com.welbezo.sportsbook.android.navigation.ResponsibleGamingScreen
import com.welbezo.sportsbook.android.navigation.TaxDocumentsScreen
import com.welbezo.sportsbook.android.navigation.WelcomeScreen
import com.welbezo.sportsbook.android.viewmodels.UserLimitsViewModel
import com.welbezo.sportsbook.android.wallet.navigation.navigateToDeposit
import com.welbezo.sportsbook.android.wallet.navigation.navigateToWithdrawal

import java.net.URLEncoder


/**
 * One callback type shared by many screens: [kind] selects the action that runs,
 * [first], [second] and [third] hold the values it works on.
 */
class ScreenActionHandler : Function1<Any?, Any?> {
    /**
     * Selects the branch in invoke. Values 0 through 28 each have their own branch, and any other
     * value falls into the final else branch, which treats the argument as an instant blackjack
     * game.
     */
    @JvmField
    val kind: Int

    /**
     * Depending on kind, this slot holds a state to write, a callback, an interactor, a view model
     * or a plain value; each use casts it again.
     */
    @JvmField
    val third: Any?

    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    constructor(state: MutableState<*>?, first: Any?, second: Any?, kind: Int) {
        // The state argument is stored in third, not first, so each branch reads its state from
        // third.
        this.kind = kind
        this.third = state
        this.first = first
        this.second = second
    }

    /**
     * This constructor always builds the kind 21 callback, with the interactor in first, the
     * callback in second and the state in third.
     */
    constructor(state: MutableState<*>?, callback: Function1<*, *>?, interactor: BetPlacedInteractor?) {
        this.kind = 21
        this.third = state
        this.second = callback
        this.first = interactor
    }

    /**
     * Arguments are stored in the same order as the slots, apart from kind, which comes second.
     */
    constructor(first: Any?, kind: Int, second: Any?, third: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * The parameter order does not match the slot order: thirdState goes to third and secondState
     * goes to second.
     */
    constructor(first: Any?, thirdState: MutableState<*>?, secondState: MutableState<*>?, kind: Int) {
        this.kind = kind
        this.first = first
        this.third = thirdState
        this.second = secondState
    }

    /**
     * The parameter order does not match the slot order: callback goes to second, first stays in
     * first, and function goes to third.
     */
    constructor(callback: Function1<*, *>?, first: Any?, function: Function<*>?, kind: Int) {
        this.kind = kind
        this.second = callback
        this.first = first
        this.third = function
    }

    /**
     * SheetValue belongs to the experimental Material 3 API, so invoke has to opt in to use it in
     * kind 0.
     */
    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    override fun invoke(p1: Any?): Any? {
        // Each branch that returns its own value returns early; every other branch falls through
        // to the Unit return at the end.
        when (this.kind) {
            0 -> {
                // The Material 3 SheetValue order is Hidden, Expanded, PartiallyExpanded, so
                // ordinal 0 means the sheet was hidden, 1 means fully expanded and 2 means
                // partially expanded.
                when ((p1 as SheetValue).ordinal) {
                    0 -> {
                        // When the screen data is null, betslipDismissed receives a null dismiss
                        // action instead of failing.
                        val value1 = ((this.first as BetslipCardsViewModel).screenData.value as BetslipCardsScreenData?).let { if (it == null) null else it.dismissAction }
                        (this.first as BetslipCardsViewModel).interactor.betslipDismissed(value1)
                    }

                    // A fully expanded sheet switches the betslip to full-screen layout, and
                    // nothing else is sent.
                    1 -> {
                        (this.third as MutableState<Any?>).value = BetslipSheetState.FULL_SCREEN
                    }

                    // A partial expansion sets the half-sheet state first and then asks the
                    // handler to dismiss the keyboard, so the keyboard closes when the sheet stops
                    // halfway.
                    2 -> {
                        (this.third as MutableState<Any?>).value = BetslipSheetState.HALF_SHEET
                        (this.second as Function1<BetslipActionInput, Unit>).invoke(
                            BetslipActionInput.DismissKeyboard
                        )
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            // Kinds 1 to 3 fill an ATS request through the ApiBuilderContext passed to invoke; the
            // slots carry the request body and two further values in the order the static builder
            // takes them.
            1 -> {
                return DefaultAtsApi.buildBabBuilderRequest(
                    (this.first as BabBuilderRequest),
                    (this.second as String),
                    (this.third as String),
                    (p1 as ApiUrlBuilder.ApiBuilderContext)
                )
            }

            // This branch is like kind 1, but third must hold the DefaultAtsApi instance, not a
            // string.
            2 -> {
                return DefaultAtsApi.buildNativeAuthEmailRequest(
                    (this.first as NativeAuthEmailRequest),
                    (this.second as String),
                    (this.third as DefaultAtsApi),
                    (p1 as ApiUrlBuilder.ApiBuilderContext)
                )
            }

            // This branch is like kind 2, but it builds the password request.
            3 -> {
                return DefaultAtsApi.buildNativeAuthPasswordRequest(
                    (this.first as NativeAuthPasswordRequest),
                    (this.second as String),
                    (this.third as DefaultAtsApi),
                    (p1 as ApiUrlBuilder.ApiBuilderContext)
                )
            }

            // first and second are strings that reach the request body as fanId and email, and
            // third is the list of chosen offer ids.
            4 -> {
                return requestSelectWelcomeOffersV2(
                    (this.first as String),
                    (this.second as String),
                    (this.third as List<String>),
                    (p1 as ApiUrlBuilder.ApiBuilderContext)
                )
            }

            // The result is the ContentCardAnalytics that createAnalytics builds, so this kind
            // returns a value instead of Unit.
            5 -> {
                return createAnalytics(
                    (this.first as GeneratorInitData),
                    (this.second as CardSourceData),
                    (this.third as CardGenerator<*>),
                    (p1 as AnalyticsInput)
                )
            }

            // The Ktor client block: first is the factory whose common plugins get installed,
            // second is the log level and third is the list of hosts handed to the Datadog
            // interceptors.
            6 -> {
                return configureHttpClient(
                    (this.first as AndroidHttpClientFactory),
                    (this.second as HttpLogLevel),
                    (this.third as List<String>),
                    (p1 as io.ktor.client.HttpClientConfig<*>)
                )
            }

            // Runs inside a request's headers block; third is the request builder the headers
            // belong to, and applyHeaders does not read it.
            7 -> {
                return applyHeaders(
                    (this.first as ApiRequest),
                    (this.second as ApiClient),
                    (this.third as io.ktor.client.request.HttpRequestBuilder),
                    (p1 as io.ktor.http.HeadersBuilder)
                )
            }

            // The selection id comes from the argument, and the bet box and the two callbacks come
            // from the slots.
            8 -> {
                return handleBetBoxSelection(
                    (this.first as BetBoxItemViewData),
                    (this.second as Function1<ScreenInputAction, Unit>),
                    (this.third as Function1<String, Unit>),
                    (p1 as String)
                )
            }

            // third is the remembered visibility flag, so repeated calls with the same Boolean do
            // nothing.
            9 -> {
                return cardVisibilityChanged(
                    (this.third as MutableState<Any?>),
                    (this.first as CardsViewData),
                    (this.second as Function2<ContentCardAnalytics, Boolean, Unit>),
                    (p1 as Boolean)
                )
            }

            // The slot order differs from kind 9: the six-argument reporter is in first and the
            // quick link data is in second.
            10 -> {
                return quickLinkVisibilityChanged(
                    (this.third as MutableState<Any?>),
                    (this.first as Function6<String, String, String, String, Boolean, String?, Unit>),
                    (this.second as QuickLinkViewData),
                    (p1 as Boolean)
                )
            }

            // The callback argument is the tab's own coordinates; third receives the parent width
            // in dp.
            11 -> {
                return onTabMeasured(
                    (this.first as Density),
                    (this.second as Function2<Int, Int, Unit>),
                    (this.third as MutableState<Any?>),
                    (p1 as LayoutCoordinates)
                )
            }

            // third holds the current font size as a Float and second holds the ready-to-draw
            // flag; the helper reads them in that order.
            12 -> {
                return onTextLayout(
                    (this.first as FontSizeRange),
                    (this.third as MutableState<Any?>),
                    (this.second as MutableState<Any?>),
                    (p1 as TextLayoutResult)
                )
            }

            // third may be null, meaning there is no up button; the title is then pinned to the
            // parent's bottom.
            13 -> {
                return constrainTitleAndOptionalUpButton(
                    (this.first as ConstrainedLayoutReference),
                    (this.second as ConstrainedLayoutReference),
                    (this.third as (@Composable () -> Unit)?),
                    (p1 as ConstrainScope)
                )
            }

            // This branch mirrors kind 8 for slider bet boxes.
            14 -> {
                return selectionClicked(
                    (this.first as SliderBetBoxViewData),
                    (this.second as Function1<ScreenInputAction, Unit>),
                    (this.third as Function1<String, Unit>),
                    (p1 as String)
                )
            }

            // The withdrawal handler, method and input actions come from the slots, and the screen
            // data arrives as the argument.
            15 -> {
                return DefaultWithdrawalActionHandler.handleWithdrawalMethodData(
                    (this.first as DefaultWithdrawalActionHandler),
                    (this.second as WalletMethod),
                    (this.third as WithdrawalScreenInputActions),
                    (p1 as WithdrawalScreenData)
                )
            }

            // This branch is like kind 15, but third is a string passed on to the Trustly start
            // step.
            16 -> {
                return DefaultWithdrawalActionHandler.startTrustlyWithdrawalOnData(
                    (this.first as DefaultWithdrawalActionHandler),
                    (this.second as WalletMethod),
                    (this.third as String),
                    (p1 as WithdrawalScreenData)
                )
            }

            // The biometric result is acted on only while the back stack entry is RESUMED, so a
            // result that arrives after the screen has left the foreground is only logged.
            17 -> {
                val failResult = p1 as BiometricPrompter
                // The lifecycle state is read at the moment the result arrives, not when the
                // callback was created.
                val state = (this.first as androidx.navigation.NavBackStackEntry).lifecycle.currentState
                if (state == androidx.lifecycle.Lifecycle.State.RESUMED) {
                    // A cancelled prompt adds one to the counter held in third (for example 2
                    // becomes 3). Every other result, including a non-cancel failure, runs the
                    // callback in second.
                    if ((failResult as? BiometricsFailure)?.failure == BiometricsCancelled) {
                        (this.third as MutableState<Any?>).value = ((this.third as MutableState<Any?>).value as Number).toInt() + 1
                    } else {
                        (this.second as Function0<Unit>).invoke()
                    }
                } else {
                    // Logs both the state and the result so that dropped prompts can be told apart
                    // from cancellations.
                    timber.log.Timber.d("BiometricsPrompt: Dismissed in state: $state, result: $failResult")
                }
            }

            // Routes registration screen actions: results go to the callback in second, path
            // navigation goes to the callback in third, and every other case drives the
            // NavController in first.
            18 -> {
                val action = p1 as RegistrationScreenActions
                // NoAction is ignored before any other check, so it never reaches the throwing
                // branch.
                if (action != RegistrationScreenActions.NoAction) {
                    if (action is RegistrationScreenActions.HandleRegistrationResult) {
                        (this.second as Function1<RegistrationResult, Unit>).invoke(action.result)
                    } else if (action == RegistrationScreenActions.Close) {
                        // Close uses the shared auth goBack helper instead of a bare popBackStack.
                        goBack((this.first as NavController))
                    } else if (action is RegistrationScreenActions.GoToChooseYourOwnOfferScreen) {
                        (this.first as NavController).popBackStack()
                        (this.first as NavController).navigate(
                            ChooseYourOffersAcquisitionScreen,
                        )
                    } else if (action == RegistrationScreenActions.GoToWelcomeScreen) {
                        (this.first as NavController).popBackStack()
                        (this.first as NavController).navigate(
                            WelcomeScreen
                        ) { AuthNavigationAction2(2)(this) }
                    } else {
                        // Navigate is the only type still accepted at this point; any other action
                        // throws.
                        if (action !is RegistrationScreenActions.Navigate)
                            throw NoWhenBranchMatchedException()

                        (this.third as Function1<NavigationPath, Unit>).invoke(action.path)
                    }
                }
            }

            // Login input: the view data in second supplies the credentials, and the interactor in
            // third receives every action after the optional launch.
            19 -> {
                val action = p1 as LoginScreenInputActions
                // Toggling biometrics launches auth with null email and password. ContinuePressed
                // passes the displayed subtitle text as the email and the password field value.
                // Other actions skip the launch and go straight to itemSelected.
                if (action is LoginScreenInputActions.BiometricsToggled) {
                    (this.first as AuthLaunchAction).invoke(null, null)
                } else if (action is LoginScreenInputActions.ContinuePressed) {
                    (this.first as AuthLaunchAction).invoke(
                        (this.second as LoginScreenViewData).userInfo.subtitle.text,
                        (this.second as LoginScreenViewData).passwordViewData.value
                    )
                }
                (this.third as LoginScreenInteractor).itemSelected(action)
            }

            // Registration input follows the same order as kind 19: the optional auth launch comes
            // first, then itemSelected receives the action.
            20 -> {
                val action = p1 as RegistrationScreenInputActions
                // The credentials come from the registration view data's email subtitle text and
                // password value.
                if (action is RegistrationScreenInputActions.BiometricsToggled) {
                    (this.first as AuthLaunchAction).invoke(null, null)
                } else if (action is RegistrationScreenInputActions.ContinuePressed) {
                    (this.first as AuthLaunchAction).invoke(
                        (this.second as RegistrationScreenViewData).email.subtitle.text,
                        (this.second as RegistrationScreenViewData).password.value
                    )
                }
                (this.third as RegistrationScreenInteractor).itemSelected(action)
            }

            // Keep-bets toggle. The order is fixed: the local state updates first, then the outer
            // callback runs, then the interactor flips its own setting. The interactor is told
            // only to toggle, so it must start out in step with the Boolean argument.
            21 -> {
                (this.third as MutableState<Any?>).value = p1 as Boolean
                (this.second as Function1<Boolean, Unit>).invoke(p1 as Boolean)
                (this.first as BetPlacedInteractor).toggleKeepBetsInBetSlip()
            }

            // After the button id reaches the interactor, the visibility flag in third is cleared
            // and the selection in second is reset to null.
            22 -> {
                (this.first as BetslipInteractor).buttonSelected(p1 as String)
                (this.third as MutableState<Any?>).value = false
                (this.second as MutableState<Any?>).value = null
            }

            // Swipe-to-dismiss confirmation for the quick bet.
            23 -> {
                // Only a swipe to the start clears anything. It resets the betslip state to empty,
                // clears every bet with the quick_bet source, and then runs the closing callback.
                if (p1 as DismissValue == DismissValue.DismissedToStart) {
                    (this.second as Function1<DefaultBetslipState, Unit>).invoke(
                        DefaultBetslipState.emptyInstance
                    )
                    (this.first as BetslipInteractor).clearAllBets("quick_bet")
                    (this.third as Function0<Unit>).invoke()
                }
                // Returning true accepts the dismiss state change for every value, including
                // swipes that clear nothing.
                return true
            }

            // Routes limits screen markers: GoBack pops, ContactSupport opens support with an
            // unknown source, and NavigationRequested hands a navigation action to the view model
            // to run after its launch.
            24 -> {
                val screenMarker = p1 as ScreenMarker
                if (screenMarker is GoBack) {
                    (this.first as NavHostController).popBackStack()
                } else if (screenMarker is ContactSupport) {
                    (this.second as Function1<SupportInitiationSource, Unit>).invoke(
                        SupportInitiationSource.UNKNOWN
                    )
                } else if (screenMarker is NavigationRequested) {
                    (this.third as UserLimitsViewModel).launchAndThen(
                        NavigationActions2(
                            (this.first as NavHostController),
                            2
                        )
                    )
                } else {
                    // Any marker type not listed above throws.
                    throw NoWhenBranchMatchedException()
                }
            }

            // Bottom-sheet buttons: the sheet is always popped first, so Dismiss needs nothing
            // further.
            25 -> {
                val bottomNavButtonAction = p1 as BottomNavButtonAction
                (this.first as NavHostController).popBackStack()
                // Every other action navigates or opens support after the pop.
                if (bottomNavButtonAction != BottomNavButtonAction.Dismiss) {
                    if (bottomNavButtonAction == BottomNavButtonAction.GoToKyc) {
                        // The KYC flow starts from the back stack as it stands after the pop.
                        KycNavigation.navigateToKycStart((this.first as NavHostController))
                    } else if (bottomNavButtonAction == BottomNavButtonAction.GoToContactSupport) {
                        (this.second as Function1<SupportInitiationSource, Unit>).invoke(
                            SupportInitiationSource.KYC
                        )
                    } else if (bottomNavButtonAction is BottomNavButtonAction.LoyaltyLearnMore) {
                        (this.third as Function1<NavigationPath, Unit>).invoke(bottomNavButtonAction.path)
                    } else {
                        // An unlisted button action throws after the sheet has already been
                        // popped.
                        throw NoWhenBranchMatchedException()
                    }
                }
            }

            // Maps each account details tile to its destination. Most tiles use route strings or
            // typed screen objects on the NavController in first; offer details go to the path
            // callback in second.
            26 -> {
                // The ConvertFanCash and OfferDetails cases carry data, so they are matched with
                // is; every other case is compared with ==.
                val accountDetailsScreenType = p1 as AccountDetailsScreenType
                // The deposit opens with the ACCOUNT initiation, and the withdrawal opens at
                // payment method selection, also started from ACCOUNT.
                if (accountDetailsScreenType == AccountDetailsScreenType.WalletDeposit) {
                    (this.first as NavController).navigateToDeposit(
                        DepositInitiation.ACCOUNT
                    )
                } else if (accountDetailsScreenType == AccountDetailsScreenType.WalletWithdrawal) {
                    (this.first as NavController).navigateToWithdrawal(
                        WithdrawalArgs(
                            type = WithdrawalScreenType.PAYMENT_METHOD_SELECTION,
                            startedFrom = WithdrawalInitiation.ACCOUNT
                        )
                    )
                } else if (accountDetailsScreenType == AccountDetailsScreenType.WhatIsFanCash) {
                    (this.first as NavController).navigate(
                        "what_is_fancash_screen",
                    )
                } else if (accountDetailsScreenType == AccountDetailsScreenType.FanCashActivity) {
                    (this.first as NavController).navigate(
                        "fan_cash_activity_screen",
                    )
                } else if (accountDetailsScreenType is AccountDetailsScreenType.ConvertFanCash) {
                    (this.first as NavController).navigate(
                        ConvertFanCashRoute(
                            true,
                            accountDetailsScreenType.initiatedFrom,
                            accountDetailsScreenType.initialDestination
                        ).route,
                    )
                } else if (accountDetailsScreenType is AccountDetailsScreenType.OfferDetails) {
                    (this.second as Function1<NavigationPath, Unit>).invoke(accountDetailsScreenType.path)
                } else if (accountDetailsScreenType == AccountDetailsScreenType.MyReferrals) {
                    (this.first as NavController).navigate(
                        "my_referrals_screen",
                    )
                } else if (accountDetailsScreenType == AccountDetailsScreenType.Limits) {
                    (this.third as UserLimitsViewModel).trackUserToolSelected(ResponsibleGamingTool.USER_LIMITS)
                    (this.third as UserLimitsViewModel).trackResponsibleGamingInitiated(
                        LimitEntryPoint.LIMIT_TILE
                    )
                    (this.first as NavController).navigate(
                        LimitsScreen,
                    )
                } else if (accountDetailsScreenType == AccountDetailsScreenType.ResponsibleGaming) {
                    (this.third as UserLimitsViewModel).trackResponsibleGamingInitiated(
                        LimitEntryPoint.RG_LINK
                    )
                    (this.first as NavController).navigate(
                        ResponsibleGamingScreen,
                    )
                } else if (accountDetailsScreenType == AccountDetailsScreenType.AccountActivity) {
                    (this.first as NavController).navigate(
                        "transaction_history",
                    )
                } else if (accountDetailsScreenType == AccountDetailsScreenType.Notifications) {
                    (this.first as NavController).navigate(
                        "notifications_settings",
                    )
                } else if (accountDetailsScreenType == AccountDetailsScreenType.Security) {
                    (this.first as NavController).navigate(
                        "account_security",
                    )
                } else if (accountDetailsScreenType == AccountDetailsScreenType.BettingOdds) {
                    (this.first as NavController).navigate(
                        "bet_and_odds_settings_screen",
                    )
                } else if (accountDetailsScreenType == AccountDetailsScreenType.TaxDocuments) {
                    (this.first as NavController).navigate(
                        TaxDocumentsScreen,
                    )
                } else if (accountDetailsScreenType == AccountDetailsScreenType.HelpCenter) {
                    (this.first as NavController).navigate(
                        "browser/" + URLEncoder.encode("https://help.example/support", "UTF-8"),
                    )
                } else if (accountDetailsScreenType == AccountDetailsScreenType.EditProfile) {
                    (this.first as NavController).navigate(
                        "edit_profile",
                    )
                } else {
                    // A screen type not listed here throws, so a new tile needs its own branch.
                    throw NoWhenBranchMatchedException()
                }
            }

            // LazyList content for the wheel spin scoreboard: one item for each row.
            27 -> {
                val scope = p1 as LazyListScope
                val rows = (this.first as WheelSpinSettingsViewData.ScoreboardContent).rows
                // The item count is fixed to the row count at the time of the call.
                val size = rows.size
                // The accessor is passed in the contentType position of items.
                val itemAccessor = ItemAccessor(rows)
                // Every item shares the state map from second and the int state from third.
                val scoreboardItemContent = ScoreboardItemContent(
                    rows,
                    (this.second as MutableMap<Int, MutableState<Boolean>>),
                    (this.third as MutableIntState)
                )
                // The content object is used directly as the composable item lambda.
                val composableLambdaInstance = scoreboardItemContent as @Composable LazyItemScope.(Int) -> Unit
                // The key is null, so items are keyed by their position.
                scope.items(size, null, itemAccessor, composableLambdaInstance)
                // This returns Unit explicitly because the LazyListScope block returns nothing.
                return Unit
            }

            // DisposableEffect body that loads an image into the state in third and cancels the
            // load when the effect leaves.
            28 -> {
                var disposable: coil.request.Disposable? = null
                // With a null request nothing is enqueued, and onDispose has nothing to cancel.
                val imageRequest = this.first as coil.request.ImageRequest?
                if (imageRequest != null) {
                    // The context in second supplies both the shared image loader and the
                    // builder's context.
                    val context = this.second as Context
                    // Uses the image loader that Coil provides for this context.
                    val imageLoader = context.imageLoader
                    // newBuilder keeps the original request's settings and only replaces the
                    // target.
                    val builder = imageRequest.newBuilder(context)
                    // Only a successful load writes the drawable into the state; the target sets
                    // no error or placeholder value.
                    builder.target { drawable -> (this.third as MutableState<Any?>).value = drawable }
                    // Builds the request with the state-writing target in place.
                    val imageRequest2 = builder.build()
                    // Enqueues the request on the image loader's own scope
                    // The returned object holds the launched job.
                    disposable = imageLoader.enqueue(imageRequest2)
                }
                // Disposing the effect cancels the in-flight request, so a late result cannot
                // write to state that is no longer used.
                return with(p1 as androidx.compose.runtime.DisposableEffectScope) { onDispose { disposable?.dispose() } }
            }

            else -> {
                // Instant blackjack long tap: the game arrives as the argument.
                val instantBlackjackCasinoGame = p1 as InstantBlackjackCasinoGame
                (this.third as MutableState<Any?>).value = false
                // The game id is the first value sent to analytics.
                val gameId = instantBlackjackCasinoGame.gameId
                // isOtherGame is true when the tapped game differs from the one in second, and
                // also when second is null.
                val isOtherGame = instantBlackjackCasinoGame != (this.second as InstantBlackjackCasinoGame?)
                (this.first as CasinoAnalyticsService).trackInstantBlackjackLongTap(
                    gameId,
                    isOtherGame
                )
            }
        }
        // Every branch without an early return ends here with Unit.
        return Unit
    }
}

// Request builder of DefaultFanxApi.selectWelcomeOffersV2: the body carries the fan, the email and the chosen offers.
private fun requestSelectWelcomeOffersV2(fanId: String, email: String, offerIds: List<String>, builder: ApiUrlBuilder.ApiBuilderContext) {
    // Only sets the body; the path and method come from whoever owns the builder context.
    builder.body(ChooseYourOwnOfferSelectV2Request(fanId = fanId, email = email, offerIds = offerIds))
}

// CardGenerator.construct's analytics callback: carousel children report their position and drop the variant.
private fun createAnalytics(initData: GeneratorInitData, sourceData: CardSourceData, generator: CardGenerator<*>, input: AnalyticsInput): ContentCardAnalytics {
    // The generator is stored with a star type, so it must be cast before it can take this source
    // data.
    val cardGenerator = generator as CardGenerator<CardSourceData>
    return cardGenerator.createAnalyticsForCarousel(
        initData = initData,
        sourceData = sourceData,
        isCarousel = initData.inCarousel,
        cardType = input.cardType,
        cardSize = input.cardSize,
        cardVariant = if (initData.inCarousel) null else input.cardVariant,
        positionInCarousel = if (initData.inCarousel) initData.positionInCarousel else null,
        totalItemsInCarousel = initData.itemsInCarousel,
        title = input.title,
        description = input.description,
        eventId = input.eventId,
        eventState = input.eventState,
        eventSport = input.eventSport,
        eventLeague = input.eventLeague,
        caption = input.caption,
    )
}

// AndroidHttpClientFactory's client block: the common plugins, timeouts and Datadog tracing for the given hosts.
private fun configureHttpClient(factory: AndroidHttpClientFactory, logLevel: HttpLogLevel, hosts: List<String>, clientConfig: io.ktor.client.HttpClientConfig<*>) {
    // The cast assumes the factory uses the OkHttp engine; the engine block below configures
    // OkHttp directly.
    val config = clientConfig as io.ktor.client.HttpClientConfig<OkHttpConfig>
    // The common plugins are installed through the factory's extension, with the chosen log level.
    with(factory) { config.installCommon(logLevel) }
    // Installed without a block, so Ktor's default timeouts apply.
    config.install(HttpTimeout)
    // Redirects are followed and failed connections are retried.
    config.engine {
        config {
            followRedirects(true)
            retryOnConnectionFailure(true)
            // The application interceptor and the network tracing interceptor share the same host
            // list, so only those hosts are traced.
            addInterceptor(DatadogInterceptor.Builder(hosts).build())
            addNetworkInterceptor(TracingInterceptor.Builder(hosts).build())
            // A new event listener is created for each call to feed Datadog timings.
            eventListenerFactory(DatadogEventListener.Factory())
        }
    }
}

// ApiClient's headers block: ignored headers go, each request header replaces any default, kloak mode adds the fallback base URL.
private fun applyHeaders(request: ApiRequest, apiClient: ApiClient, builder: io.ktor.client.request.HttpRequestBuilder, headers: io.ktor.http.HeadersBuilder) {
    // Ignored headers are removed before the request's own headers are added, so an ignored name
    // that the request also sets still ends up with the request's value.
    request.ignoredHeaders.forEach { ignoredHeader ->
        headers.remove(ignoredHeader)
    }
    // Removing before appending makes each request header replace a default instead of sitting
    // beside it. If the request lists a name twice, only the last value is kept.
    request.headers.forEach { header ->
        headers.remove(header.first)
        headers.append(header.first, header.second)
    }
    // In kloak mode the client's base URL is added as the fallback header, after any removals, so
    // it is always present.
    if (apiClient.appConfig.kloakModeEnabled) headers.append("Kloak-Fallback-Base-Url", apiClient.baseUrl())
}

// A bet box with its own action forwards that action; one without toggles its selection.
private fun handleBetBoxSelection(item: BetBoxItemViewData, onActionSelected: (ScreenInputAction) -> Unit, onStringSelected: (String) -> Unit, selectionId: String) {
    // A real action always wins; the selection id is used only when the item has NoAction.
    if (item.action !is ScreenInputAction.NoAction) {
        onActionSelected(item.action)
    } else {
        onStringSelected(selectionId)
    }
}

// Reports a card only when its visibility changes, and only when it has analytics.
private fun cardVisibilityChanged(isCardVisible: MutableState<Any?>, card: CardsViewData, cardVisibilityChange: (ContentCardAnalytics, Boolean) -> Unit, visible: Boolean) {
    // For example, a stored true with an incoming true does nothing, while an incoming false
    // stores false and reports it.
    if (isCardVisible.value != visible) {
        isCardVisible.value = visible
        // The stored flag updates even when the card has no analytics, so nothing is reported
        // later for that change either.
        card.analytics?.let { cardAnalytics ->
            cardVisibilityChange(cardAnalytics, visible)
        }
    }
}

// Reports a quick link only when its visibility changes.
private fun quickLinkVisibilityChanged(
    isCardVisible: MutableState<Any?>,
    quickLinkVisibilityChange: (String, String, String, String, Boolean, String?) -> Unit,
    quickLinkViewData: QuickLinkViewData,
    visible: Boolean
) {
    // The same change-only rule as cardVisibilityChanged applies, but a quick link always reports.
    if (isCardVisible.value != visible) {
        isCardVisible.value = visible
        // When widgetId is null, the link id turned into a string is used; the type argument is
        // always quick_link.
        quickLinkVisibilityChange(
            quickLinkViewData.analytics.page,
            quickLinkViewData.widgetId ?: "${quickLinkViewData.id}",
            quickLinkViewData.title,
            "quick_link",
            visible,
            quickLinkViewData.analytics.pageRenderId
        )
    }
}

// The tab's indicator takes the width of the row's parent; its size in pixels goes to the tab animation.
private fun onTabMeasured(density: Density, tabSizeAnimation: (Int, Int) -> Unit, widthDp: MutableState<Any?>, coordinates: LayoutCoordinates) {
    // Without a parent, the width becomes Dp.Unspecified instead of zero.
    widthDp.value = coordinates.parentLayoutCoordinates?.let { parent ->
        density.run { parent.size.width.toDp() }
    } ?: Dp.Unspecified
    // The animation receives raw pixels, and 0 by 0 when there is no parent.
    tabSizeAnimation(
        coordinates.parentLayoutCoordinates?.size?.width ?: 0,
        coordinates.parentLayoutCoordinates?.size?.height ?: 0
    )
}

// Shrinks the font one step per overflowing layout pass until it fits or reaches the minimum.
private fun onTextLayout(fontSizeRange: FontSizeRange, fontSizeValue: MutableState<Any?>, readyToDraw: MutableState<Any?>, textLayoutResult: TextLayoutResult) {
    // Shrinking runs only while the height still overflows and drawing is not yet allowed;
    // otherwise drawing is unlocked at once.
    if (textLayoutResult.didOverflowHeight && readyToDraw.value != true) {
        // Example: size 18, step 2, minimum 12. The passes go 18 to 16 to 14, and the next step,
        // 12, is at or below the minimum, so the size snaps to 12 and drawing is enabled.
        val nextFontSizeValue = (fontSizeValue.value as Float) - fontSizeRange.step.value
        // Reaching or passing the minimum ends the loop even if the text still overflows.
        if (nextFontSizeValue <= fontSizeRange.min.value) {
            fontSizeValue.value = fontSizeRange.min.value
            readyToDraw.value = true
        } else {
            // Changing the size triggers another layout pass, which calls this again.
            fontSizeValue.value = nextFontSizeValue
        }
    } else {
        // Text that fits, or that is already drawable, stops the shrinking; the current size
        // stays.
        readyToDraw.value = true
    }
}

// A slider box with its own action forwards that action; one without toggles its betslip selection.
private fun selectionClicked(selection: SliderBetBoxViewData, itemSelected: (ScreenInputAction) -> Unit, toggleBetslipMarketSelection: (String) -> Unit, selectionId: String) {
    // This is the mirror of handleBetBoxSelection: NoAction toggles the selection, and any other
    // action is forwarded.
    if (selection.action is ScreenInputAction.NoAction) {
        toggleBetslipMarketSelection(selectionId)
    } else {
        itemSelected(selection.action)
    }
}

/**
 * The title's constraints in the collapsed top bar's end state (CollapsableBox's): below the up
 * button when there is one, else at the parent's bottom. [scope] is the title's constraint block.
 */
private fun constrainTitleAndOptionalUpButton(
    upButtonRef: ConstrainedLayoutReference,
    titleRef: ConstrainedLayoutReference,
    upButton: (@Composable () -> Unit)?,
    scope: ConstrainScope,
) {
    // All links apply to the title's constraint scope.
    with(scope) {
        if (upButton != null) {
            // With an up button, the title sits 16 dp below it and shares its horizontal span.
            top.linkTo(upButtonRef.bottom, 16.dp)
            start.linkTo(upButtonRef.start)
            end.linkTo(upButtonRef.end)
        } else {
            // Without an up button, the title is pinned to the parent's bottom and horizontal
            // edges, with no margins.
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
