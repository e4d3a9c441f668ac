/*
 * Defines the closed set of events the promo feed sends through the action handler's consumer.
 * Because the class is sealed, a when over it can cover every case. NavigateUp and NoEvent are
 * singletons.
 */
package com.welbezo.shared.promofeed.provider

import com.welbezo.shared.commonui.components.modal.ModalViewData
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.referafriend.domain.data.source.ReferAFriendInvite

sealed class PromoFeedActions {
    data class Navigate(val path: NavigationPath) : PromoFeedActions()
    data class Share(val link: ReferAFriendInvite) : PromoFeedActions()
    object NavigateUp: PromoFeedActions()
    data class ShowModal(val modal: ModalViewData): PromoFeedActions()
    object NoEvent: PromoFeedActions()
}
