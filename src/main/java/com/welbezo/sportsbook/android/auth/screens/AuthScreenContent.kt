/*
 * Renders one of three interactor-backed screens inside a CommonViewStateScreen, picking the
 * branch from an integer and casting the untyped receiver and the untyped onSubmit to suit it. In
 * each branch the interactor's screenViewData flow is remembered and collected as Compose state to
 * drive the view-state screen. The interactor's events are routed to the caller's callbacks. A
 * receiver whose type does not match variant makes the cast throw ClassCastException during
 * composition.
 */
package com.welbezo.sportsbook.android.auth.screens

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import com.welbezo.shared.authentication.model.registration.CreatePasswordScreenData
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.welbezo.shared.authentication.CreatePasswordActions
import com.welbezo.shared.authentication.model.LoginResult
import com.welbezo.shared.ui.components.viewstate.onInteractorEvent
import com.welbezo.android.betslip.BetslipCallback
import com.welbezo.shared.authentication.CreatePasswordInteractor
import com.welbezo.shared.bonusrewards.BonusRewardsAction
import com.welbezo.shared.bonusrewards.BonusRewardsInteractor
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreen
import com.welbezo.shared.w9collection.W9CollectionInteractor
import com.welbezo.shared.w9collection.provider.W9CollectionScreenInputActions
import com.welbezo.sportsbook.android.casino.ui.CasinoScreenLambda
import com.welbezo.sportsbook.android.kyc.ui.review.ActionCollector
import com.welbezo.sportsbook.android.kyc.ui.review.ItemSelectedReference2
import com.welbezo.shared.ui.components.text.LinkClick
import com.welbezo.shared.ui.components.text.LinkClickResolution
import okhttp3.internal.platform.d
import com.welbezo.sportsbook.android.w9.w9collectionscreen.components.W9CollectionScreenActionHandler

/**
 * Screen content for an interactor, chosen by [variant]:
 * 0 is create password, 1 is bonus rewards, anything else is W9 collection.
 */
class AuthScreenContent(
    val onSubmit: Function1<*, Unit>,
    val onCancel: () -> Unit,
    val onRetry: () -> Unit,
    val variant: Int,
) {
    /**
     * Fixes variant at 2, so instances built this way always take the else branch; the parameter
     * order differs from the primary constructor, with onSubmit last.
     */
    constructor(
        onCancel: () -> Unit,
        onRetry: () -> Unit,
        onSubmit: Function1<*, Unit>,
    ) : this(onSubmit, onCancel, onRetry, 2)

    @Composable
    operator fun invoke(receiver: Any) {
        when (variant) {
            0 -> {
                val interactor = receiver as CreatePasswordInteractor
                // remember keeps the same flow reference across recompositions, so collectAsState
                // keeps collecting from one source instead of being handed a fresh flow each time.
                val state by remember { interactor.screenViewData }.collectAsState()
                CommonViewStateScreen(
                    modifier = Modifier.fillMaxSize(),
                    viewState = state,
                    onLoaded = BetslipCallback(interactor, 3) as @Composable (CreatePasswordScreenData) -> Unit,
                )
                // The handler is rebuilt only when one of the three callbacks changes. The cast of
                // onSubmit to a LoginResult function is unchecked because of type erasure, so a
                // caller passing a function of another parameter type fails only when it is
                // invoked, not here.
                val actionHandler: suspend (CreatePasswordActions) -> Unit = remember(onSubmit, onCancel, onRetry) {
                    { CreatePasswordActionsHandler(it, onSubmit as (LoginResult) -> Unit, onCancel, onRetry) }
                }
                interactor.onInteractorEvent(actionHandler)
            }

            1 -> {
                val interactor = receiver as BonusRewardsInteractor
                val publisher = remember { interactor.screenViewData }
                CommonViewStateScreen(
                    viewState = publisher.collectAsState().value,
                    onLoaded = { BonusRewardsContent(it, ItemSelectedReference2(interactor), onRetry) },
                )
                // Only onSubmit receives the interactor's actions, since onCancel and onRetry go to
                // the top bar and content instead.
                ActionCollector(interactor.actionEvents, onSubmit as (BonusRewardsAction) -> Unit)
            }

            else -> {
                val interactor = receiver as W9CollectionInteractor
                val state by remember { interactor.screenViewData }.collectAsState()
                // Input actions from the loaded form go straight to interactor.itemSelected. Link
                // clicks are forwarded to onSubmit and then reported as Consumed.
                CommonViewStateScreen(
                    modifier = Modifier.fillMaxSize(),
                    viewState = state,
                    // The W9 retry error (CasinoScreenLambda's W9RetryViewData branch) fills the error slot.
                    errorContent = { CasinoScreenLambda(interactor, 6)(this, it) },
                    onLoaded = { d.w9Form(it, { a: W9CollectionScreenInputActions -> interactor.itemSelected(a) }) { link: LinkClick -> (onSubmit as (LinkClick) -> Unit)(link); LinkClickResolution.Consumed } },
                )
                // Keyed only on onCancel and onRetry because the handler is built from just those
                // two, so a new onSubmit does not rebuild it.
                val actionHandler = remember(onCancel, onRetry) {
                    W9CollectionScreenActionHandler(onCancel, onRetry)
                }
                interactor.onInteractorEvent { actionHandler(it) }
            }
        }
    }
}
