/*
 * Maps each result client action to one of four callbacks supplied at construction. It is a
 * suspend function type so it can be run from a coroutine. GoBack, Close and Retry call their
 * matching callbacks, and Navigate passes its path on.
 */
package com.welbezo.sportsbook.android.fancash.convertv2

import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.fancashconvertv2.actions.FanCashConvertV2ResultClientAction

class ResultActionHandler(
    private val onNavigateUp: () -> Unit,
    private val onClose: () -> Unit,
    private val onRetry: () -> Unit,
    private val onNavigate: (NavigationPath) -> Unit,
) : suspend (FanCashConvertV2ResultClientAction) -> Unit {
    override suspend fun invoke(action: FanCashConvertV2ResultClientAction) {
        when (action) {
            FanCashConvertV2ResultClientAction.GoBack -> onNavigateUp()
            FanCashConvertV2ResultClientAction.Close -> onClose()
            FanCashConvertV2ResultClientAction.Retry -> onRetry()
            is FanCashConvertV2ResultClientAction.Navigate -> onNavigate(action.navigationPath)
            // NoAction is matched explicitly, so it is consumed with no side effect.
            FanCashConvertV2ResultClientAction.NoAction -> Unit
        }
    }
}
