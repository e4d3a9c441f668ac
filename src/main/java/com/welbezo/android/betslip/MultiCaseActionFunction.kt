/*
 * MultiCaseActionFunction is a one-argument function whose branch is fixed at construction by
 * caseIndex. Each branch casts target, extra and the call argument p1 to the types it expects,
 * then forwards them to a single handler, builder or request configurer. Cases 0 to 2 route UI
 * events into a betslip view model, a modal callback or a width tracker, and return Unit. Later
 * cases return whatever their callee returns. A caseIndex paired with the wrong target, extra or
 * argument types is not detected at construction; it throws ClassCastException only when invoke
 * runs.
 */
package com.welbezo.android.betslip

import androidx.compose.runtime.q0
import androidx.compose.ui.layout.w

import com.welbezo.android.betslip.components.TotalWidthTracker
import com.welbezo.android.betslip.viewmodel.BetslipCardsViewModel
import com.welbezo.shared.analytics.domain.datadog.PerformanceProcessActions
import com.welbezo.shared.api.ats.DefaultAtsApi
import com.welbezo.shared.api.ats.model.limits.LimitApprovalPayload
import com.welbezo.shared.api.ats.model.limits.SelfExcludeRequest
import com.welbezo.shared.api.ats.model.registration.KycUpdateRegisterRequest
import com.welbezo.shared.api.cat.DefaultCatApi
import com.welbezo.shared.api.cat.model.BigWinSource
import com.welbezo.shared.api.contentservice.DefaultContentServiceApi
import com.welbezo.shared.api.fanid.DefaultFanIdApi
import com.welbezo.shared.api.fanid.model.NativeAuthEmailRequest
import com.welbezo.shared.api.fanid.model.NativeAuthForgotPasswordRequest
import com.welbezo.shared.api.fanid.model.NativeAuthMFARequest
import com.welbezo.shared.api.fanid.model.NativeAuthPasswordRequest
import com.welbezo.shared.api.fanid.model.NativeCreateAccountRequest
import com.welbezo.shared.authentication.forgotpassword.verification.DefaultForgotPasswordVerificationActionHandler
import com.welbezo.shared.authentication.forgotpassword.verification.ForgotPasswordVerificationInputActions
import com.welbezo.shared.authentication.forgotpassword.verification.ForgotPasswordVerificationViewData
import com.welbezo.shared.authenticationV2.login.LoginScreenActionHandlerFactory
import com.welbezo.shared.authenticationV2.registration.RegistrationScreenActionHandlerFactory
import com.welbezo.shared.betslip.core.domain.DefaultBetUpdatesWarehouse
import com.welbezo.shared.betslip.core.domain.models.DomainBetslipTab
import com.welbezo.shared.betslip.core.domain.models.updates.BetslipUpdate
import com.welbezo.shared.betslip.core.domain.store.AvailableBetsInventory
import com.welbezo.shared.cards.generator.MarketCardGenerator
import com.welbezo.shared.cards.interactor.CardDealerInteractor
import com.welbezo.shared.chooseyourownoffer.ChooseYourOwnOfferActionHandlerFactory
import com.welbezo.shared.commonmarkets.domain.model.MarketDisplayData
import com.welbezo.shared.commonpromotionui.actionhandler.PromoCodeEntryScreenAction
import com.welbezo.shared.commonpromotionui.cards.PromoCardItemViewData
import com.welbezo.shared.commonui.components.ActionInput
import com.welbezo.shared.commonui.components.RowComponentWithActionViewDataBuilder
import com.welbezo.shared.commonui.components.TextGroupRowViewDataBuilder
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextGroupWithActionBuilder
import com.welbezo.shared.commonui.components.TextItemViewDataBuilder
import com.welbezo.shared.components.promotions.onReferAFriendCardClick
import com.welbezo.shared.components.promotions.onTextOnlyPromoCardClick
import com.welbezo.shared.core.analytics.ProcessSpan
import com.welbezo.shared.core.api.ApiUrlBuilder
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.core.cards.usecase.stats.DefaultStatsEntryPointUseCase
import com.welbezo.shared.core.commonui.CheckboxViewData
import com.welbezo.shared.feature.betslip.core.actionhandlers.BetslipActionInput
import com.welbezo.shared.feature.betslip.core.actionhandlers.BetslipSheetState
import com.welbezo.shared.feature.betslip.core.generators.parlay.DefaultOddsStatusViewDataProvider
import com.welbezo.shared.feature.betslip.core.models.BetslipAction
import com.welbezo.shared.feature.betslip.core.providers.DefaultBetslipCardNavigationProvider
import com.welbezo.shared.feature.betslip.core.providers.DefaultWagerSectionProvider
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.filter.onFilterSelectionChecked
import com.welbezo.shared.tabs.onSearchBarFocusChanged
import com.welbezo.shared.ui.components.filters.onFilterCheckboxChanged
import com.welbezo.shared.viewmodels.SearchBarViewModel

import kotlinx.coroutines.flow.m1

// Shared callback whose behaviour is selected by caseIndex; target and extra are the captured values.
class MultiCaseActionFunction(
    val caseIndex: kotlin.Int,
    val target: kotlin.Any?,
    val extra: kotlin.Any?,
) : Function1<kotlin.Any?, kotlin.Any?>
{
    /**
     * The generic casts below, such as Function1, List, Set, Array and m1 with type arguments,
     * cannot check element or parameter types at runtime, so a mismatch surfaces later inside the
     * callee rather than at the cast.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: kotlin.Any?): kotlin.Any?
    {
        // The when expression is the return value, so each branch's last expression is what the
        // caller receives.
        return when (this.caseIndex)
        {
            0 -> {
                // The hard cast throws on a non-ActionInput argument. The safe cast that follows
                // lets other ActionInput kinds fall through silently, returning Unit without
                // touching the view model.
                val input = p1 as ActionInput
                val betslipInput = input as? BetslipActionInput
                if (betslipInput != null)
                {
                    val viewModel = target as BetslipCardsViewModel
                    // Only InputSelected is rewritten: a copy replaces selectedSheetState with the
                    // value read from extra at call time, so the handler sees the state current
                    // when the input fires, not when this function was built.
                    if (betslipInput is BetslipActionInput.InputSelected)
                    {
                        viewModel.handleAction(betslipInput.copy(selectedSheetState = (extra as q0<BetslipSheetState>).value))
                    }
                    else
                    {
                        viewModel.handleAction(betslipInput)
                    }
                }
                kotlin.Unit
            }
            1 -> {
                // The cast only enforces the argument type; the Boolean itself is discarded, so
                // checking and unchecking dispatch the same checkBoxAction.
                p1 as Boolean
                val checkBoxAction = (target as BetslipAction.ShowModal).checkBoxAction
                // A modal without a checkbox action makes this case a no-op.
                if (checkBoxAction != null)
                {
                    (extra as Function1<BetslipActionInput, kotlin.Any?>).invoke(checkBoxAction)
                }
                kotlin.Unit
            }
            2 -> {
                val coordinates = p1 as w
                // The low 32 bits of the packed size hold the height
                val height: kotlin.Int = (coordinates.r() and 0xffffffffL).toInt()
                // The raw integer height is passed through extra's g0, and the result is wrapped
                // by e before it is stored on the tracker.
                val heightDp = (extra as androidx.compose.ui.unit.b).g0(height)
                val tracker = target as TotalWidthTracker
                tracker.measuredHeight = androidx.compose.ui.unit.e(heightDp)
                // recalculate must run after the assignment so it uses the height just measured
                // rather than the previous one.
                tracker.recalculate()
                kotlin.Unit
            }
            // Cases 3 to 12 all take the builder context as p1 and return the configurer's result.
            // Argument roles differ by case: in case 4 target is the String and extra the payload,
            // and in case 7 target is the API instance and extra a list of strings.
            3 -> DefaultAtsApi.configureSelfExcludeRequest(target as SelfExcludeRequest, extra as String, p1 as ApiUrlBuilder.ApiBuilderContext)
            4 -> DefaultAtsApi.configureLimitApprovalRequest(target as String, extra as LimitApprovalPayload, p1 as ApiUrlBuilder.ApiBuilderContext)
            5 -> DefaultAtsApi.configureKycUpdateRequest(target as KycUpdateRegisterRequest, extra as String, p1 as ApiUrlBuilder.ApiBuilderContext)
            6 -> DefaultCatApi.configureBigWinRequest(target as BigWinSource, extra as String, p1 as ApiUrlBuilder.ApiBuilderContext)
            7 -> DefaultContentServiceApi.configureContentRequest(target as DefaultContentServiceApi, extra as kotlin.collections.List<kotlin.String>, p1 as ApiUrlBuilder.ApiBuilderContext)
            8 -> DefaultFanIdApi.configureCreateAccountRequest(target as NativeCreateAccountRequest, extra as String, p1 as ApiUrlBuilder.ApiBuilderContext)
            9 -> DefaultFanIdApi.configureMfaRequest(target as NativeAuthMFARequest, extra as String, p1 as ApiUrlBuilder.ApiBuilderContext)
            10 -> DefaultFanIdApi.configureEmailRequest(target as NativeAuthEmailRequest, extra as String, p1 as ApiUrlBuilder.ApiBuilderContext)
            11 -> DefaultFanIdApi.configureForgotPasswordRequest(target as NativeAuthForgotPasswordRequest, extra as String, p1 as ApiUrlBuilder.ApiBuilderContext)
            12 -> DefaultFanIdApi.configurePasswordRequest(target as NativeAuthPasswordRequest, extra as String, p1 as ApiUrlBuilder.ApiBuilderContext)
            13 -> {
                val viewData = p1 as ForgotPasswordVerificationViewData
                // The handler instance is passed explicitly as the first argument alongside the
                // input actions from extra and the new view data.
                DefaultForgotPasswordVerificationActionHandler.handleInputUpdated(target as DefaultForgotPasswordVerificationActionHandler, (extra as ForgotPasswordVerificationInputActions), viewData)
            }
            14 -> {
                val action = p1 as PromoCodeEntryScreenAction
                // In cases 14 and 15 target holds the m1 and extra the factory; case 19 swaps
                // these roles, so the constructor arguments must follow each case's order.
                LoginScreenActionHandlerFactory.forwardPromoCodeEntryAction(target as m1<kotlin.Unit>, (extra as LoginScreenActionHandlerFactory), action)
            }
            15 -> {
                val action = p1 as PromoCodeEntryScreenAction
                RegistrationScreenActionHandlerFactory.handlePromoCodeEntryAction(target as m1<kotlin.Unit>, (extra as RegistrationScreenActionHandlerFactory), action)
            }
            16 -> {
                val betslipInventory = p1 as AvailableBetsInventory
                // extra is the captured array of updates; the inventory passed at call time is
                // what they are applied to.
                DefaultBetUpdatesWarehouse.applyUpdates(target as DefaultBetUpdatesWarehouse, (extra as kotlin.Array<BetslipUpdate>), betslipInventory)
            }
            // p1 is the market-type string checked against the captured display data and the set
            // in extra; the callee's result is returned unchanged.
            17 -> MarketCardGenerator.matchesMarketType(target as MarketDisplayData, extra as kotlin.collections.Set<kotlin.String>, p1 as kotlin.String)
            18 -> CardDealerInteractor.startPerformanceProcess(target as PerformanceProcessActions, extra as FeatureConfigDomainActions, p1 as ProcessSpan)
            19 -> {
                val action = p1 as PromoCodeEntryScreenAction
                ChooseYourOwnOfferActionHandlerFactory.refreshScreenAction(target as ChooseYourOwnOfferActionHandlerFactory, (extra as m1<kotlin.Unit>), action)
            }
            20 -> {
                // In cases 20 and 21 the Int argument is forwarded as the third parameter together
                // with the captured click callback and card view data.
                val index = p1 as kotlin.Int
                onReferAFriendCardClick(target as Function1<kotlin.Any?, kotlin.Unit>, extra as PromoCardItemViewData.ReferAFriendPromoCardViewData, index)
            }
            21 -> {
                val index = p1 as kotlin.Int
                onTextOnlyPromoCardClick(target as Function1<kotlin.Any?, kotlin.Unit>, extra as PromoCardItemViewData.TextOnlyPromoCardViewData, index)
            }
            22 -> {
                val textItem = p1 as TextItemViewDataBuilder
                DefaultStatsEntryPointUseCase.buildStatsTextItem(target as DefaultStatsEntryPointUseCase, (extra as kotlin.String), textItem)
            }
            23 -> {
                val rowBuilder = p1 as TextGroupRowViewDataBuilder
                // target and extra are both TextGroupViewData, so swapping them at construction
                // would compile and run but pass the groups in the wrong positions.
                DefaultOddsStatusViewDataProvider.buildOddsStatusRow(target as TextGroupViewData, extra as TextGroupViewData, rowBuilder)
            }
            24 -> {
                val row = p1 as RowComponentWithActionViewDataBuilder
                // target is the full tab list and extra the one tab this row is built for.
                DefaultBetslipCardNavigationProvider.buildTabRow(target as kotlin.collections.List<DomainBetslipTab>, (extra as DomainBetslipTab), row)
            }
            25 -> {
                val countViewData = p1 as TextItemViewDataBuilder
                DefaultBetslipCardNavigationProvider.buildTabCountText(target as DomainBetslipTab, (extra as kotlin.String), countViewData)
            }
            26 -> {
                val builder = p1 as TextGroupWithActionBuilder
                // extra is the BetslipActionInput handed to the notification box builder along
                // with the text group in target.
                DefaultWagerSectionProvider.configureNotificationBox(target as TextGroupViewData, (extra as BetslipActionInput), builder)
            }
            27 -> {
                val checked = p1 as Boolean
                onFilterSelectionChecked(target as Function1<kotlin.Any?, kotlin.Unit>, (extra as ScreenInputAction), checked)
            }
            28 -> {
                val focusState = p1 as androidx.compose.ui.focus.j
                // Unlike the other cases, the argument goes second and extra third; extra is cast
                // as nullable, so a null callback is accepted.
                onSearchBarFocusChanged(target as SearchBarViewModel, focusState, extra as (() -> kotlin.Unit)?)
            }
            else -> {
                val checked = p1 as Boolean
                onFilterCheckboxChanged(target as Function2<kotlin.Any?, kotlin.Any?, kotlin.Unit>, (extra as CheckboxViewData), checked)
            }
        }
    }
}
