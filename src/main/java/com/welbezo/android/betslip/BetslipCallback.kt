/*
 * Turns one class into many Compose content slots. The integer kind passed to the constructor
 * picks which UI the callback draws. Each call gets the slot parameter, the Composer and the
 * changed flags. The chosen branch casts the slot parameter and the captured value to the types
 * that kind expects, and then draws a screen, a text or a notification. Kind 9 builds a nested
 * callback of kind 8 for its loaded state. Kind 12 returns a Modifier rather than drawing
 * anything.
 */
package com.welbezo.android.betslip

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import com.welbezo.android.betslip.viewmodel.BetslipCardsViewModel
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.ComposeLambdaDispatcher
import com.welbezo.shared.authentication.CreatePasswordInteractor
import com.welbezo.shared.authentication.OutOfCountryInteractor
import com.welbezo.shared.authentication.OutOfCountryViewData
import com.welbezo.shared.authentication.forgotpassword.verification.ForgotPasswordVerificationViewData
import com.welbezo.shared.authentication.model.registration.CreatePasswordScreenData
import com.welbezo.shared.authenticationV2.login.model.LoginScreenViewData
import com.welbezo.shared.authenticationV2.mfa.MFAScreenInteractor
import com.welbezo.shared.authenticationV2.mfa.model.MFAScreenViewData
import com.welbezo.shared.authenticationV2.registration.model.RegistrationScreenViewData
import com.welbezo.shared.authenticationV2.welcome.WelcomeScreenInteractor
import com.welbezo.shared.authenticationV2.welcome.model.WelcomeScreenViewData
import com.welbezo.shared.betslip.FanCashConvertBanner
import com.welbezo.shared.betslip.placed.BetPlacedScreenData
import com.welbezo.shared.casinogameruntime.model.CasinoGameLoadingViewData
import com.welbezo.shared.commonui.components.notification.NotificationBoxViewData
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.fancashconvertv2.FanCashConvertV2ResultInteractor
import com.welbezo.shared.fancashconvertv2.FanCashConvertV2ResultViewData
import com.welbezo.shared.fancashmarketplace.models.FanCashMarketplaceButton
import com.welbezo.shared.fancashmarketplace.models.FanCashMarketplaceSection
import com.welbezo.shared.feature.betslip.core.models.loading.BetslipLoadingOverlayViewData
import com.welbezo.shared.limitsV2.model.AddLimitsScreenViewData
import com.welbezo.shared.limitsV2.model.EditLimitScreenViewDataV2
import com.welbezo.shared.location.error.GeoLocationErrorV2FixStepsList
import com.welbezo.shared.offers.bonusbets.WhatIsBonusBetsInteractor
import com.welbezo.shared.offers.model.WhatIsBonusBetsScreenViewData
import com.welbezo.shared.sessiontime.SessionTimeInteractor
import com.welbezo.shared.stateinterstitial.MarketAccessModalViewData
import com.welbezo.shared.transactions.model.fancash.TabViewData
import com.welbezo.shared.ui.components.bottomsheets.BottomSheetDragHandle
import com.welbezo.shared.ui.components.buttons.ButtonScope
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.icons.CommonIconComponent
import com.welbezo.shared.ui.components.notifications.CommonNotificationBoxComponent
import com.welbezo.shared.ui.components.text.CommonTextGroupRowComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.ui.components.topbar.TopBarStartContentScope
import com.welbezo.shared.ui.components.topbar.TopBarTitleStatic
import com.welbezo.shared.ui.components.topbar.TopBarUpButtonLayout
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreen
import com.welbezo.shared.ui.components.viewstate.onInteractorEvent
import com.welbezo.shared.ui.extensions.colorOf
import com.welbezo.shared.ui.extensions.colorOfOrDefault
import com.welbezo.shared.utils.Spacer
import com.welbezo.sportsbook.android.acquisitionoffers.ComposeContentLambda
import com.welbezo.sportsbook.android.auth.screens.CreatePasswordItemSelectedRef
import com.welbezo.sportsbook.android.auth.screens.MfaItemSelectedReference
import com.welbezo.sportsbook.android.auth.screens.MfaScreen
import com.welbezo.sportsbook.android.auth.screens.OutOfCountryActionHandler
import com.welbezo.sportsbook.android.auth.screens.OutOfCountryItemSelectedRef
import com.welbezo.sportsbook.android.auth.screens.WelcomeItemSelectedRef
import com.welbezo.sportsbook.android.auth.screens.WelcomeScreen
import com.welbezo.sportsbook.android.autocomplete.AutoCompleteState
import com.welbezo.sportsbook.android.betslip.ui.LaunchCoroutineTask
import com.welbezo.sportsbook.android.bottomnav.CoroutineLaunchAction
import com.welbezo.sportsbook.android.casino.ui.modal.MarketAccessModalContainer
import com.welbezo.sportsbook.android.fancash.convertv2.ItemSelectedFunction
import com.welbezo.sportsbook.android.fancashprogramdetails.ui.ItemSelectedForwarder
import com.welbezo.sportsbook.android.fancashprogramdetails.ui.WhatIsBonusBetsScreen
import com.welbezo.shared.offers.model.WhatIsBonusBetsClientInput
import com.welbezo.sportsbook.android.theme.LabelStyle
import com.welbezo.sportsbook.android.theme.LinkStyle
import com.welbezo.sportsbook.android.theme.SecondaryLinkStyle
import com.welbezo.sportsbook.android.theme.TitleStyle
import com.welbezo.sportsbook.android.theme.onPositiveButton
import com.welbezo.sportsbook.android.theme.textLink
import com.welbezo.sportsbook.android.theme.textPrimary

/**
 * The capturedValue and kind must agree, because each branch casts capturedValue to its own type
 * without checking. For example, kind 3 needs a CreatePasswordInteractor, and any other value
 * throws ClassCastException on the first call.
 */
class BetslipCallback(val capturedValue: Any?, val kind: Int) :
    Function3<Any?, Any?, Any?, Any?> {

    /**
     * The slot parameter p1 is cast per kind, p2 must be the Composer and p3 the changed-flags
     * Int. A wrong type in either of the last two throws before any branch content runs.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The branch is chosen on every invoke from the constructor kind, so one instance always
        // draws the same content.
        val content: @Composable (Any?) -> Any? = when (kind) {
            0 -> { p ->
                p as AnimatedVisibilityScope
                // The view data may be null. In that case only the header and the empty centred
                // column are drawn, with no text items and no button.
                val viewData = capturedValue as BetslipLoadingOverlayViewData?
                Box(
                    Modifier.fillMaxSize()
                        .background(MaterialTheme.colors.surface, RectangleShape)
                        .padding(horizontal = 20.dp)
                ) {
                    // The header is pinned to the top. The text column is centred and the button
                    // is pinned to the bottom, all inside the same 20dp horizontal padding.
                    BetslipLoadingOverlayHeader(Modifier.align(Alignment.TopCenter))
                    Column(
                        Modifier.align(Alignment.Center),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Items are drawn in list order, 8dp apart and centre-aligned. A null or
                        // empty list leaves the column empty.
                        viewData?.textItems?.let { states ->
                            states.forEach { item ->
                                CommonTextItemComponent(item, textAlign = TextAlign.Center)
                            }
                        }
                    }
                    // The click handler is remembered with no keys, so the same no-op lambda
                    // instance is passed on every recomposition.
                    viewData?.loadingButtonViewData?.let { button ->
                        CommonButtonViewDataComponent(
                            button,
                            modifier = Modifier.fillMaxWidth().align(Alignment.BottomCenter),
                            onClick = remember { { } }
                        )
                    }
                }
                Unit
            }
            1 -> { p ->
                val modifier = p as Modifier
                val vm = capturedValue as BetslipCardsViewModel
                // The overlay data is read from the view model's selection state at composition
                // time. It is passed on with the slot's modifier, and a null selection is passed
                // through as null.
                showLoadingOverlay(vm.selection.value as BetslipLoadingOverlayViewData?, modifier)
                Unit
            }
            2 -> { p ->
                p as TopBarStartContentScope
                val state = capturedValue as CoroutineLaunchAction
                // The captured launch action becomes the back button's handler inside the top
                // bar's start slot.
                p.Back(state)
                Unit
            }
            3 -> { p ->
                p as CreatePasswordScreenData
                val interactor = capturedValue as CreatePasswordInteractor
                // The item-selected reference is rebuilt only when the interactor changes, so
                // recompositions with the same interactor reuse one instance.
                CreatePasswordScreen(p, remember(interactor) { CreatePasswordItemSelectedRef(interactor) })
                Unit
            }
            4 -> { p ->
                p as AnimatedVisibilityScope
                capturedValue as ForgotPasswordVerificationViewData
                // When the error is null, nothing is drawn in the animated slot.
                capturedValue.error?.also { notificationState ->
                    CommonNotificationBoxComponent(notificationState)
                }
                Unit
            }
            5 -> { p ->
                p as MFAScreenViewData
                val interactor = capturedValue as MFAScreenInteractor
                // As in kind 3, the selection reference is remembered per interactor.
                MfaScreen(p, remember(interactor) { MfaItemSelectedReference(interactor) })
                Unit
            }
            6 -> { p ->
                p as RowScope
                val fsm = capturedValue as LoginScreenViewData
                // When colorOf returns null, Color.Unspecified lets the text take its colour from
                // LinkStyle or the theme.
                Text(
                    fsm.forgotPasswordLink.text,
                    color = fsm.forgotPasswordLink.textColor.colorOf() ?: Color.Unspecified,
                    textDecoration = TextDecoration.Underline,
                    style = LinkStyle
                )
                Unit
            }
            7 -> { p ->
                p as RowScope
                val fsm = capturedValue as RegistrationScreenViewData
                // Unlike kind 6, a missing link colour here falls back to the theme's textPrimary
                // and not to the style.
                Text(
                    fsm.loginLink.text,
                    color = fsm.loginLink.textColor.colorOfOrDefault(MaterialTheme.colors.textPrimary),
                    textDecoration = TextDecoration.Underline,
                    style = SecondaryLinkStyle
                )
                Unit
            }
            8 -> { p ->
                p as OutOfCountryViewData
                val interactor = capturedValue as OutOfCountryInteractor
                // This is the loaded-state body that kind 9 creates. Here p is the current view
                // data and the interactor comes from the captured value.
                OutOfCountryScreen(p, remember(interactor) { OutOfCountryItemSelectedRef(interactor) })
                Unit
            }
            9 -> { p ->
                p as OutOfCountryInteractor
                // The flow is remembered without keys, so the first interactor's screenViewData
                // stays in use even if a different interactor is passed later. collectAsState
                // recomposes on each new value.
                val state = remember { p.screenViewData }.collectAsState().value
                // The loaded content is a nested BetslipCallback of kind 8 that captures this
                // interactor. When the state is loaded, CommonViewStateScreen hands the
                // OutOfCountryViewData to it.
                CommonViewStateScreen(
                    Modifier.fillMaxSize(),
                    viewState = state,
                    onLoaded = rememberComposableLambda(-20311808, true, BetslipCallback(p, 8))
                        as @Composable (OutOfCountryViewData) -> Unit
                )
                val context = capturedValue as Context
                // The captured value here must be a Context. Event handling goes to an action
                // handler that is rebuilt only when that context changes.
                p.onInteractorEvent(remember(context) { OutOfCountryActionHandler(context) })
                Unit
            }
            10 -> { p ->
                p as WelcomeScreenViewData
                val data = capturedValue as WelcomeScreenInteractor
                // The welcome screen gets a selection reference keyed on the captured interactor.
                WelcomeScreen(p, remember(data) { WelcomeItemSelectedRef(data) })
                Unit
            }
            11 -> { p ->
                p as AnimatedVisibilityScope
                capturedValue as NotificationBoxViewData
                // Unlike kinds 4 and 28, the notification is not nullable here and is always
                // drawn.
                CommonNotificationBoxComponent(capturedValue)
                Unit
            }
            12 -> { p ->
                p as Modifier
                capturedValue as AutoCompleteState
                // The state's elevation holds the collapsed box's height limit and its alpha the box's
                // width fraction (0.9).
                (if (capturedValue.expanded.value) p.wrapContentHeight() else p.heightIn(0.dp, capturedValue.elevation.value))
                    .testTag("AutoCompleteBox")
                    .fillMaxWidth(capturedValue.alpha.value)
            }
            // Kind 12 returns the built Modifier itself, not Unit. It is applied to p, so callers
            // keep any modifiers they passed in.
            13 -> { p ->
                p as TopBarStartContentScope
                val betPlaced = capturedValue as BetPlacedScreenData
                Column(Modifier.fillMaxWidth()) {
                    // The drag handle is centred within the full-width column above a 32dp gap and
                    // the title.
                    BottomSheetDragHandle(
                        Modifier.padding(top = 0.dp).align(Alignment.CenterHorizontally)
                    )
                    Spacer(Modifier.height(32.dp))
                    Text(betPlaced.title, style = TitleStyle)
                }
                Unit
            }
            14 -> { p ->
                p as TopBarStartContentScope
                val viewData = capturedValue as LaunchCoroutineTask
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The up-button content is built from kind 14, the top-bar scope and the
                    // captured task, then called at once inside the button layout. The static
                    // betslip title follows 12dp to the right.
                    TopBarUpButtonLayout { ComposeContentLambda(14, p, viewData)() }
                    Spacer(12.dp)
                    TopBarTitleStatic(stringResource(R.string.betslip))
                }
                Unit
            }
            15 -> { p ->
                p as BoxScope
                capturedValue as FanCashConvertBanner
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // With a weight of 1 and fill set to true, the title takes all the row width
                    // the caret leaves. This keeps the 24dp caret at the end.
                    CommonTextGroupRowComponent(
                        capturedValue.title,
                        Modifier.weight(1f, true).padding(12.dp)
                    )
                    CommonIconComponent(
                        CommonIcon.RIGHT_CARET,
                        null,
                        Modifier.padding(end = 8.dp).size(24.dp)
                    )
                }
                Unit
            }
            16 -> { p ->
                val observableValue = p as SessionTimeInteractor
                // Here the roles are swapped: p is the interactor and the captured value is the
                // Modifier. The rows recompose whenever the session-time flow emits.
                val viewData = observableValue.sessionTime.collectAsState().value
                SessionTimeRows(viewData, capturedValue as Modifier)
                Unit
            }
            17 -> { p ->
                p as LazyItemScope
                capturedValue as GeoLocationErrorV2FixStepsList
                // Each fix step draws its title followed by a 16dp gap, so consecutive lazy items
                // stay spaced.
                CommonTextItemComponent(capturedValue.title)
                Spacer(16.dp)
                Unit
            }
            18 -> { p ->
                p as PaddingValues
                val error = capturedValue as CasinoGameLoadingViewData
                // The incoming PaddingValues are applied after fillMaxSize, which insets the
                // loading body by the host's padding.
                val paddedModifier = Modifier.fillMaxSize().padding(p)
                CasinoGameLoadingBody(paddedModifier, error)
                Unit
            }
            19 -> { p ->
                val progress = (p as Number).toFloat()
                val data = capturedValue as MarketAccessModalViewData
                MarketAccessModalContainer(data, progress)
                Unit
            }
            20 -> { p ->
                p as FanCashConvertV2ResultViewData
                val interactor = capturedValue as FanCashConvertV2ResultInteractor
                // The result screen gets a selection function that is remembered per interactor.
                FanCashConvertV2ResultScreen(p, remember(interactor) { ItemSelectedFunction(interactor) })
                Unit
            }
            21 -> { p ->
                p as ButtonScope
                capturedValue as FanCashMarketplaceButton
                // The label is coloured for a positive button, regardless of the ButtonScope it is
                // drawn in.
                Text(
                    capturedValue.title,
                    color = MaterialTheme.colors.onPositiveButton,
                    style = LabelStyle
                )
                Unit
            }
            22 -> { p ->
                p as LazyItemScope
                capturedValue as FanCashMarketplaceSection
                // The section header fills the row width and is start-aligned, so long titles wrap
                // from the leading edge.
                Text(
                    capturedValue.title,
                    Modifier.fillMaxWidth(),
                    color = MaterialTheme.colors.textPrimary,
                    textAlign = TextAlign.Start,
                    style = LabelStyle
                )
                Unit
            }
            23 -> { p ->
                p as ColumnScope
                capturedValue as TabViewData
                // Only the tab's title is drawn. The ColumnScope receiver is not used.
                CommonTextItemComponent(capturedValue.title)
                Unit
            }
            24 -> { p ->
                p as WhatIsBonusBetsScreenViewData
                val interactor = capturedValue as WhatIsBonusBetsInteractor
                // The forwarder is keyed on the interactor, so both the back and button paths
                // below send to the same instance until the interactor changes.
                val onInput = remember(interactor) { ItemSelectedForwarder(interactor) }
                // Back (null) is Done; the button sends the call to action's input.
                WhatIsBonusBetsScreen(p) { button -> onInput(if (button == null) WhatIsBonusBetsClientInput.Done else p.ctaButton.action) }
                Unit
            }
            25 -> { p ->
                p as TopBarStartContentScope
                val createPasswordScreenViewData = capturedValue as WhatIsBonusBetsScreenViewData
                // The title content comes from a ComposeLambdaDispatcher built with this view data
                // and kind 28. It is given 16dp and WhatIsBonusBetsTitleContent as the remaining
                // arguments.
                p.Title(
                    rememberComposableLambda(24819706, true, ComposeLambdaDispatcher(createPasswordScreenViewData, 28))
                        as @Composable () -> Unit,
                    16.dp,
                    WhatIsBonusBetsTitleContent
                )
                Unit
            }
            26 -> { p ->
                p as RowScope
                // The captured value must be an Int string resource id. Any other type throws on
                // the cast.
                val text = stringResource(capturedValue as Int)
                Text(
                    text,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.h5.copy(
                        color = MaterialTheme.colors.textLink,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W400
                    )
                )
                Unit
            }
            27 -> { p ->
                p as TopBarStartContentScope
                // This is an unchecked cast to a function type. A wrong captured value only fails
                // when Close calls it.
                val action = capturedValue as () -> Unit
                p.Close(action)
                Unit
            }
            28 -> { p ->
                p as AnimatedVisibilityScope
                val state = capturedValue as AddLimitsScreenViewData
                // The error box is drawn only when the add-limits state has an error, with 16dp
                // below it.
                state.error?.also { notificationState ->
                    CommonNotificationBoxComponent(notificationState, Modifier.padding(bottom = 16.dp))
                }
                Unit
            }
            else -> { p ->
                p as AnimatedVisibilityScope
                // Every kind not matched above, including negative numbers and values above 28,
                // lands here and needs an EditLimitScreenViewDataV2.
                capturedValue as EditLimitScreenViewDataV2
                capturedValue.error?.also { notificationState ->
                    CommonNotificationBoxComponent(notificationState, Modifier.padding(bottom = 16.dp))
                }
                Unit
            }
        }
        // A one-parameter composable lambda runs as a ComposableLambda of that parameter, the Composer and the changed flags.
        return (content as ComposableLambda).invoke(p1, p2 as Composer, p3 as Int)
    }
}
