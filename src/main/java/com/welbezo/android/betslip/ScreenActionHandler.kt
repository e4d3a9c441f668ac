package com.welbezo.android.betslip

import android.content.Context

import androidx.compose.foundation.lazy.C
import androidx.compose.material.Z1
import androidx.compose.material3.g7
import androidx.compose.runtime.n0
import androidx.compose.runtime.q0
import androidx.compose.ui.layout.w
import androidx.compose.ui.text.M0
import androidx.constraintlayout.compose.u
import androidx.navigation.L
import androidx.navigation.v0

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
import com.welbezo.shared.commonmarketui.model.BetBoxItemViewData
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
import com.welbezo.shared.ui.components.handleBetBoxSelection
import com.welbezo.shared.ui.components.modifiers.cardVisibilityChanged
import com.welbezo.shared.ui.components.modifiers.quickLinkVisibilityChanged
import com.welbezo.shared.ui.components.tabbar.onTabMeasured
import com.welbezo.shared.ui.components.text.FontSizeRange
import com.welbezo.shared.ui.components.text.onTextLayout
import com.welbezo.shared.ui.components.topbar.constrainTitleAndOptionalUpButton
import com.welbezo.shared.ui.markets.selectionClicked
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
import com.welbezo.sportsbook.android.auth.AuthNavigator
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
import com.welbezo.domain.videostreaming.repo.ListAdapter

import java.net.URLEncoder

import kotlinx.coroutines.G
import kotlinx.coroutines.flow.I1

/**
 * One callback type shared by many screens: [kind] selects the action that runs,
 * [first], [second] and [third] hold the values it works on.
 */
class ScreenActionHandler : Function1<Any?, Any?> {
    /**
     * Set once at construction. invoke() casts first, second, third and p1 to the types that this
     * value's branch expects. Any value outside 0 to 28 falls into the last branch, which treats
     * p1 as an InstantBlackjackCasinoGame.
     */
    @JvmField
    val kind: Int

    @JvmField
    val third: Any?

    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    constructor(state: q0<*>?, first: Any?, second: Any?, kind: Int) {
        this.kind = kind
        this.third = state
        this.first = first
        this.second = second
    }

    /**
     * This constructor always sets kind 21. It puts the interactor in first, the callback in
     * second and the state in third, matching the casts in branch 21.
     */
    constructor(state: q0<*>?, callback: Function1<*, *>?, interactor: BetPlacedInteractor?) {
        this.kind = 21
        this.third = state
        this.second = callback
        this.first = interactor
    }

    /**
     * Arguments are stored in the slot that has the same name. Only the position of kind differs
     * from the other constructors.
     */
    constructor(first: Any?, kind: Int, second: Any?, third: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * The second argument goes to third and the third argument goes to second. Callers must pass
     * them in this crossed order for the branch casts to hold.
     */
    constructor(first: Any?, thirdState: q0<*>?, secondState: q0<*>?, kind: Int) {
        this.kind = kind
        this.first = first
        this.third = thirdState
        this.second = secondState
    }

    /**
     * The callback goes to second and the function goes to third. A wrong kind for these slot
     * types fails with a ClassCastException in invoke().
     */
    constructor(callback: Function1<*, *>?, first: Any?, function: kotlin.g<*>?, kind: Int) {
        this.kind = kind
        this.second = callback
        this.first = first
        this.third = function
    }

    /**
     * Branches that build a value return it directly. Every other branch finishes by returning
     * Unit at the end.
     */
    override fun invoke(p1: Any?): Any? {
        when (this.kind) {
            0 -> {
                // Ordinal 0 dismisses through the view model, and 1 and 2 change the sheet state.
                // There is no branch for a higher ordinal, so one throws.
                when ((p1 as g7).ordinal) {
                    0 -> {
                        // When the screen data value is null, betslipDismissed still runs and
                        // receives a null dismiss action.
                        val value1 = (((this.first as BetslipCardsViewModel).screenData.a as I1<*>).value as BetslipCardsScreenData?).let { if (it == null) null else it.dismissAction }
                        (this.first as BetslipCardsViewModel).interactor.betslipDismissed(value1)
                    }

                    1 -> {
                        (this.third as q0<Any?>).value = BetslipSheetState.FULL_SCREEN
                    }

                    // Dropping to the half sheet also sends DismissKeyboard, so a keyboard opened
                    // in full screen does not stay up.
                    2 -> {
                        (this.third as q0<Any?>).value = BetslipSheetState.HALF_SHEET
                        (this.second as Function1<BetslipActionInput, Unit>).invoke(
                            BetslipActionInput.DismissKeyboard
                        )
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            // This and the following request and config branches return the library result instead
            // of Unit, so the caller receives the built value.
            1 -> {
                return DefaultAtsApi.buildBabBuilderRequest(
                    (this.first as BabBuilderRequest),
                    (this.second as String),
                    (this.third as String),
                    (p1 as ApiUrlBuilder.ApiBuilderContext)
                )
            }

            2 -> {
                return DefaultAtsApi.buildNativeAuthEmailRequest(
                    (this.first as NativeAuthEmailRequest),
                    (this.second as String),
                    (this.third as DefaultAtsApi),
                    (p1 as ApiUrlBuilder.ApiBuilderContext)
                )
            }

            3 -> {
                return DefaultAtsApi.buildNativeAuthPasswordRequest(
                    (this.first as NativeAuthPasswordRequest),
                    (this.second as String),
                    (this.third as DefaultAtsApi),
                    (p1 as ApiUrlBuilder.ApiBuilderContext)
                )
            }

            4 -> {
                return DefaultFanxApi.requestSelectWelcomeOffersV2(
                    (this.first as String),
                    (this.second as String),
                    (this.third as List<String>),
                    (p1 as ApiUrlBuilder.ApiBuilderContext)
                )
            }

            5 -> {
                return CardGenerator.createAnalytics(
                    (this.first as GeneratorInitData),
                    (this.second as CardSourceData),
                    (this.third as CardGenerator),
                    (p1 as AnalyticsInput)
                )
            }

            6 -> {
                return AndroidHttpClientFactory.configureHttpClient(
                    (this.first as AndroidHttpClientFactory),
                    (this.second as HttpLogLevel),
                    (this.third as List<String>),
                    (p1 as io.ktor.client.g<*>)
                )
            }

            7 -> {
                return ApiClient.applyHeaders(
                    (this.first as ApiRequest),
                    (this.second as ApiClient),
                    (this.third as io.ktor.client.request.c),
                    (p1 as io.ktor.http.q)
                )
            }

            8 -> {
                return handleBetBoxSelection(
                    (this.first as BetBoxItemViewData),
                    (this.second as Function1<Function0<Unit>, Unit>),
                    (this.third as Function1<String, Unit>),
                    (p1 as String)
                )
            }

            // The slot order passed here is third, first, second, not the field order. Moving
            // values between slots changes which parameter receives them.
            9 -> {
                return cardVisibilityChanged(
                    (this.third as q0<Any?>),
                    (this.first as CardsViewData),
                    (this.second as Function2<Boolean, CardsViewData, Unit>),
                    (p1 as Boolean)
                )
            }

            10 -> {
                return quickLinkVisibilityChanged(
                    (this.third as q0<Any?>),
                    (this.first as kotlin.jvm.functions.o<*, *, *, *>),
                    (this.second as QuickLinkViewData),
                    (p1 as Boolean)
                )
            }

            11 -> {
                return onTabMeasured(
                    (this.first as androidx.compose.ui.unit.b),
                    (this.second as Function2<androidx.compose.ui.unit.b, w, Unit>),
                    (this.third as q0<Any?>),
                    (p1 as w)
                )
            }

            // The third slot is passed before the second here. The two states must keep these
            // positions.
            12 -> {
                return onTextLayout(
                    (this.first as FontSizeRange),
                    (this.third as q0<Any?>),
                    (this.second as q0<Any?>),
                    (p1 as M0)
                )
            }

            13 -> {
                return constrainTitleAndOptionalUpButton(
                    (this.first as androidx.constraintlayout.compose.f),
                    (this.second as androidx.constraintlayout.compose.f),
                    (this.third as Function2<androidx.compose.ui.unit.h, androidx.compose.ui.unit.b, Unit>),
                    (p1 as u)
                )
            }

            14 -> {
                return selectionClicked(
                    (this.first as SliderBetBoxViewData),
                    (this.second as Function1<Function0<Unit>, Unit>),
                    (this.third as Function1<String, Unit>),
                    (p1 as String)
                )
            }

            15 -> {
                return DefaultWithdrawalActionHandler.handleWithdrawalMethodData(
                    (this.first as DefaultWithdrawalActionHandler),
                    (this.second as WalletMethod),
                    (this.third as WithdrawalScreenInputActions),
                    (p1 as WithdrawalScreenData)
                )
            }

            16 -> {
                return DefaultWithdrawalActionHandler.startTrustlyWithdrawalOnData(
                    (this.first as DefaultWithdrawalActionHandler),
                    (this.second as WalletMethod),
                    (this.third as String),
                    (p1 as WithdrawalScreenData)
                )
            }

            // The prompt result is acted on only while the lifecycle state equals RESUMED. In any
            // other state it is only logged.
            17 -> {
                val failResult = p1 as BiometricPrompter
                val state = (this.first as androidx.navigation.s).h.d
                if (state == androidx.lifecycle.s.RESUMED) {
                    // The safe cast turns a non-failure result into null, which never equals
                    // BiometricsCancelled. Success and every other failure therefore run the
                    // callback in second.
                    if ((failResult as? BiometricsFailure)?.failure == BiometricsCancelled) {
                        (this.third as q0<Any?>).value = ((this.third as q0<Any?>).value as Number).toInt() + 1
                    } else {
                        (this.second as Function0<Unit>).invoke()
                    }
                } else {
                    // The log records the lifecycle state and the result, so a prompt dropped
                    // outside RESUMED can still be traced.
                    timber.log.d.a.j("BiometricsPrompt: Dismissed in state: $state, result: $failResult")
                }
            }

            18 -> {
                val obj = p1 as RegistrationScreenActions
                // NoAction does nothing. Every other action is handled by exactly one branch
                // below.
                if (obj != RegistrationScreenActions.NoAction) {
                    if (obj is RegistrationScreenActions.HandleRegistrationResult) {
                        (this.second as Function1<RegistrationResult, Unit>).invoke(obj.result)
                    } else if (obj == RegistrationScreenActions.Close) {
                        AuthNavigator.goBack((this.first as L))
                    } else if (obj is RegistrationScreenActions.GoToChooseYourOwnOfferScreen) {
                        (this.first as L).x()
                        L.u(
                            (this.first as L),
                            ChooseYourOffersAcquisitionScreen,
                            null,
                            6
                        )
                    } else if (obj == RegistrationScreenActions.GoToWelcomeScreen) {
                        (this.first as L).x()
                        (this.first as L).r(
                            WelcomeScreen,
                            AuthNavigationAction2(2)
                        )
                    } else {
                        // Navigate is the last expected type, and anything else throws. A new
                        // action type needs its own branch here.
                        if (obj !is RegistrationScreenActions.Navigate)
                            throw NoWhenBranchMatchedException()

                        (this.third as Function1<NavigationPath, Unit>).invoke(obj.path)
                    }
                }
            }

            19 -> {
                val obj = p1 as LoginScreenInputActions
                // BiometricsToggled launches auth with two nulls, and ContinuePressed passes the
                // shown text and the password. Every action, these two included, is then forwarded
                // to itemSelected.
                if (obj is LoginScreenInputActions.BiometricsToggled) {
                    (this.first as AuthLaunchAction).invoke(null, null)
                } else if (obj is LoginScreenInputActions.ContinuePressed) {
                    (this.first as AuthLaunchAction).invoke(
                        (this.second as LoginScreenViewData).userInfo.subtitle.text,
                        (this.second as LoginScreenViewData).passwordViewData.value
                    )
                }
                (this.third as LoginScreenInteractor).itemSelected(obj)
            }

            20 -> {
                // This mirrors branch 19 for registration: launch first, then forward every action
                // to itemSelected.
                val obj = p1 as RegistrationScreenInputActions
                if (obj is RegistrationScreenInputActions.BiometricsToggled) {
                    (this.first as AuthLaunchAction).invoke(null, null)
                } else if (obj is RegistrationScreenInputActions.ContinuePressed) {
                    (this.first as AuthLaunchAction).invoke(
                        (this.second as RegistrationScreenViewData).email.subtitle.text,
                        (this.second as RegistrationScreenViewData).password.value
                    )
                }
                (this.third as RegistrationScreenInteractor).itemSelected(obj)
            }

            // The new value is stored in the state before the callback runs.
            // toggleKeepBetsInBetSlip takes no argument, so it flips whatever p1 was.
            21 -> {
                (this.third as q0<Any?>).value = p1 as Boolean
                (this.second as Function1<Boolean, Unit>).invoke(p1 as Boolean)
                (this.first as BetPlacedInteractor).toggleKeepBetsInBetSlip()
            }

            // The button is reported before the two states are reset, to false and to null.
            22 -> {
                (this.first as BetslipInteractor).buttonSelected(p1 as String)
                (this.third as q0<Any?>).value = false
                (this.second as q0<Any?>).value = null
            }

            23 -> {
                // The betslip is emptied, its bets are cleared under the "quick_bet" tag, and then
                // the completion callback runs. This happens only for DismissedToStart.
                if (p1 as Z1 == Z1.DismissedToStart) {
                    (this.second as Function1<DefaultBetslipState, Unit>).invoke(
                        DefaultBetslipState.emptyInstance
                    )
                    (this.first as BetslipInteractor).clearAllBets("quick_bet")
                    (this.third as Function0<Unit>).invoke()
                }
                // True is returned for every value, not only for DismissedToStart.
                return true
            }

            24 -> {
                // Only GoBack, ContactSupport and NavigationRequested are handled. Any other
                // marker throws.
                val screenMarker = p1 as ScreenMarker
                if (screenMarker is GoBack) {
                    (this.first as v0).x()
                } else if (screenMarker is ContactSupport) {
                    (this.second as Function1<SupportInitiationSource, Unit>).invoke(
                        SupportInitiationSource.UNKNOWN
                    )
                } else if (screenMarker is NavigationRequested) {
                    (this.third as UserLimitsViewModel).launchAndThen(
                        NavigationActions2(
                            (this.first as v0),
                            2
                        )
                    )
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }

            25 -> {
                val bottomNavButtonAction = p1 as BottomNavButtonAction
                (this.first as v0).x()
                if (bottomNavButtonAction != BottomNavButtonAction.Dismiss) {
                    if (bottomNavButtonAction == BottomNavButtonAction.GoToKyc) {
                        // Each remaining action maps to one destination. An unmatched action
                        // throws.
                        KycNavigation.navigateToKycStart((this.first as v0))
                    } else if (bottomNavButtonAction == BottomNavButtonAction.GoToContactSupport) {
                        (this.second as Function1<SupportInitiationSource, Unit>).invoke(
                            SupportInitiationSource.KYC
                        )
                    } else if (bottomNavButtonAction is BottomNavButtonAction.LoyaltyLearnMore) {
                        (this.third as Function1<NavigationPath, Unit>).invoke(bottomNavButtonAction.path)
                    } else {
                        throw NoWhenBranchMatchedException()
                    }
                }
            }

            26 -> {
                // Each screen type maps to one destination, some by route object and some by
                // literal route string. A type with no branch throws.
                val accountDetailsScreenType = p1 as AccountDetailsScreenType
                if (accountDetailsScreenType == AccountDetailsScreenType.WalletDeposit) {
                    navigateToDeposit(
                        (this.first as L),
                        DepositInitiation.ACCOUNT
                    )
                } else if (accountDetailsScreenType == AccountDetailsScreenType.WalletWithdrawal) {
                    navigateToWithdrawal(
                        (this.first as L), WithdrawalArgs(
                            screenType = WithdrawalScreenType.PAYMENT_METHOD_SELECTION,
                            withdrawalInitiation = WithdrawalInitiation.ACCOUNT
                        )
                    )
                } else if (accountDetailsScreenType == AccountDetailsScreenType.WhatIsFanCash) {
                    L.v(
                        (this.first as L),
                        "what_is_fancash_screen",
                        null,
                        6
                    )
                } else if (accountDetailsScreenType == AccountDetailsScreenType.FanCashActivity) {
                    L.v(
                        (this.first as L),
                        "fan_cash_activity_screen",
                        null,
                        6
                    )
                } else if (accountDetailsScreenType is AccountDetailsScreenType.ConvertFanCash) {
                    // The route string is built from ConvertFanCashRoute with its first flag set
                    // to true, plus the origin and initial destination carried by the screen type.
                    L.v(
                        (this.first as L),
                        ConvertFanCashRoute(
                            true,
                            accountDetailsScreenType.initiatedFrom,
                            accountDetailsScreenType.initialDestination
                        ).route,
                        null,
                        6
                    )
                } else if (accountDetailsScreenType is AccountDetailsScreenType.OfferDetails) {
                    (this.second as Function1<NavigationPath, Unit>).invoke(accountDetailsScreenType.path)
                } else if (accountDetailsScreenType == AccountDetailsScreenType.MyReferrals) {
                    L.v(
                        (this.first as L),
                        "my_referrals_screen",
                        null,
                        6
                    )
                } else if (accountDetailsScreenType == AccountDetailsScreenType.Limits) {
                    (this.third as UserLimitsViewModel).trackUserToolSelected(ResponsibleGamingTool.USER_LIMITS)
                    (this.third as UserLimitsViewModel).trackResponsibleGamingInitiated(
                        LimitEntryPoint.LIMIT_TILE
                    )
                    L.u(
                        (this.first as L),
                        LimitsScreen,
                        null,
                        6
                    )
                } else if (accountDetailsScreenType == AccountDetailsScreenType.ResponsibleGaming) {
                    (this.third as UserLimitsViewModel).trackResponsibleGamingInitiated(
                        LimitEntryPoint.RG_LINK
                    )
                    L.u(
                        (this.first as L),
                        ResponsibleGamingScreen,
                        null,
                        6
                    )
                } else if (accountDetailsScreenType == AccountDetailsScreenType.AccountActivity) {
                    L.v(
                        (this.first as L),
                        "transaction_history",
                        null,
                        6
                    )
                } else if (accountDetailsScreenType == AccountDetailsScreenType.Notifications) {
                    L.v(
                        (this.first as L),
                        "notifications_settings",
                        null,
                        6
                    )
                } else if (accountDetailsScreenType == AccountDetailsScreenType.Security) {
                    L.v(
                        (this.first as L),
                        "account_security",
                        null,
                        6
                    )
                } else if (accountDetailsScreenType == AccountDetailsScreenType.BettingOdds) {
                    L.v(
                        (this.first as L),
                        "bet_and_odds_settings_screen",
                        null,
                        6
                    )
                } else if (accountDetailsScreenType == AccountDetailsScreenType.TaxDocuments) {
                    L.u(
                        (this.first as L),
                        TaxDocumentsScreen,
                        null,
                        6
                    )
                } else if (accountDetailsScreenType == AccountDetailsScreenType.HelpCenter) {
                    L.v(
                        (this.first as L),
                        "browser/" + URLEncoder.encode("https://help.example/support", "UTF-8"),
                        null,
                        6
                    )
                } else if (accountDetailsScreenType == AccountDetailsScreenType.EditProfile) {
                    L.v(
                        (this.first as L),
                        "edit_profile",
                        null,
                        6
                    )
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }

            27 -> {
                // The item count, the accessor and the content all use the same rows list. The
                // count therefore always matches what the accessor can index.
                val scope = p1 as C
                val rows = (this.first as WheelSpinSettingsViewData.ScoreboardContent).rows
                val size = rows.size
                val itemAccessor = ItemAccessor(rows)
                // The map in second and the value in third are handed to the content for each row.
                val scoreboardItemContent = ScoreboardItemContent(
                    rows,
                    (this.second as Map<Int, String>),
                    (this.third as n0)
                )
                val composableLambdaInstance = androidx.compose.runtime.internal.i(
                    -1091073711,
                    scoreboardItemContent,
                    true
                )
                (scope as androidx.compose.foundation.lazy.l).s(size, null, itemAccessor, composableLambdaInstance)
                return Unit
            }

            // If first holds no request, nothing is loaded and the returned object wraps null.
            28 -> {
                var disposable: Any? = null
                val imageRequest = this.first as coil.request.j?
                if (imageRequest != null) {
                    val context = this.second as Context
                    val imageLoader = coil.a.a(context)
                    val builder = coil.request.h(imageRequest, context)
                    // The state in third is attached to the rebuilt request before it is built.
                    builder.d = ListAdapter(this.third as q0<Any?>, 28)
                    builder.c()
                    val imageRequest2 = builder.a()
                    val realImageLoader = imageLoader as coil.n
                    // Enqueues the request on the image loader's own scope
                    val job = G.g(realImageLoader.f, null, null, coil.i(realImageLoader, imageRequest2, null), 3)
                    // The returned object holds the launched job.
                    disposable = ListAdapter(job, 25)
                }
                return androidx.activity.compose.c(disposable, 13)
            }

            else -> {
                // The state is set to false before the long tap is tracked.
                val instantBlackjackCasinoGame = p1 as InstantBlackjackCasinoGame
                (this.third as q0<Any?>).value = false
                val gameId = instantBlackjackCasinoGame.gameId
                // This is true when the tapped game differs from the one in second. That includes
                // the case where second is null.
                val isOtherGame = instantBlackjackCasinoGame != (this.second as InstantBlackjackCasinoGame?)
                (this.first as CasinoAnalyticsService).trackInstantBlackjackLongTap(
                    gameId,
                    isOtherGame
                )
            }
        }
        return Unit
    }
}
