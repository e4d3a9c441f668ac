/*
 * Each instance carries one immutable State, either TopStart or Body, fixed by the public
 * constructor that was called. There are two invoke overloads, one taking a
 * TopBarStartContentScope receiver and one taking a FanCashMarketplaceScreenData receiver. Each
 * overload draws only for its own State variant and returns without emitting anything for the
 * other. A caller must therefore build a TopStart instance for the top bar slot and a Body
 * instance for the screen body.
 */
package com.welbezo.sportsbook.android.casino.ui

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.welbezo.shared.commonui.PageTypeForHeader
import com.welbezo.shared.fancashmarketplace.FanCashMarketplaceFeedInteractor
import com.welbezo.shared.fancashmarketplace.models.FanCashMarketplaceScreenData
import com.welbezo.shared.ui.components.miscellaneous.CommonBackgroundBoxComponent
import com.welbezo.shared.ui.components.miscellaneous.ScreenBackground
import com.welbezo.shared.ui.components.topbar.TopBarStartContentScope
import com.welbezo.sportsbook.android.betslip.ui.BetslipSheetContent
import com.welbezo.sportsbook.android.bottomnav.screens.accountv2.LinkClickHandler
import com.welbezo.sportsbook.core.ui.components.topbar.HeaderBar

// Holds either the casino top bar start content or the Fan Cash Marketplace body content,
// chosen by the constructor used.
internal class FanCashMarketplaceContent {
    /**
     * The sealed hierarchy lets the when blocks below be exhaustive without an else branch. Adding
     * a variant forces both invoke overloads to handle it.
     */
    sealed interface State {
        data class TopStart(
            val showBackButton: Boolean,
            val onBackClick: () -> Unit,
            val onMenuClick: () -> Unit,
            val onAction: (id: String) -> Unit,
            val context: Context
        ) : State

        data class Body(
            val onBackClick: () -> Unit,
            val onMenuClick: () -> Unit,
            val interactor: FanCashMarketplaceFeedInteractor,
            val onReplay: () -> Unit,
            val isLoggedIn: Boolean
        ) : State
    }

    private val state: State

    /**
     * Being private, this constructor can only be reached through the two public ones, so no
     * instance holds a State built elsewhere.
     */
    private constructor(state: State) {
        this.state = state
    }

    constructor(
        onBackClick: () -> Unit,
        onMenuClick: () -> Unit,
        interactor: FanCashMarketplaceFeedInteractor,
        onReplay: () -> Unit,
        isLoggedIn: Boolean
    ) : this(
        State.Body(
            onBackClick = onBackClick,
            onMenuClick = onMenuClick,
            interactor = interactor,
            onReplay = onReplay,
            isLoggedIn = isLoggedIn
        )
    )

    constructor(
        showBackButton: Boolean,
        onBackClick: () -> Unit,
        onMenuClick: () -> Unit,
        onAction: (id: String) -> Unit,
        context: Context
    ) : this(
        State.TopStart(
            showBackButton = showBackButton,
            onBackClick = onBackClick,
            onMenuClick = onMenuClick,
            onAction = onAction,
            context = context
        )
    )

    @Composable
    context(_: TopBarStartContentScope)
    operator fun invoke() {
        // Binding the subject gives each branch the narrowed TopStart or Body type for field
        // access.
        when (val state = state) {
            is State.TopStart -> {
                HeaderBar(
                    state.showBackButton,
                    false,
                    false,
                    state.onBackClick,
                    state.onMenuClick,
                    remember(state.onAction, state.context) {
                        LinkClickHandler(state.onAction, state.context, 1)
                    },
                    PageTypeForHeader.CASINO,
                )
            }

            is State.Body -> {
                // A Body instance placed in the top bar start slot leaves it empty.
                return
            }
        }
    }

    @Composable
    context(data: FanCashMarketplaceScreenData)
    /**
     * The screen data comes from the context receiver, not from State, so each new
     * FanCashMarketplaceScreenData the caller provides recomposes the body.
     */
    operator fun invoke() {
        when (val state = state) {
            is State.TopStart -> {
                // A TopStart instance used as body content draws nothing.
                return
            }

            is State.Body -> {
                // The amount is passed both on its own and inside the full data object that
                // follows.
                val fanCashAmount = data.fanCashAmount
                CommonBackgroundBoxComponent(
                    backgroundAssetName = ScreenBackground.FANCASH_TRANSACTIONS,
                    content = BetslipSheetContent(
                        fanCashAmount,
                        state.onBackClick,
                        state.onMenuClick,
                        state.interactor,
                        state.onReplay,
                        state.isLoggedIn,
                        data,
                    ),
                )
            }
        }
    }
}
