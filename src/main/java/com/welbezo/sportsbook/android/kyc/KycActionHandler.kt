/*
 * Turns a KYC screen action into either an exit through the state callback or a navigation call.
 * For kind 0 the action is cast to KycUtils and mapped to a nullable route string, which is
 * navigated only when it is non-null. For other kinds the action is cast to ChoiceMarker and
 * handled directly.
 */
package com.welbezo.sportsbook.android.kyc

import androidx.navigation.NavController
import com.welbezo.shared.commonui.model.SupportInitiationSource
import com.welbezo.sportsbook.android.kyc.ui.review.ChoiceMarker
import com.welbezo.sportsbook.android.kyc.ui.review.ChoiceOption
import com.welbezo.sportsbook.android.kyc.utils.KycDestinationCanceled
import com.welbezo.sportsbook.android.kyc.utils.KycDestinationClose
import com.welbezo.sportsbook.android.kyc.utils.KycDuplicateAccountError
import com.welbezo.sportsbook.android.kyc.utils.KycUtils
import com.welbezo.sportsbook.android.kyc.utils.ManualReviewTarget
import com.welbezo.sportsbook.android.kyc.utils.StateExclusionTarget
import com.welbezo.sportsbook.android.kyc.utils.SuccessTarget

/**
 * Handles the actions of the identity verification screen ([kind] 0) and of the KM steps screen
 * (any other [kind]), either exiting the flow through [state] or navigating with [navController].
 */
class KycActionHandler(
	private val state: () -> Unit,
	private val navController: NavController,
	private val kind: Int,
) : Function1<Any, Unit> {
	override fun invoke(action: Any) {
		when (kind) {
			0 -> {
				val result: String? =
					when (val kycAction = action as KycUtils) {
						// Close and success both exit through state() and yield null, so no
						// navigation follows. A cancel also yields null but does not exit, so the
						// user stays on the current screen.
						KycDestinationClose -> {
							state()
							null
						}

						is KycDuplicateAccountError -> "km_kyc_duplicate_account/${kycAction.email}"

						// The route is built by KycRejectRoute from the DOC_V source, and the
						// reject screen parses it back from its {source} argument.
						ManualReviewTarget ->
							KycRejectRoute(SupportInitiationSource.DOC_V).route

						SuccessTarget -> {
							state()
							null
						}

						StateExclusionTarget -> "KycUserStateExclusionScreen"

						KycDestinationCanceled -> null
					}

				result?.let { navController.navigate(it) }
			}

			else ->
				when (action as ChoiceMarker) {
					// Secondary leaves the flow. Primary pushes the review destination on top of
					// the steps screen.
					ChoiceOption.Secondary -> state()

					ChoiceOption.Primary -> navController.navigate("km_kyc_review")
				}
		}
	}


}
