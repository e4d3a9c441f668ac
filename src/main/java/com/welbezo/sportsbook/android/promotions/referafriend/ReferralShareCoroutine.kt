/*
 * Turns the current referral action held in Compose state into a side effect each time it is
 * invoked. A Share action builds a referral link with the feature-flag link details and opens the
 * share flow with it; ShowModal and None set or clear the shared modal state, and Navigate passes
 * its path to the navigation callback.
 */
package com.welbezo.sportsbook.android.promotions.referafriend

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.welbezo.sportsbook.android.deeplinks.appsflyer.AppsFlyerDeepLinkManager
import com.welbezo.sportsbook.android.utils.shareReferralLink
import com.welbezo.shared.featureflags.FeatureFlagsInteractor
import com.welbezo.shared.myreferrals.MyReferralsClientAction
import com.welbezo.shared.commonui.components.modal.ModalViewData
import com.welbezo.shared.commonui.navigation.NavigationPath
import kotlinx.coroutines.CoroutineScope

/** Handles the current referral action: shares the referral link, updates the modal or navigates. */
internal class ReferralShareCoroutine(
    private val appsFlyerManager: AppsFlyerDeepLinkManager,
    private val navigateTo: (NavigationPath) -> Unit,
    private val myReferralActions: State<MyReferralsClientAction>,
    private val context: Context,
    private val modalViewData: MutableState<ModalViewData?>
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // The state value is read once per call, so a later action change takes effect only on the
        // next invocation; unlisted action types do nothing.
        when (val referralAction = myReferralActions.value) {
            is MyReferralsClientAction.Share -> {
                // One read of the link details feeds both the link build and the share call, so
                // both use the same config.
                val referralDetails = FeatureFlagsInteractor.get().referAFriendLinkDetails
                // A failed link build is dropped without sharing
                appsFlyerManager.buildReferralLink(
                    referralAction.link,
                    referralDetails
                ).getOrNull()?.let { referralLink ->
                    context.shareReferralLink(
                        link = referralLink,
                        voucherCode = referralAction.link.humanReadableReferralCode,
                        landingPageRAFConfig = referralDetails
                    )
                }
            }
            is MyReferralsClientAction.None -> modalViewData.value = null
            is MyReferralsClientAction.ShowModal -> {
                modalViewData.value = referralAction.modal
            }
            is MyReferralsClientAction.Navigate -> navigateTo(referralAction.path)
            else -> Unit
        }
    }
}
