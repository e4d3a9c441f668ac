/*
 * Actions the promo detail screen emits, covering navigation, modals and invite sharing.
 */
package com.welbezo.shared.promodetail

import com.welbezo.shared.commonui.components.modal.ModalViewData
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.referafriend.domain.data.source.ReferAFriendInvite

sealed class PromoDetailActions {
    object None : PromoDetailActions()
    data class Navigate(val path: NavigationPath) : PromoDetailActions()
    data class ShowModal(val modal: ModalViewData) : PromoDetailActions()
    /**
     * time defaults to the current epoch second, so two Share actions for the same link made in
     * different seconds are not equal.
     */
    data class Share(val link: ReferAFriendInvite, val time: Long = kotlinx.datetime.Clock.System.now().epochSeconds) : PromoDetailActions()
}
