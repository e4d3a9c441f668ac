/*
 * Shows the selfie step of the flow and builds its layout through SelfieBindingInflater. Its view
 * model is scoped to the fragment itself, with one lazy owner shared by the store, extras and
 * factory providers so the owner is resolved once. onViewCreated wires three click handlers,
 * starts observing the view model's UI state with viewLifecycleOwner, and only then emits the
 * initial SelfieAction.
 */
package com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.selfie

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.createViewModelLazy
import com.welbezo.shared.myreferrals.provider.DispatchingFunction1
import com.welbezo.sportsbook.android.databinding.LinearPairBinding
import com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.BaseFragment
import com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.selfie.viewmodel.SelfieAction
import com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.selfie.viewmodel.SelfieViewModel
import com.launchdarkly.sdk.android.O
import com.launchdarkly.sdk.android.R

class SelfieFragment :
    BaseFragment<LinearPairBinding>(SelfieBindingInflater) {

    // Fragment-scoped view model, created lazily from this fragment's store
    val screenViewModel = run {
        // NONE skips synchronisation, so the owner must first be read from a single thread,
        // normally the main thread.
        val ownerDelegate = lazy(
            LazyThreadSafetyMode.NONE,
            SelfieStoreOwnerProvider(SelfieViewModelsOwnerProvider(this))
        )
        createViewModelLazy(
            SelfieViewModel::class,
            SelfieViewModelStoreProvider(ownerDelegate),
            SelfieCreationExtrasProvider(null, ownerDelegate),
            SelfieFactoryProvider(this, ownerDelegate)
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The click types 0, 1 and 2 map to capture, capture plus re-emitting the initial action,
        // and polling; see SelfieClickListener.
        O.R(binding.footer.button, SelfieClickListener(this, 0))
        O.R(binding.header.text as AppCompatButton, SelfieClickListener(this, 1))
        O.R(binding.header.button, SelfieClickListener(this, 2))
        (screenViewModel.value as SelfieViewModel).uiStateFlow.observe(
            viewLifecycleOwner, DispatchingFunction1(this, 28)::invoke
        )
        (screenViewModel.value as SelfieViewModel).emitUiState(SelfieAction.instance)
    }
}
