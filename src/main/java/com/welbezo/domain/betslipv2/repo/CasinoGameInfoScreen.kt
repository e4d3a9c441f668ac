/*
 * Shows one casino game's info page from the game id in its back-stack entry. A remembered
 * interactor supplies both the view state and the action events. The view state is drawn as the
 * title, the description and a list of game titles grouped under each container's header. A tapped
 * title goes back to the interactor, and only a NavigateAction carrying a game-launch path leads
 * to navigation.
 */
package com.welbezo.domain.betslipv2.repo

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.welbezo.shared.casino.model.CasinoTileViewData
import com.welbezo.shared.casinogameinfo.CasinoGameInfoAction
import com.welbezo.shared.casinogameinfo.CasinoGameInfoInteractor
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreen
import com.welbezo.shared.ui.components.viewstate.getState
import com.welbezo.shared.ui.components.viewstate.onInteractorEvent
import com.welbezo.sportsbook.android.casino.navigation.CasinoGameDestination
import com.welbezo.sportsbook.android.casino.navigation.CasinoGameInfoDestination

/**
 * The casino game info page of the casino nav graph: the game's title and description and the
 * games of its related and recently played containers; a tapped game sends its click action to the
 * interactor, whose NavigateAction opens that game's route. Written from its caller and the
 * shared casinogameinfo interactor: no body of it survives.
 */
@Composable
fun CasinoGameInfoScreen(navController: NavHostController, backStackEntry: NavBackStackEntry) {
    // If the arguments bundle or the key is absent, the id falls back to an empty string and the
    // lookup still goes ahead.
    val gameId = backStackEntry.arguments?.getString(CasinoGameInfoDestination.GAME_ID).orEmpty()
    // Keyed on gameId, so recompositions keep the same interactor, and a different id in the entry
    // fetches another one through the get operator.
    val interactor = remember(gameId) { CasinoGameInfoInteractor[gameId] }
    // The safe cast means only CasinoGameLaunch paths navigate, and any other path in a
    // NavigateAction does nothing.
    interactor.onInteractorEvent { action ->
        when (action) {
            is CasinoGameInfoAction.NavigateAction -> (action.path as? NavigationPath.CasinoGameLaunch)?.let {
                // The route is built from the launch path's own gameId, not from this page's
                // gameId.
                navController.navigate(CasinoGameDestination(it.gameId, false).getRoute())
            }
        }
    }
    // The lambda draws only the loaded data that CommonViewStateScreen passes in.
    CommonViewStateScreen(viewState = interactor.getState()) { data ->
        Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp)) {
            Text(data.titleText, style = MaterialTheme.typography.h5)
            Text(data.descriptionText, Modifier.padding(top = 8.dp), style = MaterialTheme.typography.body2)
            // listOfNotNull drops an absent container, so the order is related games first, then
            // recently played. A header row appears only when its title text exists.
            listOfNotNull(data.relatedGamesContainer, data.recentlyPlayedContainer).forEach { container ->
                container.header?.title?.text?.let { Text(it, Modifier.padding(top = 16.dp), style = MaterialTheme.typography.h6) }
                // Only game tiles are listed and other tile kinds are filtered out. A game with no
                // title text shows its gameId instead.
                container.items.filterIsInstance<CasinoTileViewData.GameViewData>().forEach { game ->
                    Text(
                        game.title?.text ?: game.gameId,
                        Modifier.fillMaxWidth().clickable {
                            // The tap does not navigate by itself; navigation follows only if the
                            // interactor answers with a NavigateAction handled above.
                            interactor.itemSelected(game.itemClickedAction)
                        }.padding(vertical = 8.dp),
                        style = MaterialTheme.typography.body1
                    )
                }
            }
        }
    }
}
