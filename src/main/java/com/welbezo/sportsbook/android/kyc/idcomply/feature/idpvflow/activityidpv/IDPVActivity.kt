/*
 * Hosts the ID verification flow. It shows a step progress bar, watches the step the view model
 * publishes and swaps in the matching fragment, then hands off to VerificationActivity at the
 * final step. The bar is sized from the steps list and starts at step one. It moves only when the
 * shown fragment's pending queue is empty or no fragment is shown. The activity gets IdpvViewModel
 * through viewModels and its fragments through activityViewModels, so all of them read one
 * instance.
 */
package com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.activityidpv

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.commit
import com.welbezo.sportsbook.android.R
import android.content.Intent
import com.welbezo.sportsbook.android.databinding.StepProgressBinding
import com.welbezo.sportsbook.android.kyc.idcomply.core.base.BaseViewBindingActivity
import com.welbezo.sportsbook.android.kyc.idcomply.core.base.CaptureIdStep
import com.welbezo.sportsbook.android.kyc.idcomply.core.base.IdentifierType
import com.welbezo.sportsbook.android.kyc.idcomply.core.base.SelectIdTypeStep
import com.welbezo.sportsbook.android.kyc.idcomply.core.base.SelfieStep
import com.welbezo.sportsbook.android.kyc.idcomply.core.base.SsnIdentifierType
import com.welbezo.sportsbook.android.kyc.idcomply.core.base.VerificationStep
import com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.captureid.CaptureIDFragment
import com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.selectdocument.SelectIDTypeFragment
import com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.selfie.SelfieFragment
import com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.ssn.SSNFragment
import com.welbezo.sportsbook.android.kyc.idcomply.feature.result.VerificationActivity
import com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.BaseFragment
import com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.activityidpv.viewmodel.IdpvViewModel
import com.launchdarkly.sdk.android.O
import com.launchdarkly.sdk.android.R

class IDPVActivity : BaseViewBindingActivity<StepProgressBinding>(IdpvBindingInflater) {

    val viewModel by viewModels<IdpvViewModel>()


    companion object {

        // This is a zero-based step index, while the bar counts from one, hence the +1 when the
        // progress is first set.
        const val INITIAL_STEP : Int = 0
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        /**
         *ToDO  : have to update the left Icon and action
         */
        (viewBinding.header.leftButton as AppCompatImageView).let {
            it.visibility = View.VISIBLE
            O.R(it) { onBackActionPressed() }
        }

        // Reading steps.value builds the lazy list, giving 4 slots, or 5 when the SSN page is
        // configured.
        viewBinding.stepProgressBar.setSteps(viewModel.steps.value.size)
        viewBinding.stepProgressBar.setProgress(Pair(INITIAL_STEP + 1, 100f))

        viewModel.stepLiveData.observe(
            this,
            {

                    // A null step, published once the view model's queue is drained, skips the
                    // progress update.
                    if (it != null)
                        // For a step missing from the list, indexOfFirst gives -1, which sets the
                        // progress to 0. For example, with SSN shown, Ssn sits at index 3 and the
                        // bar shows step 4 of 5.
                        viewModel.steps.value.indexOfFirst { value -> value == it }.let{ idx ->
                            (supportFragmentManager.findFragmentById(R.id.container) as? BaseFragment<*>?).let{ fragment ->
                                if(fragment?.viewModel?.pendingQueue?.isEmpty() ?: true) {
                                    if (idx < viewModel.steps.value.size)
                                        viewBinding.stepProgressBar.setProgress(Pair(idx + 1, 100f))
                                    else
                                        viewBinding.stepProgressBar.setProgress(Pair(idx, 100f))
                                }
                            }
                        }
                    // This runs on every emission, including null, whether or not the progress
                    // moved.
                    createFragment(it as IdentifierType?)
            }
        )

        // Registered with this activity as lifecycle owner, the callback routes system back to the
        // same handler as the header button instead of the default finish.
        onBackPressedDispatcher.addCallback(this) {
            onBackActionPressed()
        }
    }

    /**
     * Each known step maps to one screen; null and unmatched types change nothing.
     */
    private fun createFragment(identifierType: IdentifierType?){
        identifierType?.let {
            when(it){
                SelectIdTypeStep -> showFragment(SelectIDTypeFragment())
                CaptureIdStep -> showFragment(CaptureIDFragment())
                SelfieStep -> showFragment(SelfieFragment())
                SsnIdentifierType.Ssn -> showFragment(SSNFragment())
                VerificationStep -> {
                    // FLAG_ACTIVITY_FORWARD_RESULT hands this activity's result target on to
                    // VerificationActivity, so the result reaches the original caller.
                    val intent = Intent(this, VerificationActivity::class.java)
                    intent.flags = intent.flags or Intent.FLAG_ACTIVITY_FORWARD_RESULT
                    startActivity(intent)
                    // Finishing takes this activity off the back stack, so leaving
                    // VerificationActivity does not return into the flow.
                    finish()
                }
                else -> {
                }
            }
        }
    }

    fun showFragment(baseFragment: BaseFragment<*>){
        // replace is called without addToBackStack, so earlier step fragments are not kept for
        // back navigation.
        supportFragmentManager.commit {
            replace(
                R.id.container, baseFragment
            )
        }
    }

    private fun onBackActionPressed(){

    }
}
