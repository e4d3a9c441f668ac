/*
 * Turns each action from the global prompt listener flow into app-level navigation. A start action
 * opens the prompt container route. A finished action routes by its destination to KYC, a KYC
 * bottom sheet, a loyalty tier sheet, or nowhere. As a FlowCollector it is handed straight to
 * collect, so emit runs once for each emitted action in the collecting coroutine.
 */
package com.welbezo.sportsbook.android.prompts

import androidx.navigation.NavHostController
import com.welbezo.shared.authentication.AuthenticationService
import com.welbezo.shared.commonui.components.BottomNavSheetType
import com.welbezo.shared.postregistrationprompts.GlobalPromptListenerAction
import com.welbezo.shared.postregistrationprompts.GlobalPromptListenerDestination
import com.welbezo.sportsbook.android.bottomnav.BottomNavSheet
import com.welbezo.sportsbook.android.kyc.navigateToKycStart
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class GlobalPromptActionCollector(
    private val navController: NavHostController,
    private val kycUnverifiedV2: Boolean,
    private val authenticationService: AuthenticationService,
) : FlowCollector<GlobalPromptListenerAction> {

    override suspend fun emit(action: GlobalPromptListenerAction) {
        when (action) {
            GlobalPromptListenerAction.NoAction -> Unit
            GlobalPromptListenerAction.StartPromptContainer -> {
                Timber.tag("GlobalPromptListener").d("Start PROMPT_CONTAINER_SCREEN")
                navController.navigate("PROMPT_CONTAINER_SCREEN")
            }

            is GlobalPromptListenerAction.Finished -> {
                when (action.destination) {
                    GlobalPromptListenerDestination.KYC -> navController.navigateToKycStart()
                    GlobalPromptListenerDestination.KYCBottomSheet -> {
                        // The KYC sheet opens only when the v2 flag is on and the status is not
                        // known to be verified; a null kycRegStatus counts as unverified because
                        // null != true.
                        if (kycUnverifiedV2 && authenticationService.kycRegStatus?.isVerified != true) {
                            navController.navigate(BottomNavSheet(BottomNavSheetType.KYC).route)
                        }
                        // Auth completion is tracked here whether or not the sheet was shown, as
                        // it is for None; the KYC and loyalty branches do not track it.
                        authenticationService.trackAuthCompleted()
                    }
                    GlobalPromptListenerDestination.None -> authenticationService.trackAuthCompleted()
                    GlobalPromptListenerDestination.LoyaltyTierIntroBottomSheet -> navController.navigate(BottomNavSheet(BottomNavSheetType.LOYALTY_TIER_INTRO).route)
                    GlobalPromptListenerDestination.LoyaltyTierPromotionBottomSheet -> navController.navigate(BottomNavSheet(BottomNavSheetType.LOYALTY_TIER_PROMOTION).route)
                }
            }
        }
    }
}
