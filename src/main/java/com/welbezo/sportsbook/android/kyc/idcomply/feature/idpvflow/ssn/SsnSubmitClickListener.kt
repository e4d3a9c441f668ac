package com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.ssn

import android.view.View
import com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.ssn.viewmodel.SsnAction
import com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.ssn.viewmodel.SsnViewModel

/**
 * Submits the SSN field: nine digits are kept for the verification and reported as verified (the
 * flow moves on); anything else is reported as invalid (the error text is shown).
 */
class SsnSubmitClickListener(private val fragment: SSNFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val ssn = fragment.binding.inputField.text?.toString().orEmpty()
        val viewModel = fragment.screenViewModel
        if (SsnViewModel.ssnRegex.matches(ssn)) {
            viewModel.koinLazy.value.userDataHolder.ssn = ssn
            viewModel.liveData.value = SsnAction.first
        } else {
            viewModel.liveData.value = SsnAction.second
        }
    }
}
