/*
 * Handles input on the referrals history screen. A rewards tap emits a navigation action. A sort
 * selection reloads the screen through the provider and writes the result straight into
 * localViewStateFlow instead of sending it through the consumer.
 */
package com.welbezo.shared.myreferrals

import com.welbezo.shared.myreferrals.model.MyReferralsHistoryScreenViewData
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.myreferrals.model.MyReferralsHistoryClientSortType
import com.welbezo.shared.myreferrals.provider.MyReferralsHistoryProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

public class DefaultMyReferralsHistoryActionHandler(
    override val consumer: (MyReferralsHistoryClientAction) -> Unit,
    private val localViewStateFlow: MutableStateFlow<ViewState<MyReferralsHistoryScreenViewData, Unit>>,
    private val scope: CoroutineScope,
    private val provider: MyReferralsHistoryProvider
) : MyReferralsHistoryActionHandler {

    override fun handleAction(input: MyReferralsHistoryClientInput) {
        when (input) {
            is MyReferralsHistoryClientInput.MyRewards -> emitAction(
                MyReferralsHistoryClientAction.Navigate(
                    path = NavigationPath.RewardsMarketPlace
                )
            )
            is MyReferralsHistoryClientInput.SortTypeSelected -> {
                // The name must equal an entry's sortName exactly; a name with no match is
                // silently ignored and the current state is left as it is.
                MyReferralsHistoryClientSortType.values().firstOrNull { sortType ->
                    sortType.sortName == input.sortName
                }?.let { sortType ->
                    scope.launch {
                        // Each selection launches its own coroutine, and whichever one finishes
                        // last sets the final state.
                        localViewStateFlow.value = provider(sortType)
                    }
                }
            }
        }
    }
}
