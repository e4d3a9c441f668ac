package com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.ssn

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.media3.ui.f
import androidx.navigation.fragment.q
import com.welbezo.shared.myreferrals.provider.DispatchingFunction1
import com.welbezo.sportsbook.android.databinding.FragmentSsnBinding
import com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.BaseFragment
import com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.ssn.viewmodel.SsnViewModel
import com.launchdarkly.sdk.android.O

class SSNFragment : BaseFragment<FragmentSsnBinding>(FragmentSsnBinding::inflate) {
    private val viewModel by viewModels<SsnViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with viewLifecycleOwner so the observer is dropped when the view is destroyed,
        // not only when the fragment is.
        viewModel.logger.observe(viewLifecycleOwner, q(DispatchingFunction1(this, 29), 0.toByte(), false))

        with(binding) {
            O.R(btnSubmit, f(this@SSNFragment, 11))
            // The watcher reads binding through the fragment on every change, so it always acts on
            // the current view.
            edtSsn.addTextChangedListener(SsnTextWatcher(fragment = this@SSNFragment))
        }
    }
}
