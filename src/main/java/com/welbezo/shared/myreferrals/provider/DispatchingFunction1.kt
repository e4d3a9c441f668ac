/*
 * Runs one of many small bodies, chosen by an integer kind, so a single Function1 class can serve
 * referrals, wallet, login, geo-error, casino, fan-cash and identity-verification screens. Each
 * instance pairs one captured value with one kind. invoke casts that capture and the incoming
 * argument to the types the kind expects. It then forwards them to a method, mutates state or
 * builds a result. Kinds 0-4, 6, 7, 13 and 15 return what their body produces, and the rest return
 * Unit; a kind outside 0-26 throws IllegalArgumentException, and a capture or argument of the
 * wrong type fails its cast.
 */
package com.welbezo.shared.myreferrals.provider

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.foundation.lazy.C
import androidx.compose.foundation.lazy.l
import androidx.compose.runtime.internal.i
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.k0
import androidx.media3.exoplayer.t

import com.welbezo.android.betslip.BetslipCallback
import com.welbezo.shared.authenticationV2.login.model.LoginScreenViewData
import com.welbezo.shared.authenticationV2.registration.model.RegistrationScreenViewData
import com.welbezo.shared.blitz.LightningBetsInputAction
import com.welbezo.shared.blitz.LightningBetsInteractor
import com.welbezo.shared.casino.CasinoActionMenuInteractor
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinSettingsViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.core.extensions.formatToCurrencyInput
import com.welbezo.shared.kyc.domain.idcomply.model.DocumentModel
import com.welbezo.shared.location.error.GeoLocationErrorV2ErrorList
import com.welbezo.shared.location.error.GeoLocationErrorV2ErrorListItem
import com.welbezo.shared.location.error.GeoLocationErrorV2FixStepsList
import com.welbezo.shared.myreferrals.domain.data.source.MyReferralsHistoryDomainData
import com.welbezo.shared.myreferrals.model.MyReferralsHistoryClientSortType
import com.welbezo.shared.notificationservice.domain.actions.NotificationData
import com.welbezo.shared.offers.model.BonusBetDetailsViewData
import com.welbezo.shared.offers.model.WhatIsBonusBetsScreenViewData
import com.welbezo.shared.pbmigration.PointsBetMigrationScreenInteractorHandler
import com.welbezo.shared.pbmigration.model.PointsBetMigrationScreenData
import com.welbezo.shared.transactions.TransactionDetailViewInteractor
import com.welbezo.shared.transactions.model.DetailedTransactionViewData
import com.welbezo.shared.transactions.model.TransactionItemFooterViewData
import com.welbezo.shared.transactions.model.mock.TransactionsTemplateSandboxProvider
import com.welbezo.shared.wallet.withdrawal.DefaultWithdrawalActionHandler
import com.welbezo.shared.wallet.withdrawal.WithdrawalScreenData
import com.welbezo.sportsbook.android.analytics.segment.SegmentAnalyticsInitializer
import com.welbezo.sportsbook.android.auth.biometrics.BiometricCredentials
import com.welbezo.sportsbook.android.bottomnav.screens.geo.errorscreen.ErrorItemIndexLookup
import com.welbezo.sportsbook.android.bottomnav.screens.geo.errorscreen.ErrorV2ListItemContent
import com.welbezo.sportsbook.android.bottomnav.screens.geo.errorscreen.ErrorListIndexLookup
import com.welbezo.sportsbook.android.bottomnav.screens.geo.errorscreen.TextItemListContent
import com.welbezo.sportsbook.android.bottomnav.screens.limits.LimitInputStateHolder
import com.welbezo.sportsbook.android.cards.screens.video.WebViewVideoStreamHandler
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.WheelSpinViewModel
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.NullResultFunction
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.ItemContentType
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.PrizeTableRowItem
import com.welbezo.sportsbook.android.casino.games.CasinoGameCommand
import com.welbezo.sportsbook.android.casino.games.CasinoGameController
import com.welbezo.sportsbook.android.deeplinks.appsflyer.AppsFlyerDeepLinkManager
import com.welbezo.sportsbook.android.deeplinks.appsflyer.ErrorWithNotification
import com.welbezo.sportsbook.android.fancash.convertfancash.ConvertFanCashViewModel
import com.welbezo.sportsbook.android.fancashprogramdetails.ui.NullBonusBetContentType
import com.welbezo.sportsbook.android.fancashprogramdetails.ui.LazyItemContentFactory
import com.welbezo.sportsbook.android.fancashprogramdetails.ui.BonusBetItemLambda
import com.welbezo.sportsbook.android.kyc.idcomply.core.base.BaseViewBindingActivity
import com.welbezo.sportsbook.android.kyc.idcomply.core.base.CaptureIdStep
import com.welbezo.sportsbook.android.kyc.idcomply.core.base.IdentifierType
import com.welbezo.sportsbook.android.kyc.idcomply.core.base.SelectIdTypeStep
import com.welbezo.sportsbook.android.kyc.idcomply.core.base.SelfieStep
import com.welbezo.sportsbook.android.kyc.idcomply.core.base.SingleLiveEvent
import com.welbezo.sportsbook.android.kyc.idcomply.core.base.SsnIdentifierType
import com.welbezo.sportsbook.android.kyc.idcomply.core.base.VerificationStep
import com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.activityidpv.IDPVActivity
import com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.activityidpv.viewmodel.PollQueueJob
import com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.activityidpv.viewmodel.IdpvViewModel
import com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.captureid.CaptureIDFragment
import com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.captureid.CaptureIdClickHandler
import com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.captureid.viewmodel.CapturedImage
import com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.captureid.viewmodel.ErrorMessage
import com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.captureid.viewmodel.CaptureIdAction
import com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.captureid.viewmodel.CaptureIdState
import com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.selectdocument.SelectIDTypeFragment
import com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.selectdocument.DocumentAdapter
import com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.selectdocument.viewmodel.ContinueAction
import com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.selectdocument.viewmodel.SelectDocumentAction
import com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.selectdocument.viewmodel.IdListSelected
import com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.selectdocument.viewmodel.CountrySelected
import com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.selfie.SelfieFragment
import com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.selfie.viewmodel.SelfieCapturedState
import com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.selfie.viewmodel.SelfieState
import com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.ssn.SSNFragment
import com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.ssn.viewmodel.SsnAction
import com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.ssn.viewmodel.SsnState
import com.welbezo.sportsbook.android.kyc.idcomply.feature.result.VerificationActivity
import com.welbezo.sportsbook.android.viewmodels.FanCashTransactionsViewModel
import com.welbezo.sportsbook.core.ui.components.modal.ModalController
import com.welbezo.templates.domain.SubgroupBuilder
import com.welbezo.sportsbook.android.databinding.StepProgressBinding
import com.welbezo.sportsbook.android.databinding.ConstraintPairBinding
import com.welbezo.sportsbook.android.databinding.AutoCompleteBinding
import com.welbezo.sportsbook.android.databinding.LinearPairBinding
import com.welbezo.sportsbook.android.databinding.LinearFormBinding
import com.welbezo.sportsbook.android.databinding.TextButtonBinding
import com.welbezo.sportsbook.android.R
import com.datadog.android.okhttp.k
import com.launchdarkly.sdk.android.O
import com.segment.analytics.kotlin.core.p

import kotlinx.coroutines.G
import kotlinx.coroutines.flow.l1

/**
 * Shared function object whose behaviour is chosen by [id]; [`$captures`] holds the value the
 * selected body works on. Kinds 8 and 16 moved to DispatchingFunction1Start.kt, which declares
 * DispatchingFunction1 for the built callers.
 */
class DispatchingFunction1Merged(
    @JvmField val `$captures`: Any?,
    @JvmField val id: Int
) : Function1<Any?, Any?> {
  /**
   * The kind is a val set at construction, so an instance runs the same branch on every call; p1
   * is cast inside each branch and never checked before that.
   */
  override fun invoke(p1: Any?): Any? = when (this.id) {
      // Kind 0 passes the captured sort type together with the incoming referrals history data and
      // returns the screen view data that comes back.
      0 -> DefaultMyReferralsHistoryProvider.createScreenViewData(`$captures` as MyReferralsHistoryClientSortType,
          p1 as MyReferralsHistoryDomainData)
      // Kinds 1, 2 and 4 share one shape: the capture is the handler and p1 is its data, both
      // passed explicitly to the handler type's method, whose result is returned.
      1 -> PointsBetMigrationScreenInteractorHandler.showLoadingButton(`$captures` as PointsBetMigrationScreenInteractorHandler,
          p1 as PointsBetMigrationScreenData)
      2 -> TransactionDetailViewInteractor.onDetailedTransactionLoaded(`$captures` as TransactionDetailViewInteractor,
          p1 as DetailedTransactionViewData)
      // Kind 3 reverses the roles: the captured footer is the fixed value and the incoming
      // subgroup builder is what it is added to.
      3 -> TransactionsTemplateSandboxProvider.addFooter(`$captures` as TransactionItemFooterViewData, p1 as SubgroupBuilder)
      4 -> DefaultWithdrawalActionHandler.onMfaCancelData(`$captures` as DefaultWithdrawalActionHandler,
          p1 as WithdrawalScreenData)
      // Kind 5 configures the analytics object passed in as p1 in place; only the upload
      // connection factory comes from the captured initializer, so the other three fields get the
      // same values for every instance of this kind.
      5 -> {
        val configuration = p1 as p
        configuration.m = "dsea.1.sportsbook.example/analytics/v1"
        configuration.d = true
        configuration.o = (`$captures` as SegmentAnalyticsInitializer).uploadConnectionFactory
        configuration.l = false
        Unit
      }
      // Kinds 6 and 7 only type-check the incoming credentials and build new ones from the
      // captured screen data, with a subtitle text as the first field and a password value as the
      // second.
      6 -> {
        p1 as BiometricCredentials
        val data = `$captures` as LoginScreenViewData
        val text = data.userInfo.subtitle.text
        val value = data.passwordViewData.value
        // A new credentials object is returned, built from the screen values as they are at call
        // time, not the object passed in.
        BiometricCredentials(text, value)
      }
      // Same shape as kind 6, but the first field comes from the registration email row instead of
      // the login user info.
      7 -> {
        p1 as BiometricCredentials
        val data = `$captures` as RegistrationScreenViewData
        val text = data.email.subtitle.text
        val value = data.password.value
        BiometricCredentials(text, value)
      }
      // Kinds 8, 16 and 17 forward p1 unchanged to the captured interactor or controller and drop
      // any return value.
      8 -> {
        (`$captures` as LightningBetsInteractor).itemSelected(p1 as LightningBetsInputAction)
        Unit
      }
      // Kind 9 never reads p1; each call asks the captured modal controller to show a null modal.
      9 -> {
        (`$captures` as ModalController).showModal(null)
        Unit
      }
      // Kinds 10, 11, 14 and 22 run against a lazy list scope: each reads a list from the capture,
      // wraps it once for content types and once for item content, then hands the size and both
      // wrappers to the scope in one call, so an empty list still makes that call with size 0.
      10 -> {
        val scope = p1 as C
        val items: List<GeoLocationErrorV2ErrorListItem> = (`$captures` as GeoLocationErrorV2ErrorList).items
        val size = items.size
        // Both wrappers are built from the same list, so a given index refers to the same error
        // item in each.
        val contentType = ErrorItemIndexLookup(items)
        val content = ErrorV2ListItemContent(items)
        (scope as l).s(size, null, contentType, i(-1091073711, content, true))
        Unit
      }
      11 -> {
        val scope = p1 as C
        val list = `$captures` as GeoLocationErrorV2FixStepsList
        // Kind 11 passes one header entry, built from the whole fix-steps list, to the scope
        // before the per-step items.
        val header = BetslipCallback(list, 17)
        C.b(scope, null, i(2021252942, header, true), 3)
        val fixSteps: List<TextItemViewData> = list.fixSteps
        val size = fixSteps.size
        val contentType = ErrorListIndexLookup(fixSteps)
        val content = TextItemListContent(fixSteps)
        (scope as l).s(size, null, contentType, i(-1091073711, content, true))
        Unit
      }
      // Kind 12 marks the holder expanded and stores the incoming text on every call, even when
      // the text is empty or unchanged.
      12 -> {
        val text = p1 as String
        val holder = `$captures` as LimitInputStateHolder
        holder.isExpanded.value = true
        holder.text.value = text
        Unit
      }
      13 -> {
        // Kind 13 asks the captured handler for its view for the given context and returns that
        // same view.
        val view = (`$captures` as WebViewVideoStreamHandler).obtainView(p1 as Context)
        // The as? cast leaves group null when the view has no parent or its parent is not a
        // ViewGroup; the view is then returned untouched. Android rejects adding a view that
        // already has a parent with IllegalStateException.
        val group = view.parent as? ViewGroup
        // The view is reused, so detach it from any previous parent first
        if (group != null) group.removeView(view)
        view
      }
      14 -> {
        val scope = p1 as C
        val rows: List<WheelSpinSettingsViewData.PrizeTableContent.Row> =
            (`$captures` as WheelSpinSettingsViewData.PrizeTableContent).rows
        val size = rows.size
        // Kind 14 follows the kind 10 pattern for prize-table rows, with NullResultFunction passed
        // to the content-type wrapper alongside the rows.
        val contentType = ItemContentType(NullResultFunction, rows)
        val content = PrizeTableRowItem(rows)
        (scope as l).s(size, null, contentType, i(-632812321, content, true))
        Unit
      }
      // Kind 15 ignores p1 and returns the result of a call made with the captured view model and
      // the constant 14.
      15 -> androidx.activity.compose.c(`$captures` as WheelSpinViewModel, 14)
      16 -> {
        (`$captures` as CasinoActionMenuInteractor).itemSelected(p1 as ScreenInputAction)
        Unit
      }
      17 -> {
        (`$captures` as CasinoGameController).onPageFinished(p1 as WebView)
        Unit
      }
      18 -> {
        val event = p1 as Lifecycle.Event
        // Only ON_STOP sends StopAutoPlay to the captured l1; every other event, ON_PAUSE and
        // ON_DESTROY included, does nothing.
        if (event == Lifecycle.Event.ON_STOP) (`$captures` as l1).b(CasinoGameCommand.StopAutoPlay)
        Unit
      }
      19 -> {
        val data = p1 as NotificationData
        (`$captures` as AppsFlyerDeepLinkManager).pendingDeepLinkState.value = ErrorWithNotification(data.id, data)
        Unit
      }
      20 -> {
        val text = p1 as String
        (`$captures` as ConvertFanCashViewModel).amountText.update(text.formatToCurrencyInput())
        Unit
      }
      21 -> {
        val cursor = p1 as String
        (`$captures` as FanCashTransactionsViewModel).getPaginator().nextPage(cursor)
        Unit
      }
      22 -> {
        val scope = p1 as C
        val bullets: List<BonusBetDetailsViewData> = (`$captures` as WhatIsBonusBetsScreenViewData).bullets
        val size = bullets.size
        // Kind 22 repeats the lazy-list pattern for bonus-bet bullets, passing
        // NullBonusBetContentType to the content-type factory.
        val contentType = LazyItemContentFactory(NullBonusBetContentType, bullets)
        val content = BonusBetItemLambda(bullets)
        (scope as l).s(size, null, contentType, i(-632812321, content, true))
        Unit
      }
      23 -> {
        (`$captures` as SingleLiveEvent<Any?>).emit(p1)
        Unit
      }
      24 -> {
        (`$captures` as View.OnClickListener).onClick(p1 as View)
        Unit
      }
      25 -> {
        // Kind 25 shows the page for the incoming step; the cast allows null, and a null step
        // reaches the final else branch, which finishes the activity.
        val step = p1 as IdentifierType?
        val activity = `$captures` as IDPVActivity
        if (step == SelectIdTypeStep) {
          activity.showFragment(SelectIDTypeFragment())
        } else if (step == CaptureIdStep) {
          activity.showFragment(CaptureIDFragment())
        } else if (step == SelfieStep) {
          activity.showFragment(SelfieFragment())
        } else if (step == SsnIdentifierType) {
          activity.showFragment(SSNFragment())
        } else if (step == VerificationStep) {
          val intent = Intent(activity, VerificationActivity::class.java)
          // FLAG_ACTIVITY_FORWARD_RESULT makes a result set by the verification activity go to
          // whoever started this activity, which is why this one finishes right after.
          intent.setFlags(intent.getFlags() or Intent.FLAG_ACTIVITY_FORWARD_RESULT)
          activity.startActivity(intent)
          activity.finish()
        } else {
          // Any step not matched above finishes the activity without starting anything else.
          activity.finish()
        }
        // Progress and title are updated for every non-null step, including the verification step
        // and unmatched ones, after the page change has been issued.
        if (step != null) {
          val binding = activity.getViewBinding() as StepProgressBinding
          val steps = (activity.viewModel.value as IdpvViewModel).steps.value as List<*>
          // Progress is the step's 1-based position in the view model's step list: with steps
          // [select, capture, selfie], the capture step gives 2, and a step missing from the list
          // gives indexOf -1 and so 0.
          binding.stepProgressBar.setProgress(Pair(steps.indexOf(step) + 1, 100.0f))
          ((activity.getViewBinding() as StepProgressBinding).header.title as AppCompatTextView).setText(step.title)
        }
        Unit
      }
      26 -> {
        val state = p1 as CaptureIdState
        // Kind 26 renders the capture page per state; an error state leaves the three panels'
        // visibility as it was and only routes the message.
        val isError = state is ErrorMessage
        val intro = CaptureIdAction.back
        val fragment = `$captures` as CaptureIDFragment
        if (!isError) {
          val binding = fragment.getBinding() as ConstraintPairBinding
          // 0 and 8 are View.VISIBLE and View.GONE; a state that matches none of the three checks
          // hides all three panels.
          binding.intro.root.setVisibility(if (state == intro) 0 else 8)
          binding.preview.root.setVisibility(if (state is CapturedImage) 0 else 8)
          binding.front.root.setVisibility(if (state == CaptureIdAction.front) 0 else 8)
        }
        if (state == intro) {
          // The intro title and image both come from the document currently held as selected in
          // the screen view model's wrapper data.
          val document: DocumentModel = fragment.getScreenViewModel().getWrapperDataFlow().selectedDocument
          val title: TextView = (fragment.getBinding() as ConstraintPairBinding).intro.title as AppCompatTextView
          title.setText(fragment.getString(R.string.capture_id_intro_title, document.label()))
          (fragment.getBinding() as ConstraintPairBinding).intro.image.setImageResource(k.r(document))
        } else if (state is CapturedImage) {
          val preview: TextButtonBinding = (fragment.getBinding() as ConstraintPairBinding).preview
          preview.image.setImageBitmap(state.image)
          val btnNextStep: TextView = preview.btnNextStep
          // The state's flag picks the button: when set, the text is formatted with state.label
          // and the handler is built with kind 3; otherwise the submit text is shown and the
          // handler gets kind 4.
          if (state.flag) {
            btnNextStep.setText(fragment.getString(R.string.capture_id_btn_next_step_id_back, state.label))
            O.R(btnNextStep, CaptureIdClickHandler(fragment, 3))
          } else {
            btnNextStep.setText(fragment.getSubmitButtonText())
            O.R(btnNextStep, CaptureIdClickHandler(fragment, 4))
          }
        } else if (isError) {
          val message = (state as ErrorMessage).message
          // The message is posted to the UI thread only when the fragment's activity is a
          // BaseViewBindingActivity; a null or different activity drops it without any output.
          val baseActivity = fragment.activity as? BaseViewBindingActivity
          if (baseActivity != null) {
            baseActivity.runOnUiThread(t(20, baseActivity, message))
          }
        }
        Unit
      }
      // Kind 27 (the select document page) moved to DispatchingFunction1Start.kt.
      // Kind 28 (the selfie page) moved to DispatchingFunction1Start.kt.
      // The else branch (kind 29, the SSN page) moved to DispatchingFunction1Start.kt.
      else -> throw IllegalArgumentException("DispatchingFunction1Merged kind $id")
    }
}
