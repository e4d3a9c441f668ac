package com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.activityidpv

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.commit
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.databinding.ActivityIdpvBinding
import com.welbezo.sportsbook.android.kyc.idcomply.core.base.BaseViewBindingActivity
import com.welbezo.sportsbook.android.kyc.idcomply.core.base.IdentifierType
import com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.BaseFragment
import com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.activityidpv.viewmodel.IdpvViewModel
import com.launchdarkly.sdk.android.O

class IDPVActivity : BaseViewBindingActivity<ActivityIdpvBinding>(ActivityIdpvBinding::inflate) {

    private val viewModel by viewModels<IdpvViewModel>()


    companion object {

        const val INITIAL_STEP : Int = 0
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        /**
         *ToDO  : have to update the left Icon and action
         */
        (getViewBinding.headerView.leftButton as AppCompatImageView).let {
            it.visibility = View.VISIBLE
            O.R(it) { onBackActionPressed() }
        }

        // One segment per step; the bar starts on the first step, since positions passed here
        // count from 1.
        getViewBinding.lineProgress.setSteps(viewModel.steps.value.size)
        getViewBinding.lineProgress.setProgress(Pair(INITIAL_STEP + 1, 100f))

        viewModel.stepLiveData.observe(
            this,
            {

                    if (it != null)
                        // indexOfFirst gives -1 for a step missing from steps, which sets progress
                        // to 0.
                        viewModel.steps.value.indexOfFirst { value -> value == it }.let{ idx ->
                            (supportFragmentManager.findFragmentById(R.id.container) as? BaseFragment<*>?).let{ fragment ->
                                if(fragment?.viewModel?.pendingQueue?.isEmpty() ?: true) {
                                    if (idx < viewModel.steps.value.size)
                                        getViewBinding.lineProgress.setProgress(Pair(idx + 1, 100f))
                                    else
                                        getViewBinding.lineProgress.setProgress(Pair(idx, 100f))
                                }
                            }
                        }
                    // Runs for every non-null emission, replacing the shown fragment even when the
                    // progress bar stays put.
                    createFragment(it)
            }
        )

        // System back and the header button share one handler.
        onBackPressedDispatcher.addCallback(this) {
            onBackActionPressed()
        }
    }

    /**
     * Null and unmatched types leave the current fragment in place.
     */
    private fun createFragment(identifierType: IdentifierType?){
        identifierType?.let {
            when(it){
                IdentifierType.EDD -> {
                    showFragment(EDDFragment())
                }
                IdentifierType.DOCUMENT_VERIFICATION, IdentifierType.IDENTITY_VERIFICATION -> {
                    showFragment(IDVFragment())
                }
                else -> {
                }
            }
        }
    }

    /**
     * No back stack entry is added, so back never returns to the replaced step.
     */
    fun showFragment(baseFragment: BaseFragment<*>){
        supportFragmentManager.commit {
            replace(
                R.id.container, baseFragment
            )
        }
    }

    private fun onBackActionPressed(){

    }
}
