/*
 * Routes clicks on the capture screen to the fragment's view models by an index fixed at
 * construction, so one class serves every button. Each branch reads the fragment's state at click
 * time, and requireContext needs the fragment to still be attached.
 */
package com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.captureid

import android.view.View
import androidx.lifecycle.viewModelScope
import com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.captureid.viewmodel.CaptureIdAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// index: 0 take photo, 1 launch camera, 2 retake, 3 capture back side, otherwise continue the IDPV flow
class CaptureIdClickListener(
    private val fragment: CaptureIDFragment,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (index) {
            0 -> {
                fragment.captureViewModel.captureLiveData.value = CaptureIdAction.front
            }

            1 -> {
                fragment.captureViewModel.startCapture(fragment.requireContext())
            }

            // Retake starts the camera again and returns the screen to its front guideline state.
            2 -> {
                fragment.captureViewModel.startCapture(fragment.requireContext())
                fragment.captureViewModel.captureLiveData.value = CaptureIdAction.front
            }

            3 -> {
                // backSide is set before updateTitle, so the title switches to the back-side
                // string.
                fragment.captureViewModel.backSide = true
                fragment.captureViewModel.startCapture(fragment.requireContext())
                fragment.updateTitle()
            }
            else ->{
                // Every other index, 4 included, passes the flow on to the shared view model, and
                // pollQueue runs on the main dispatcher within that view model's scope.
                val idpvViewModel = fragment.viewModel
                idpvViewModel.viewModelScope.launch(Dispatchers.Main) {
                    idpvViewModel.pollQueue()
                }
            }

        }
    }
}
