package com.welbezo.shared.myreferrals.provider

import android.view.View
import androidx.lifecycle.viewModelScope
import com.welbezo.shared.blitz.LightningBetsInputAction
import com.welbezo.shared.kyc.domain.idcomply.model.DocumentModel
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.activityidpv.viewmodel.PollQueueJob
import com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.selectdocument.SelectIDTypeFragment
import com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.selectdocument.viewmodel.CountrySelected
import com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.selectdocument.viewmodel.IdListSelected
import com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.selectdocument.viewmodel.SelectDocumentAction
import com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.selectdocument.viewmodel.SelectDocumentState
import com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.selfie.SelfieFragment
import com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.selfie.viewmodel.SelfieCapturedState
import com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.selfie.viewmodel.SelfieState
import com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.ssn.SSNFragment
import com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.ssn.viewmodel.SsnAction
import com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.ssn.viewmodel.SsnState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.welbezo.shared.blitz.LightningBetsInteractor
import com.welbezo.shared.casino.CasinoActionMenuInteractor
import com.welbezo.shared.core.cards.ScreenInputAction

/**
 * Shared function object whose behaviour is chosen by [id]; [`$captures`] holds the value the
 * selected body works on.
 *
 * The kinds the start chain builds, moved out of DispatchingFunction1.kt (whose class is now
 * DispatchingFunction1Merged and keeps every other kind): 8 (AuthScreenContentFunction, lightning
 * bets input), 16 (AuthScreenContentFunction, casino action menu input), 27 (SelectIDTypeFragment)
 * 28 (SelfieFragment; the preview/camera panels are the binding's header/footer) and 29
 * (SSNFragment). A kind moves here together with its first built caller.
 */
class DispatchingFunction1(
    @JvmField val `$captures`: Any?,
    @JvmField val id: Int
) : Function1<Any?, Any?> {
  /**
   * Each id expects its own types for $captures and p1. A mismatch throws ClassCastException.
   */
  override fun invoke(p1: Any?): Any? = when (this.id) {
      8 -> {
        (`$captures` as LightningBetsInteractor).itemSelected(p1 as LightningBetsInputAction)
        Unit
      }
      16 -> {
        (`$captures` as CasinoActionMenuInteractor).itemSelected(p1 as ScreenInputAction)
        Unit
      }
      // The select document page's states (SelectIDTypeFragment): a chosen country goes into the
      // input and reloads the allowed documents; a document list fills the list (the label shows
      // instead when it is empty); continue starts the next step of the verification queue in the
      // IDPV view model's scope on Main.
      27 -> {
        val state = p1 as SelectDocumentState?
        val fragment = `$captures` as SelectIDTypeFragment
        if (state is CountrySelected) {
          val title = state.countryModel.title
          fragment.binding.input.setText(title)
          // The input is marked selected only when the country title is not empty.
          fragment.binding.input.isSelected = title.isNotEmpty()
          // Id types are loaded only after the chosen country is shown in the input.
          fragment.screenViewModel.loadAllowedDocuments()
        } else if (state is IdListSelected) {
          val idList = state.idList
          // The label (the no-documents text) and the list use opposite conditions, so exactly one
          // of them is visible. With an empty list, only the label shows.
          fragment.binding.label.visibility = if (idList.isEmpty()) View.VISIBLE else View.GONE
          fragment.binding.list.visibility = if (idList.isNotEmpty()) View.VISIBLE else View.GONE
          @Suppress("UNCHECKED_CAST")
          fragment.documentAdapter.submitList(idList as List<DocumentModel>)
        } else {
          // Any state other than CountrySelected, IdListSelected or continueAction throws, and
          // that includes null.
          if (state != SelectDocumentAction.continueAction) throw NoWhenBranchMatchedException()
          val viewModel = fragment.viewModel
          viewModel.viewModelScope.launch(Dispatchers.Main, block = PollQueueJob(viewModel, null))
        }
        Unit
      }
      // The selfie page's states (SelfieFragment): a captured selfie shows the preview panel (the
      // header: the photo in its icon, its button labelled for the next step, as BaseFragment's
      // submit text, which is protected there) and hides the camera panel (the footer); any other
      // state, null included, shows the camera panel.
      28 -> {
        val state = p1 as SelfieState?
        val fragment = `$captures` as SelfieFragment
        val isCaptured = state is SelfieCapturedState
        fragment.binding.header.root.visibility = if (isCaptured) View.VISIBLE else View.GONE
        fragment.binding.footer.root.visibility = if (!isCaptured) View.VISIBLE else View.GONE
        if (isCaptured) {
          fragment.binding.header.icon.setImageBitmap((state as SelfieCapturedState).image)
          val nextStep = fragment.viewModel.pendingQueue.peek()?.label?.takeIf { it.isNotEmpty() }
          fragment.binding.header.button.text = nextStep?.let {
            fragment.getString(R.string.idpv_screen_btn_process_next_step, it)
          } ?: fragment.getString(R.string.idpv_screen_btn_submit)
        }
        Unit
      }
      // The SSN page's states (SSNFragment): a verified SSN (SsnAction.first) starts the next step
      // of the verification queue in the IDPV view model's scope on Main; an invalid one (second)
      // shows the error string in the title. A null state or any other state throws.
      29 -> {
        val state = p1 as SsnState?
        val fragment = `$captures` as SSNFragment
        if (state == SsnAction.first) {
          val viewModel = fragment.viewModel
          viewModel.viewModelScope.launch(Dispatchers.Main, block = PollQueueJob(viewModel, null))
        } else {
          if (state != SsnAction.second) throw NoWhenBranchMatchedException()
          // An invalid SSN replaces the title text with the error string. It is not shown in a
          // separate view.
          fragment.binding.titleText.setText(fragment.getString(R.string.ssn_error_invalid))
        }
        Unit
      }
      else -> throw IllegalArgumentException("DispatchingFunction1 kind $id is still in DispatchingFunction1Merged")
    }
}
