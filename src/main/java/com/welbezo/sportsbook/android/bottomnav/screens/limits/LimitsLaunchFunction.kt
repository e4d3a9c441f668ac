package com.welbezo.sportsbook.android.bottomnav.screens.limits

import androidx.lifecycle.ViewModel
import com.welbezo.shared.limits.LimitsInteractor
import com.welbezo.sportsbook.android.navigation.NavScreen
import com.welbezo.sportsbook.android.transactions.viewmodel.TransactionsViewModel
import com.welbezo.sportsbook.android.viewmodels.UserLimitsViewModel
import com.welbezo.sportsbook.android.wallet.ui.transactionhistory.launchPageErrorBanner
import com.welbezo.sportsbook.core.ui.components.banner.BannerHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Launches a coroutine in the given scope that handles the received event, selected by id.
/**
 * The Any? fields are cast only in invoke, so a wrong type fails when an event arrives, not at
 * construction.
 */
class LimitsLaunchFunction(
    @JvmField val scope: CoroutineScope,
    @JvmField val dependency: Any?,
    @JvmField val firstArgument: Any?,
    @JvmField val secondArgument: Any?,
    @JvmField val viewModel: ViewModel,
    @JvmField val id: Int,
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(event: Any?) {
        when (id) {
            // Id 0 needs a LimitsInteractor, a Function0, a Function1 and a UserLimitsViewModel.
            // The event is passed through unchanged.
            0 -> scope.launch {
                limitEventHandler(
                    event as LimitsCallbacks,
                    dependency as LimitsInteractor,
                    firstArgument as () -> Unit,
                    secondArgument as (NavScreen) -> Unit,
                    viewModel as UserLimitsViewModel
                )
            }

            // Every other id needs a BannerHostState, two Strings and a TransactionsViewModel in
            // that order.
            else -> scope.launchPageErrorBanner(
                event as Int,
                dependency as BannerHostState,
                firstArgument as String,
                secondArgument as String,
                viewModel as TransactionsViewModel
            )
        }
    }
}
