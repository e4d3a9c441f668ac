package com.welbezo.sportsbook.android.auth.screens

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.work.impl.u
import com.welbezo.android.betslip.BetslipCallback
import com.welbezo.shared.authentication.CreatePasswordInteractor
import com.welbezo.shared.bonusrewards.BonusRewardsInteractor
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreen
import com.welbezo.shared.w9collection.W9CollectionInteractor
import com.welbezo.sportsbook.android.auth.AuthScreenLambda
import com.welbezo.sportsbook.android.casino.ui.CasinoScreenLambda
import com.welbezo.sportsbook.android.kyc.ui.review.ActionCollector
import com.welbezo.sportsbook.android.kyc.ui.review.ScreenContentLambda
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
     * Without a variant, the content is the W9 collection screen, because 2 is neither 0 nor 1.
     */
    constructor(
        onCancel: () -> Unit,
        onRetry: () -> Unit,
        onSubmit: Function1<*, Unit>,
    ) : this(onSubmit, onCancel, onRetry, 2)

    @Composable
    operator fun invoke(receiver: Any) {
        // The receiver must match the variant's interactor type, or the cast throws
        // ClassCastException.
        when (variant) {
            0 -> {
                val interactor = receiver as CreatePasswordInteractor
                // The flow is remembered so recomposition keeps collecting the same flow.
                val state by remember { interactor.screenViewData }.collectAsState()
                CommonViewStateScreen(
                    modifier = Modifier.fillMaxSize(),
                    viewState = state,
                    content = BetslipCallback(interactor, 3),
                )
                // The handler is rebuilt only when one of these three callbacks changes identity.
                val actionHandler = remember(onSubmit, onCancel, onRetry) {
                    CreatePasswordActionsHandler(onSubmit, onCancel, onRetry, null)
                }
                u.N(interactor, actionHandler)
            }

            1 -> {
                val interactor = receiver as BonusRewardsInteractor
                val publisher = remember { interactor.screenViewData }
                CommonViewStateScreen(
                    viewState = publisher.collectAsState().value,
                    topBar = AuthScreenLambda(onCancel, 3),
                    content = ScreenContentLambda(1, interactor, onRetry),
                )
                // Only onSubmit is keyed here, since onCancel and onRetry go to the top bar and
                // content instead.
                val actionHandler = remember(onSubmit) {
                    ActionCollector(onSubmit, null)
                }
                u.N(interactor, actionHandler)
            }

            else -> {
                val interactor = receiver as W9CollectionInteractor
                val state by remember { interactor.screenViewData }.collectAsState()
                CommonViewStateScreen(
                    modifier = Modifier.fillMaxSize(),
                    viewState = state,
                    topBar = CasinoScreenLambda(interactor, 6),
                    content = ScreenContentLambda(18, interactor, onSubmit),
                )
                // onSubmit is left out of the key because it goes to the content lambda, not the
                // handler.
                val actionHandler = remember(onCancel, onRetry) {
                    W9CollectionScreenActionHandler(onCancel, onRetry, null)
                }
                u.N(interactor, actionHandler)
            }
        }
    }
}
