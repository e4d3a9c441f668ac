/*
 * Shows the verification result screen: it makes the content visible, forwards each value from the
 * view model's logger to ResultActionDispatcher and registers a back-press callback. On first
 * creation, detected by the view model's liveData having no value, it posts ResultIdle and
 * launches SubmitIdpvSuspendLambda on the IO dispatcher. A later onCreate that finds liveData
 * already set skips the submission.
 */
package com.welbezo.sportsbook.android.kyc.idcomply.feature.result

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.viewModelScope
import com.welbezo.sportsbook.android.appblocking.BlockingBackCallback
import com.welbezo.sportsbook.android.kyc.idcomply.core.base.BaseViewBindingActivity
import com.welbezo.sportsbook.android.databinding.LinearLayoutCompatBinding
import com.welbezo.sportsbook.android.kyc.idcomply.feature.result.viewmodel.ResultIdle
import com.welbezo.sportsbook.android.kyc.idcomply.feature.result.viewmodel.ResultViewModel
import com.welbezo.sportsbook.android.kyc.idcomply.feature.result.viewmodel.SubmitIdpvSuspendLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VerificationActivity : BaseViewBindingActivity<LinearLayoutCompatBinding>(VerificationBindingInflater) {

    companion object {
        const val DEFAULT_CODE = 0
    }

    private val viewModel by ViewModelLazy(
        ResultViewModel::class,
        ViewModelStoreProvider(this),
        DefaultFactoryProvider(this),
        ViewModelExtrasProducer(null, this)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (viewBinding as LinearLayoutCompatBinding).content.root.visibility = View.VISIBLE

        viewModel.apply {
            val onResult = ResultActionDispatcher(this@VerificationActivity, 0)
            // The observer is bound to this activity's lifecycle, so values are delivered only
            // while it is at least started.
            logger.observe(
                this@VerificationActivity,
                Observer { onResult(it) }
            )
            // Registered with this activity as the lifecycle owner, so the callback is removed
            // when the activity is destroyed.
            onBackPressedDispatcher.addCallback(
                this@VerificationActivity,
                BlockingBackCallback(true, 1)
            )
            if (liveData.value == null) {
                // postValue applies the value later on the main thread, so liveData.value stays
                // null until then.
                liveData.postValue(ResultIdle)
                // Running in viewModelScope means the submission is cancelled when the view model
                // is cleared, not when the activity is recreated.
                viewModelScope.launch(Dispatchers.IO, block = SubmitIdpvSuspendLambda(this))
            }
        }
    }
}
