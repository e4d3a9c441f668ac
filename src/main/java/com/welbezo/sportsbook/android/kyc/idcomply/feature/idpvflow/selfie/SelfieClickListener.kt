/*
 * Routes clicks on the selfie screen by clickType. 0 starts a selfie capture, 1 starts a capture
 * and then re-emits the initial SelfieAction, and any other value launches PollQueueJob on the
 * flow view model's scope.
 */
package com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.selfie

import android.view.View
import androidx.lifecycle.viewModelScope
import com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.activityidpv.viewmodel.IdpvViewModel
import com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.activityidpv.viewmodel.PollQueueJob
import com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.selfie.viewmodel.SelfieAction
import com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.selfie.viewmodel.SelfieViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SelfieClickListener(
    val fragment: SelfieFragment,
    val clickType: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (clickType) {
            // requireContext throws IllegalStateException if the fragment is no longer attached
            // when the click arrives.
            0 -> (fragment.screenViewModel.value as SelfieViewModel).startSelfieCapture(fragment.requireContext())
            1 -> {
                (fragment.screenViewModel.value as SelfieViewModel).startSelfieCapture(fragment.requireContext())
                (fragment.screenViewModel.value as SelfieViewModel).emitUiState(SelfieAction.instance)
            }
            else -> {
                val idpvViewModel =
                    fragment.viewModel
                // Launched in that view model's viewModelScope on Dispatchers.Main, so the job is
                // cancelled when that view model is cleared, not when this fragment goes away.
                idpvViewModel.viewModelScope.launch(
                    Dispatchers.Main,
                    block = PollQueueJob(idpvViewModel, null)
                )
            }
        }
    }
}
