/*
 * Lists the actions the casino lobby hands to its consumer. Navigate, ShowModal and Share are also
 * produced by the lobby handler factory when it maps promotion actions.
 */
package com.welbezo.shared.casino

import com.welbezo.shared.commonui.components.modal.ModalViewData
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.referafriend.domain.data.source.ReferAFriendInvite

sealed class CasinoLobbyAction {
    class Navigate(val path: NavigationPath) : CasinoLobbyAction()
    class LaunchGame(val gameId: String) : CasinoLobbyAction()
    class LaunchCategoryScreen(val route: String) : CasinoLobbyAction()
    class ShowModal(val modal: ModalViewData) : CasinoLobbyAction()
    class Share(val link: ReferAFriendInvite) : CasinoLobbyAction()
}
