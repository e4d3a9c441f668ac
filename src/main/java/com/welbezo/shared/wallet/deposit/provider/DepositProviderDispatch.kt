/*
 * Turns one two-argument function type into many behaviours by switching on kind. Each branch
 * casts target, p1 and p2 to the types it needs, so a caller must pair a kind with a matching
 * target and arguments or get a ClassCastException. The branches cover deposit method
 * clickability, data-viz event tracking, a security switch toggle, saving acquisition offer codes,
 * a self-exclusion check, building a voucher URL, filtered header forwarding into several HTTP
 * builders, multi-value appends, and a coroutine context check for flow emissions. Kinds 1, 4, 7,
 * negatives and anything above 14 all reach the else branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(io.ktor.utils.io.InternalAPI::class, kotlinx.coroutines.ExperimentalCoroutinesApi::class)

package com.welbezo.shared.wallet.deposit.provider

import io.ktor.util.StringValuesBuilder


import com.welbezo.shared.betslip.placed.BetPlacedInteractor
import com.welbezo.shared.notifications.SecurityInteractor
import com.welbezo.shared.ui.models.DataVizLogType
import com.welbezo.shared.wallet.domain.model.AvailablePaymentMethod
import com.welbezo.sportsbook.android.deeplinks.appsflyer.SaveOfferCodeAction
import com.welbezo.sportsbook.android.deeplinks.appsflyer.AppsFlyerDeepLinkManager
import com.welbezo.sportsbook.android.selfexclusion.SelfExclusionViewModel
import com.welbezo.sportsbook.shared.network.VoucherStatusService

import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpHeaders
import io.ktor.http.URLBuilder
import io.ktor.http.appendEncodedPathSegments
import io.ktor.http.cio.RequestResponseBuilder
import io.ktor.http.takeFrom

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.launch

import okhttp3.Request


/** Two-argument function whose behaviour is selected by [kind]; [target] is the captured receiver. */
/** Date headers, which are forwarded one value per call instead of joined. */
private val DATE_HEADERS = setOf(HttpHeaders.Date, HttpHeaders.Expires, HttpHeaders.LastModified, HttpHeaders.IfModifiedSince, HttpHeaders.IfUnmodifiedSince)

/**
 * target and kind are fixed at construction and read on every invoke, so one instance always runs
 * the same branch against the same receiver.
 */
class DepositProviderDispatch(
  val target: Any?,
  val kind: Int,
) : Function2<Any?, Any?, Any?> {
  override fun invoke(p1: Any?, p2: Any?): Any? =
    when (kind) {
      // p2 is cast to a non-null Boolean, so a null p2 throws here rather than being treated as
      // false.
      0 -> (target as DefaultDepositMethodSelectionViewDataProvider).isMethodClickable(p1 as AvailablePaymentMethod.AvailableDepositMethod, p2 as Boolean)
      2 -> {
        val eventType = p1 as DataVizLogType
        // sessionId may be null and is passed on as is to every tracking call that takes it.
        val sessionId = p2 as String?
        when (eventType) {
          is DataVizLogType.WebViewError -> (target as BetPlacedInteractor).webViewErrorLog(eventType.type, eventType.message)
          is DataVizLogType.HttpFailure -> (target as BetPlacedInteractor).trackDataVizHttpError(sessionId, eventType.httpErrorCode)
          is DataVizLogType.Loaded -> (target as BetPlacedInteractor).trackDataVizLoaded(eventType.durationMs, sessionId)
          is DataVizLogType.StartLoading -> (target as BetPlacedInteractor).trackDataVizLoading(sessionId, eventType.urlString)
          is DataVizLogType.Timeout -> (target as BetPlacedInteractor).trackDataVizTimeout(sessionId)
          else -> Unit
        }
        // Always returns Unit, whichever subtype matched, including the else case that does
        // nothing.
        Unit
      }
      // p2 is ignored; only the key in p1 reaches toggleSwitch.
      3 -> (target as SecurityInteractor).toggleSwitch(p1 as String)
      5 -> {
        val promoCode = p1 as String
        val actionData = p2 as String
        val manager = target as AppsFlyerDeepLinkManager
        val lowerAction = actionData.lowercase()
        // The match ignores case because actionData is lowercased first, so "Acquisition_Offer"
        // matches too. The code is saved before SaveOfferCodeAction is launched in GlobalScope.
        if ("acquisition" in lowerAction) {
          // Reading value on the lazy creates the deeplink service on first use if it does not
          // exist yet.
          manager.deeplinkServiceLazy.value.saveAcquisitionOfferCode(promoCode)
          // The launch is not tied to any lifecycle, so invoke returns Unit before
          // SaveOfferCodeAction has run.
          GlobalScope.launch { SaveOfferCodeAction(manager, promoCode)() }
        }
        Unit
      }
      // True only when the state is valid and p2 is null, empty or whitespace: "  " passes, "x"
      // fails.
      6 -> SelfExclusionViewModel.isValidState(p1 as String) && (p2 == null || (p2 as String).isBlank())
      8 -> {
        val request = p1 as URLBuilder
        p2 as URLBuilder
        // takeFrom replaces the builder's URL with baseUrl first, so the path appended next lands
        // after the base path; reversing the two steps would let takeFrom overwrite the segments.
        request.takeFrom((target as VoucherStatusService).config.baseUrl)
        request.appendEncodedPathSegments("sportsbook/api/presentedRegistrationOffer")
        Unit
      }
      9 -> {
        val name2 = p1 as String
        val values = p2 as List<String>
        val ignore = HttpHeaders
        // Content-Length and Content-Type are never forwarded. Names in DATE_HEADERS get one call per
        // value. Other values are joined into one, with "; " for Cookie and "," otherwise: ["a",
        // "b"] becomes "a,b".
        if ("Content-Length" == name2) {
          Unit
        } else if ("Content-Type" == name2) {
          Unit
        } else if (name2 in DATE_HEADERS) {
          val mapFunc = target as Function2<Any?, Any?, Any?>
          for (v in values) {
            mapFunc.invoke(name2, v)
          }
        } else {
          // Name checks here are case-sensitive, so "cookie" gets "," not "; ". An empty list is
          // still forwarded, as an empty string.
          val delimiter = if ("Cookie" == name2) "; " else ","
          (target as Function2<Any?, Any?, Any?>).invoke(name2, values.joinToString(delimiter))
        }
        Unit
      }
      10 -> {
        val hName = p1 as String
        val hValue = p2 as String
        val iv = HttpHeaders
        // Both skipped names are matched with exact case only.
        if (hName == "Content-Length" || hName == "Expect") {
          Unit
        } else {
          (target as RequestResponseBuilder).headerLine(hName, hValue)
          Unit
        }
      }
      11 -> {
        val mName = p1 as String
        val mVal = p2 as String
        val iv2 = HttpHeaders
        // Unlike kind 12, this check is case-sensitive, so "content-length" is still added.
        if (mName == "Content-Length") {
          Unit
        } else {
          (target as Request.Builder).addHeader(mName, mVal)
          Unit
        }
      }
      12 -> {
        val headerName = p1 as String
        val headerValues = p2 as List<String>
        val iv3 = HttpHeaders
        // Matched ignoring case, so "content-encoding" is also dropped.
        if (headerName.equals("Content-Encoding", ignoreCase = true)) {
          Unit
        } else {
          (target as HeadersBuilder).appendAll(headerName, headerValues)
          Unit
        }
      }
      // Values are appended under the name, keeping any values already stored for it.
      13 -> (target as URLBuilder).parameters.appendAll(p1 as String, p2 as List<String>)
      14 -> (target as StringValuesBuilder).appendAll(p1 as String, p2 as List<String>)
      else -> {
        // Counts context elements and checks that emissions come from the collecting coroutine
        val count = p1 as Int
        // p1 is the running count from the previous element; the branch returns the next count.
        val element = p2 as CoroutineContext.Element
        val key = element.key
        val currentElement = (target as SafeCollector<*>).collectContext.get(key)
        // The Job is not compared by identity, because the emitting coroutine's job is a
        // descendant of the collector's job, not the same object.
        if (key == Job) {
          val nextParent = currentElement as Job?
          var targetChild = element as Job?
          var resolvedChild: Job? = null
          // Walks up from the emitting job through ScopeCoroutine instances until it meets the expected parent
          // or a job that is not a ScopeCoroutine.
          while (targetChild != null) {
            // Example: emitting inside a ScopeCoroutine whose parent is the collector's job, the
            // loop steps up once, meets nextParent and stops with a match.
            if (targetChild === nextParent || targetChild !is ScopeCoroutine<*>) {
              resolvedChild = targetChild
              break
            }
            targetChild = targetChild.parent
          }
          // A null nextParent matches only when the walk ends at null.
          if (resolvedChild !== nextParent) {
            throw IllegalStateException("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + resolvedChild + ", expected child of " + nextParent + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
          }
          // The Job counts only when the collecting context has one, so two contexts without a Job
          // agree on count.
          if (nextParent != null) count + 1 else count
        } else if (element !== currentElement) Integer.MIN_VALUE else count + 1
      }
    }
}
