/*
 * Defines the closed set of actions for the referrals screen: navigation, showing terms with an
 * optional link, a modal, sharing an invite, or nothing.
 */
package com.welbezo.shared.myreferrals

import com.welbezo.shared.commonui.components.modal.ModalViewData
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.referafriend.domain.data.source.ReferAFriendInvite

import kotlinx.datetime.Clock

sealed class MyReferralsClientAction {
    data class Navigate(val path: NavigationPath) : MyReferralsClientAction()
    data class ShowTermsAndCondition(val link: String? = null) : MyReferralsClientAction()
    data class ShowModal(val modal: ModalViewData): MyReferralsClientAction()
    /**
     * time defaults to the current epoch seconds at construction, so two Share actions for the
     * same invite made in different seconds are unequal data objects.
     */
    data class Share(val link: ReferAFriendInvite, val time: Long = Clock.System.now().epochSeconds) : MyReferralsClientAction()

    object None : MyReferralsClientAction()
}
