/*
 * Shows the SSN form on a LinearFormBinding layout and wires it to SsnViewModel. After the base
 * class handles view creation, it observes the view model's logger for the view's lifetime. It
 * passes the submit button and an SsnSubmitClickListener to O.R, and attaches a text watcher to
 * the input field.
 */
package com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.ssn

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.welbezo.shared.myreferrals.provider.DispatchingFunction1
import com.welbezo.sportsbook.android.databinding.LinearFormBinding
import com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.BaseFragment
import com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.ssn.viewmodel.SsnViewModel
import com.launchdarkly.sdk.android.O
import com.launchdarkly.sdk.android.R

class SSNFragment : BaseFragment<LinearFormBinding>(SsnBindingInflater) {
    /**
     * Scoped to this fragment by viewModels, so it survives configuration changes but ends with
     * the fragment.
     */
    internal val screenViewModel by viewModels<SsnViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner so the observer is removed when the view is destroyed, even
        // if the fragment itself lives on.
        screenViewModel.logger.observe(viewLifecycleOwner, DispatchingFunction1(this, 29)::invoke)

        with(binding) {
            O.R(submitButton, SsnSubmitClickListener(this@SSNFragment))
            inputField.addTextChangedListener(SsnTextWatcher(fragment = this@SSNFragment))
        }
    }
}
