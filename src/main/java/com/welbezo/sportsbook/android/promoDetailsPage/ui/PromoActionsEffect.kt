/*
 * Turns the current promo-detail action into a UI side effect: it clears or sets the modal state,
 * calls the navigation callback, or builds and shares a referral link. It reads promoActions.value
 * once per call, so each call reacts only to the action that is current at that moment.
 */
package com.welbezo.sportsbook.android.promoDetailsPage.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.welbezo.shared.commonui.components.modal.ModalViewData
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.featureflags.FeatureFlagsInteractor
import com.welbezo.shared.promodetail.PromoDetailActions
import com.welbezo.sportsbook.android.deeplinks.appsflyer.AppsFlyerDeepLinkManager
import com.welbezo.sportsbook.android.utils.shareReferralLink

internal suspend fun PromoActionsEffect(
    promoActions: State<PromoDetailActions>,
    onNavigate: (NavigationPath) -> Unit,
    appsFlyerManager: AppsFlyerDeepLinkManager,
    modalViewData: MutableState<ModalViewData?>,
    context: Context,
) {
    when (val actions = promoActions.value) {
        PromoDetailActions.None -> {
            // None sets the modal to null, so any modal set by an earlier ShowModal is removed
            // once the action returns to None.
            modalViewData.value = null
        }

        is PromoDetailActions.ShowModal -> {
            modalViewData.value = actions.modal
        }

        is PromoDetailActions.Navigate -> {
            onNavigate(actions.path)
        }

        is PromoDetailActions.Share -> {
            // The same config is passed to both link building and sharing.
            val config = FeatureFlagsInteractor.get().referAFriendLinkDetails
            // If building the link fails, getOrNull gives null and the let block is skipped, so
            // shareReferralLink is not called.
            appsFlyerManager.buildReferralLink(actions.link, config).getOrNull()
                ?.let { link ->
                    context.shareReferralLink(link, actions.link.humanReadableReferralCode, config)
                }
        }
    }
}
