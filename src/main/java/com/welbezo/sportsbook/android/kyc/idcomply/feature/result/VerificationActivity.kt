package com.welbezo.sportsbook.android.kyc.idcomply.feature.result

import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.q
import com.welbezo.sportsbook.android.appblocking.BlockingBackCallback
import com.welbezo.sportsbook.android.kyc.idcomply.core.base.BaseViewBindingActivity
import com.welbezo.sportsbook.android.databinding.LinearLayoutCompatBinding
import com.welbezo.sportsbook.android.kyc.idcomply.feature.result.viewmodel.ResultViewModel
import com.welbezo.sportsbook.android.kyc.idcomply.feature.result.viewmodel.SubmitIdpvSuspendLambda
import com.welbezo.sportsbook.android.kyc.idcomply.feature.result.viewmodel.VerificationResultIntent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VerificationActivity : BaseViewBindingActivity(VerificationBindingInflater) {

    companion object {
        const val DEFAULT_CODE = 0
    }

    private val viewModel by lib.android.paypal.com.magnessdk.network.base.d(
        ResultViewModel::class,
        ViewModelStoreProducer(this),
        ViewModelFactoryProducer(this),
        ViewModelExtrasProducer(null, this)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (viewBinding as LinearLayoutCompatBinding).content.root.visibility = View.VISIBLE

        viewModel.apply {
            logger.e(
                this@VerificationActivity,
                q(ResultActionDispatcher(this@VerificationActivity, 0))
            )
            // Registered with this activity as lifecycle owner, so the callback is removed when it
            // is destroyed.
            onBackPressedDispatcher.addCallback(
                this@VerificationActivity,
                BlockingBackCallback(true, 1)
            )
            // Start is sent before the submission is launched, so it always precedes the
            // coroutine's work.
            liveData.i(VerificationResultIntent.Start)
            // viewModelScope keeps the submission across configuration changes and cancels it when
            // the ViewModel is cleared; Dispatchers.IO keeps it off the main thread.
            viewModelScope.launch(Dispatchers.IO, block = SubmitIdpvSuspendLambda(this, null))
        }
    }
}
