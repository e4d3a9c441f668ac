package com.welbezo.shared.wallet.deposit.provider

import androidx.compose.ui.platform.f2

import co.touchlab.kermit.e

import com.welbezo.shared.betslip.placed.BetPlacedInteractor
import com.welbezo.shared.notifications.SecurityInteractor
import com.welbezo.shared.ui.models.DataVizLogType
import com.welbezo.shared.wallet.domain.model.AvailablePaymentMethod
import com.welbezo.sportsbook.android.analytics.datadog.DatadogSpanTracker
import com.welbezo.sportsbook.android.common.states.HeaderOffsetState
import com.welbezo.sportsbook.android.deeplinks.appsflyer.SaveOfferCodeAction
import com.welbezo.sportsbook.android.deeplinks.appsflyer.AppsFlyerDeepLinkManager
import com.welbezo.sportsbook.android.selfexclusion.SelfExclusionViewModel
import com.welbezo.sportsbook.shared.network.VoucherStatusService
import com.launchdarkly.sdk.android.O

import io.ktor.client.engine.p
import io.ktor.http.F
import io.ktor.http.I
import io.ktor.http.q
import io.ktor.http.t

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.G
import kotlinx.coroutines.e0
import kotlinx.coroutines.flow.internal.N
import kotlinx.coroutines.internal.v
import kotlinx.coroutines.k0
import kotlinx.coroutines.l0
import kotlinx.coroutines.x0

import okhttp3.T

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Two-argument function whose behaviour is selected by [kind]; [target] is the captured receiver. */
class DepositProviderDispatch(
  val target: Any?,
  val kind: Int,
) : Function2<Any?, Any?, Any?> {
  /**
   * Every branch casts target and both arguments to the types its kind expects, so a kind paired
   * with the wrong target throws ClassCastException; any kind outside 0 to 14 falls to the last
   * branch.
   */
  override fun invoke(p1: Any?, p2: Any?): Any? =
    when (kind) {
      0 -> DefaultDepositMethodSelectionViewDataProvider.isDepositMethodClickable(target as DefaultDepositMethodSelectionViewDataProvider, p1 as AvailablePaymentMethod.AvailableDepositMethod, p2 as Boolean)
      // Only checks the argument types and returns target as a DatadogSpanTracker, as the block's
      // last expression.
      1 -> {
        p1 as Scope
        p2 as ParametersHolder
        target as DatadogSpanTracker
      }
      // sessionId may be null. Log types not listed below are ignored, and every path returns
      // Unit.
      2 -> {
        val eventType = p1 as DataVizLogType
        val sessionId = p2 as String?
        when (eventType) {
          is DataVizLogType.WebViewError -> (target as BetPlacedInteractor).webViewErrorLog(eventType.type, eventType.message)
          is DataVizLogType.HttpFailure -> (target as BetPlacedInteractor).trackDataVizHttpError(sessionId, eventType.httpErrorCode)
          is DataVizLogType.Loaded -> (target as BetPlacedInteractor).trackDataVizLoaded(eventType.durationMs, sessionId)
          is DataVizLogType.StartLoading -> (target as BetPlacedInteractor).trackDataVizLoading(sessionId, eventType.urlString)
          is DataVizLogType.Timeout -> (target as BetPlacedInteractor).trackDataVizTimeout(sessionId)
          else -> Unit
        }
        Unit
      }
      3 -> (target as SecurityInteractor).toggleSwitch(p1 as String)
      4 -> (target as HeaderOffsetState).updateOffset(p1 as Float)
      5 -> {
        val promoCode = p1 as String
        val actionData = p2 as String
        val manager = target as AppsFlyerDeepLinkManager
        val lowerAction = actionData.lowercase()
        // The match ignores case because actionData is lowercased first, so "Acquisition_Offer"
        // matches too. The code is saved before SaveOfferCodeAction is handed to G.D.
        if ("acquisition" in lowerAction) {
          manager.deeplinkServiceLazy.value.saveAcquisitionOfferCode(promoCode)
          G.D(e0.a, null, null, SaveOfferCodeAction(manager, promoCode, null), 3)
        }
        Unit
      }
      // True only for a valid state whose second argument is null or blank, such as "" or "   ".
      6 -> SelfExclusionViewModel.isValidState(p1 as String) && (p2 == null || (p2 as String).isBlank())
      7 -> {
        val logger = target as e
        val name = p2 as ParametersHolder
        p1 as Scope
        val tag = name.elementAt<String?>(0, String::class)
        // With no tag in the first parameter, the captured logger is returned unchanged; otherwise
        // a new e is built from logger.a and the tag.
        if (tag != null) e(logger.a, tag) else logger
      }
      8 -> {
        val request = p1 as F
        p2 as F
        I.b(request, (target as VoucherStatusService).config.endpoints.baseUrl)
        O.S(request, "sportsbook/api/presentedRegistrationOffer")
        Unit
      }
      9 -> {
        val name2 = p1 as String
        val values = p2 as List<String>
        val ignore = t.a
        // Content-Length and Content-Type are never forwarded. Names in p.a get one call per
        // value. Other values are joined into one, with "; " for Cookie and "," otherwise: ["a",
        // "b"] becomes "a,b".
        if ("Content-Length" == name2) {
          Unit
        } else if ("Content-Type" == name2) {
          Unit
        } else if (name2 in p.a) {
          val mapFunc = target as Function2<Any?, Any?, Any?>
          for (v in values) {
            mapFunc.invoke(name2, v)
          }
        } else {
          val delimiter = if ("Cookie" == name2) "; " else ","
          (target as Function2<Any?, Any?, Any?>).invoke(name2, values.joinToString(delimiter))
        }
        Unit
      }
      10 -> {
        val hName = p1 as String
        val hValue = p2 as String
        val iv = t.a
        // Comparison is case-sensitive, so only exact "Content-Length" and "Expect" are dropped.
        if (hName == "Content-Length" || hName == "Expect") {
          Unit
        } else {
          (target as io.ktor.http.cio.n).a(hName, hValue)
          Unit
        }
      }
      11 -> {
        val mName = p1 as String
        val mVal = p2 as String
        val iv2 = t.a
        if (mName == "Content-Length") {
          Unit
        } else {
          (target as T).a(mName, mVal)
          Unit
        }
      }
      12 -> {
        val headerName = p1 as String
        val headerValues = p2 as List<String>
        val iv3 = t.a
        // Case-insensitive, so "content-encoding" is dropped as well.
        if (headerName.equals("Content-Encoding", ignoreCase = true)) {
          Unit
        } else {
          (target as q).J(headerName, headerValues)
          Unit
        }
      }
      13 -> (target as F).i.J(p1 as String, p2 as List<String>)
      14 -> (target as f2).J(p1 as String, p2 as List<String>)
      else -> {
        // Counts context elements and checks that emissions come from the collecting coroutine
        val count = p1 as Int
        val element = p2 as CoroutineContext.Element
        // A non-job element that differs from the collecting context yields Integer.MIN_VALUE, and
        // later +1 steps keep the total far below zero.
        val key = element.key
        val currentElement = (target as N).collectContext.get(key)
        if (key == k0.a) {
          val nextParent = currentElement as l0?
          var targetChild = element as l0?
          var resolvedChild: l0? = null
          // Walks up from the emitting job through v instances until it meets the expected parent
          // or a job that is not a v.
          while (targetChild != null) {
            if (targetChild === nextParent || targetChild !is v) {
              resolvedChild = targetChild
              break
            }
            targetChild = (x0.b_2.get(targetChild as v) as kotlinx.coroutines.n?)?.parent
          }
          if (resolvedChild !== nextParent) {
            throw IllegalStateException("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + resolvedChild + ", expected child of " + nextParent + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
          }
          // A job element adds to the count only when the collecting context has one.
          if (nextParent != null) count + 1 else count
        } else if (element !== currentElement) Integer.MIN_VALUE else count + 1
      }
    }
}
