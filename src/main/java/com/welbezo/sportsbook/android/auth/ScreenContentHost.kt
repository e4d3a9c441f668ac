/*
 * Hosts two screen bodies: the promo details screen and a FanCash transaction list that loads
 * further pages. Which constructor builds the instance decides the body, and the two constructors
 * differ only in the order of their two parameters. The promo branch resolves its interactor from
 * a Koin view model built from the destination's parameters, registers it with the lifecycle when
 * it is an observer, and hands it to PromoDetailScreenContent. The list branch draws a LazyColumn
 * and derives state from its scroll state to launch the next-page effect.
 */
package com.welbezo.sportsbook.android.auth

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavController
import com.welbezo.shared.promodetail.PromoDetailInteractor
import com.welbezo.shared.transactions.model.fancash.FanCashTransactionScreenData
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.WheelSpinActionLambda
import com.welbezo.sportsbook.android.fancashprogramdetails.ui.LoadNextPageCursorEffect
import com.welbezo.sportsbook.android.navigation.PromoDetailsScreen
import com.welbezo.sportsbook.android.viewmodels.SingleViewModel
import com.welbezo.shared.search.SearchStateGetter
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier

/**
 * Composable content for the promo details and FanCash transaction destinations,
 * selected by [contentKind].
 */
class ScreenContentHost {
    /**
     * 0 selects promo details and 1 selects the FanCash list; only the constructors set it.
     */
    private val contentKind: Int
    private val navController: NavController
    private val onAction: (Any?) -> Unit


    /**
     * The (onAction, navController) order selects promo details.
     */
    constructor(onAction: (Any?) -> Unit, navController: NavController) {
        contentKind = 0
        this.onAction = onAction
        this.navController = navController
    }

    /**
     * The (navController, onAction) order selects the FanCash list, so callers choose the content
     * by the order of their arguments.
     */
    constructor(navController: NavController, onAction: (Any?) -> Unit) {
        contentKind = 1
        this.navController = navController
        this.onAction = onAction
    }

    @Composable
    operator fun invoke(arg: Any) {
        when (contentKind) {
            0 -> { // Resolves the promo detail interactor for the destination and renders its screen.
                // In this mode arg must be a PromoDetailsScreen; anything else throws
                // ClassCastException.
                val destination = arg as PromoDetailsScreen
                val parameters = arrayOf<Any?>(destination.bonusCode, destination.promoIdType, destination.hideButton)
                val content = PromoDetailScreenContent(onAction, navController)
                val parametersDefinition = remember(parameters) { { parametersOf(*parameters) } }
                // The qualifier picks the SingleViewModel registered for PromoDetailInteractor,
                // and parametersOf hands it bonusCode, promoIdType and hideButton in that order.
                val viewModel = koinViewModel<SingleViewModel<PromoDetailInteractor>>(
                    qualifier = TypeQualifier(PromoDetailInteractor::class),
                    parameters = parametersDefinition,
                )
                val interactor = viewModel.target
                val lifecycle = LocalLifecycleOwner.current.lifecycle
                // The observer is added once per lifecycle and removed when this content leaves
                // composition or the lifecycle changes; an interactor that is not an observer
                // skips both steps.
                DisposableEffect(lifecycle) {
                    val observer = interactor as? LifecycleObserver
                    observer?.let(lifecycle::addObserver)
                    onDispose { observer?.let(lifecycle::removeObserver) }
                }
                content(interactor)
            }
            else -> { // FanCash transaction list with an effect keyed on the derived list state.
                // In this mode arg must be FanCashTransactionScreenData.
                val screenData = arg as FanCashTransactionScreenData
                val listState = rememberLazyListState()
                // The list content is rebuilt only when the screen data or the controller changes,
                // while listState keeps the scroll position.
                val listContent = remember(screenData, navController) {
                    WheelSpinActionLambda(14, screenData, navController)
                }
                LazyColumn(state = listState, content = listContent)

                // derivedStateOf notifies readers only when its computed value changes, not on
                // every scroll offset, and remember without keys ties it to this listState for the
                // life of the composition.
                val state by remember { derivedStateOf(SearchStateGetter(listState, 5)) }
                val loadNextPage = remember(screenData, onAction) {
                    LoadNextPageCursorEffect(screenData, onAction, null)
                }
                // LaunchedEffect runs loadNextPage as its block and cancels and relaunches it
                // whenever the derived state or the effect object changes.
                LaunchedEffect(state, loadNextPage)
            }
        }
    }

}
