// The app's callbacks of the merged GatewayAction.kt (kinds 0 to 8 and 10: market store polling log messages, the
// autocomplete item selection, the lightning bets sheets' dismiss actions, the button id and limit item callbacks,
// the settings top bar's navigate back),
// moved here whole so that they can be built. The other kinds (the wallet sheet and navigation coroutines, and the
// copies of kotlin-reflect and OkHttp internals) stay in GatewayAction.kt as GatewayActionMerged.
package com.welbezo.market.updates.gateway

import androidx.navigation.NavController
import com.welbezo.shared.blitz.LightningBetsInputAction
import com.welbezo.shared.blitz.LightningBetsSheetData
import com.welbezo.shared.commonui.components.ButtonViewData
import com.welbezo.shared.limits.model.LimitItemViewData
import com.welbezo.shared.limits.model.LimitNavigation
import com.welbezo.shared.limits.model.SetLimitItemViewData
import com.welbezo.shared.sportsbookdata.sockets.domain.model.EventSubscriptionPageCodes
import com.welbezo.sportsbook.android.autocomplete.AutoCompleteState
import com.welbezo.sportsbook.android.autocomplete.AutocompleteItem
import com.welbezo.sportsbook.android.bottomnav.screens.limits.LimitNavigationAction
import com.welbezo.sportsbook.android.bottomnav.screens.limits.UserLimitSelected
import com.welbezo.sportsbook.android.settings.ui.navigateBackContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Function object whose behaviour is selected by [kind]. */
class GatewayAction(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val payload: Any?
) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // Kind 0 needs a List payload; kind 1 needs an ArrayList. Both only build a log
                // message.
                val size = (payload as List<*>).size
                "[Market Store] Polling for page code: ${target as EventSubscriptionPageCodes} with $size polls"
            }
            1 -> {
                val size = (payload as ArrayList<*>).size
                "[Market Store] Polling for page code: ${target as EventSubscriptionPageCodes} with $size requests"
            }
            2 -> {
                val state = target as AutoCompleteState
                val item = payload as AutocompleteItem
                state.onItemSelected?.invoke(item)
                Unit
            }
            3 -> {
                // The sheet's dismiss action is optional; the callback runs only when one is set.
                val dismissAction: LightningBetsInputAction? =
                    (target as LightningBetsSheetData.WagerError).dismissAction
                if (dismissAction != null) {
                    (payload as (LightningBetsInputAction) -> Unit).invoke(dismissAction)
                }
                Unit
            }
            4 -> {
                val dismissAction: LightningBetsInputAction? =
                    (target as LightningBetsSheetData.DisplayParlayLegs).dismissAction
                if (dismissAction != null) {
                    (payload as (LightningBetsInputAction) -> Unit).invoke(dismissAction)
                }
                Unit
            }
            5 -> {
                val dismissAction: LightningBetsInputAction? =
                    (target as LightningBetsSheetData.WagerSuccess).dismissAction
                if (dismissAction != null) {
                    (payload as (LightningBetsInputAction) -> Unit).invoke(dismissAction)
                }
                Unit
            }
            6 -> {
                // The callback receives the button's id, not the button itself.
                val id = (payload as ButtonViewData).id
                (target as (String) -> Unit).invoke(id)
                Unit
            }
            // The item's own handler runs before the payload callback.
            7 -> {
                (target as SetLimitItemViewData).itemSelected.invoke()
                (payload as () -> Unit).invoke()
                Unit
            }
            8 -> {
                val item = payload as LimitItemViewData
                val title = item.title
                // The selection is reported before navigate() is evaluated, so onAction always
                // sees UserLimitSelected first.
                val selected = UserLimitSelected(title)
                val onAction = target as (Any) -> Unit
                onAction(selected)
                val navigation: LimitNavigation = item.navigate.invoke()
                onAction(LimitNavigationAction(navigation))
                Unit
            }
            // Navigates back in the target scope (the settings top bar's back, ContentLambda case 3).
            10 -> {
                val navController = payload as NavController
                (target as CoroutineScope).launch { navigateBackContinuation(navController) }
                Unit
            }
            // Kind 9 and kinds 11 and up stay in GatewayActionMerged (GatewayAction.kt); a kind moves here with
            // its first built caller.
            else -> throw IllegalArgumentException("GatewayAction kind $kind")
        }
    }
}
