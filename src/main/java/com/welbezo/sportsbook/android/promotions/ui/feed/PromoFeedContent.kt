/*
 * Drives the promotions feed screen from a PromoFeedInteractor. One-off action events are
 * collected as state and handled in a launched effect, and the screen view data goes to
 * PromoFeedComposables.PromoFeedContent together with the interactor's item selection and refresh
 * callbacks. A shared modalViewData state links event handling to the modal: a ShowModal event
 * fills it, and either the modal's button or its close action clears it, which removes the modal
 * at the next recomposition. The footer comes from a separate state passed in by the caller.
 */
package com.welbezo.sportsbook.android.promotions.ui.feed

import android.content.Context
import androidx.camera.core.impl.utils.r
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import com.welbezo.shared.commonui.components.modal.ModalViewData
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.commonpromotionui.PromosClientInput
import com.welbezo.shared.core.commonui.FooterViewData
import com.welbezo.shared.featureflags.FeatureFlagsInteractor
import com.welbezo.shared.promofeed.PromoFeedInteractor
import com.welbezo.shared.promofeed.provider.PromoFeedActions
import com.welbezo.shared.ui.components.modal.CommonModalComponent
import com.welbezo.sportsbook.android.deeplinks.appsflyer.AppsFlyerDeepLinkManager
import com.welbezo.sportsbook.android.utils.shareReferralLink

internal class PromoFeedContent(
    private val navigateTo: (NavigationPath) -> Unit,
    private val onNavigateUp: () -> Unit,
    private val appsFlyerManager: AppsFlyerDeepLinkManager,
    private val context: Context,
    private val onItemSelected: (PromosClientInput) -> Unit,
    private val modalViewData: MutableState<ModalViewData?>,
    private val footerViewData: MutableState<FooterViewData?>,
) {
    @Composable
    operator fun invoke(interactor: PromoFeedInteractor) {
        // Remembered so the same flow is collected across recompositions instead of the property
        // being read again each time.
        val actionEvents = remember { interactor.actionEvents }
        // Starts as NoEvent, which the effect below ignores, until the flow emits.
        val actionEventState = actionEvents.collectAsState(PromoFeedActions.NoEvent)
        // Keyed on the event value, the effect reruns only when a different event arrives, so an
        // event equal to the previous one is not handled a second time.
        LaunchedEffect(key1 = actionEventState.value) {
            when (val event = actionEventState.value) {
                PromoFeedActions.NoEvent -> Unit
                is PromoFeedActions.Navigate -> navigateTo(event.path)
                is PromoFeedActions.ShowModal -> modalViewData.value = event.modal
                is PromoFeedActions.NavigateUp -> onNavigateUp()
                is PromoFeedActions.Share -> {
                    // Share builds a referral link from the event's link and the refer-a-friend
                    // details. If the build result holds no link, nothing is shared.
                    val referralTypeDetails = FeatureFlagsInteractor.get().referAFriendLinkDetails
                    appsFlyerManager.buildReferralLink(event.link, referralTypeDetails)
                        .getOrNull()?.also { referralLink ->
                            shareReferralLink(
                                context = context,
                                referralLink = referralLink,
                                shortCode = event.link.humanReadableReferralCode,
                                referralTypeDetails = referralTypeDetails,
                            )
                        }
                }
            }
        }
        modalViewData.value?.let { modalViewData ->
            CommonModalComponent(
                viewData = modalViewData,
                onButtonClick = { this.modalViewData.value = null },
                onClose = { this.modalViewData.value = null },
            )
        }

        val screenViewData = r.z(interactor.screenViewData, currentComposer, 0)
        PromoFeedComposables.PromoFeedContent(
            screenViewData = screenViewData,
            footerViewData = footerViewData.value,
            onItemSelected = onItemSelected,
            onNavigateUp = onNavigateUp,
            itemSelected = interactor::itemSelected,
            onRefresh = interactor::refreshPromotions,
        )
    }
}
