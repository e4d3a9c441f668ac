/*
 * Base class for the flow's fragments. It inflates a view binding through a factory passed to the
 * constructor and shares the host activity's IdpvViewModel. It also builds the submit button text
 * from the step at the head of that model's pending queue.
 */
package com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.activityidpv.viewmodel.IdpvViewModel

abstract class BaseFragment<VB : ViewBinding>(
    private val _binding : (LayoutInflater) -> VB
) : Fragment(){

    /**
     * This is set only in onCreateView, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding : VB
    /**
     * Scoped to the host activity, so every fragment and IDPVActivity share one queue.
     */
    val viewModel by activityViewModels<IdpvViewModel>()

    /**
     * If the queue head has label "Selfie", the next-step string is formatted with it; an empty
     * queue or an empty label falls back to the plain submit string.
     */
    val subMitBtnText : String
        get() =
            viewModel.pendingQueue.peek()?.label?.takeIf { it.isNotEmpty() }?.let {
                getString(R.string.idpv_screen_btn_process_next_step, it)
            } ?: run {
                getString(R.string.idpv_screen_btn_submit)
            }

    protected val getBinding : VB
        get() = binding

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Because this method is final, subclasses cannot skip assigning binding.
        binding = _binding.invoke(layoutInflater)
        return getBinding.root
    }
}
