/*
 * Lists the effects a promotions flow can ask its host to carry out: show a modal, navigate to a
 * path, or share a refer-a-friend invite. Because the class is sealed, handlers can cover all
 * three cases exhaustively.
 */
package com.welbezo.shared.commonpromotionui

import com.welbezo.shared.commonui.components.modal.ModalViewData
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.referafriend.domain.data.source.ReferAFriendInvite

sealed class PromotionsAction {
    data class ShowModal(val modal: ModalViewData) : PromotionsAction()
    data class Navigate(val path: NavigationPath) : PromotionsAction()
    data class Share(val link: ReferAFriendInvite) : PromotionsAction()
}
