/*
 * Routes callbacks from media, payment, tracing, task, deep-link and betslip interfaces onto one
 * object that holds a target and an integer type. The constructors only store these two values,
 * and nothing changes after construction. Every callback except invoke casts target to the class
 * that callback expects. Where one method serves several behaviors, it branches on type, so a
 * caller must pair each type with a target of the matching class or the cast throws
 * ClassCastException when the callback fires. Shared mutable state lives in the targets, such as
 * the deep-link manager's pending state and deferred flag.
 */
package androidx.media3.exoplayer.analytics

import android.net.Uri
import android.view.View
import androidx.camera.core.d0
import androidx.compose.runtime.q0
import androidx.core.view.u
import androidx.core.view.z0
import androidx.media3.common.P
import androidx.media3.common.util.q
import androidx.media3.common.util.x
import androidx.media3.exoplayer.mediacodec.w
import androidx.media3.extractor.G
import androidx.media3.extractor.t
import androidx.work.impl.v

import apptentive.com.android.feedback.messagecenter.view.MessageCenterActivity

import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult
import com.welbezo.shared.betslip.core.domain.operator.WagerStatusBetslipUpdatesDelegate
import com.welbezo.shared.betslip.core.domain.sdk.DefaultBetslipCoreSdk
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.deeplink.DeeplinkService
import com.welbezo.sportsbook.android.analytics.AmplitudeAnalyticsDelegate
import com.welbezo.sportsbook.android.auth.utils.PhoneHintIntentHandler
import com.welbezo.sportsbook.android.deeplinks.appsflyer.AppsFlyerDeepLinkManager
import com.welbezo.sportsbook.android.deeplinks.appsflyer.DeepLinkFound
import com.welbezo.sportsbook.android.deeplinks.appsflyer.ErrorWithNotification
import com.welbezo.sportsbook.android.deeplinks.appsflyer.SaveOfferCodeAction
import com.braintreepayments.api.core.z
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.common.collect.ImmutableList

import java.util.Locale

import kotlin.collections.U
import kotlin.collections.V
import kotlin.text.StringsKt

import kotlinx.coroutines.e0

import org.json.JSONException
import org.json.JSONObject

import unnamed.MultiCaseStateSetter

/**
 * Shared callback implementation; [type] selects the behavior and [target] is the object
 * the callbacks work on.
 * Its window insets listener (the one app caller, the launch gate's keyboard effect) moved to
 * fInsetsListener.kt, which declares class f.
 */
class fMerged : androidx.media3.common.util.h<Any?>, w<Any?>, androidx.media3.exoplayer.trackselection.n,
  androidx.media3.extractor.f, androidx.media3.common.util.d<Any?>, androidx.activity.result.b<Any?>,
  WagerStatusBetslipUpdatesDelegate, OnSuccessListener<Any?>, DeepLinkListener, z,
  com.braintreepayments.api.sharedutils.g, io.opentracing.propagation.b, OnFailureListener, OnCompleteListener<Any?>,
  SynchronizationGuard.CriticalSection<Any?> {
  /**
   * Receiver of every callback; its required class depends on which callback fires and, for
   * branching callbacks, on type.
   */
  val target: Any?
  val type: Int

  constructor(appendTracksAdapter: a, target: Any?, timeUs: Long) : this(target, 0)

  constructor(target: Any?, type: Int) {
    this.target = target
    this.type = type
  }

  override fun a(uri: Any?) {
    MessageCenterActivity.q(target as MessageCenterActivity, uri as Uri)
  }

  override fun accept(value: Any?) {
    val target = target
    when (type) {
      7 -> {
        val cue = value as androidx.media3.extractor.text.a
        val output = target as androidx.media3.extractor.text.h
        val sample = androidx.media3.extractor.text.g(cue.b, org.altbeacon.beacon.d.i(cue.a, cue.c))
        output.c.add(sample)
        val limit = output.j
        // The sample is always appended to output.c, but output.a runs only when limit equals the
        // sentinel -9223372036854775807 or the cue starts at or after limit. For example, with
        // limit 1000, a cue at 999 is stored only, while a cue at 1000 is also passed on.
        if (limit == -9223372036854775807L || cue.b >= limit) {
          output.a(sample)
        }
      }
      else -> (target as ImmutableList.Builder<androidx.media3.extractor.text.a>).add(value as androidx.media3.extractor.text.a)
    }
  }

  /**
   * Every key goes to target.h. Only the four listed tracing header names are then passed on with
   * their value through target.a, so other keys get the h call alone.
   */
  override fun b(key: String, value: String) {
    val target = target as okhttp3.T
    target.h(key)
    when (key) {
      "x-datadog-origin",
      "x-datadog-parent-id",
      "x-datadog-tags",
      "x-datadog-trace-id" -> {
        target.a(key, value)
      }
    }
  }

  override fun c(timeUs: Long): Long {
    val target = target as t
    val factor = target.e
    // Multiplying before dividing by one million keeps sub-second precision: timeUs 500000 with
    // factor 44100 gives 22050. That result is then passed to x.j with the bounds 0 and target.j -
    // 1.
    val position = x.j(timeUs * factor / 1000000L, 0L, target.j - 1L)
    return position
  }

  override fun d(format: Any?): Int {
    val codecInfo = format as androidx.media3.exoplayer.mediacodec.o
    val target = target as androidx.media3.common.o
    val name = codecInfo.b_2
    val expected = target.n
    // A codec name matches either the format's own n or the alternative name from mediacodec.x.b.
    // The result is 1 only when a name matches and codecInfo.c accepts the format, otherwise 0.
    val matches = name.equals(expected) || name.equals(androidx.media3.exoplayer.mediacodec.x.b(target))
    return if (matches && codecInfo.c(target, false)) 1 else 0
  }

  override fun e(exception: Exception?, qualifyingRepertoire: String?) {
    val target = target as com.braintreepayments.api.paypal.d
    // Each path makes exactly one callback call: the parsed data.node object on success, the
    // JSONException when parsing or the lookup of data or node fails, or the incoming exception
    // when no response string arrived.
    if (qualifyingRepertoire != null) {
      try {
        val jsonObject = JSONObject(qualifyingRepertoire).getJSONObject("data").getJSONObject("node")
        target.a(com.launchdarkly.sdk.android.integrations.a.z(jsonObject), null)
      } catch (e: JSONException) {
        target.a(null, e)
      }
    } else {
      target.a(null, exception)
    }
  }

  override fun execute(): Any? {
    val target = target
    return when (type) {
      28 -> (target as EventStore).cleanUp()
      else -> (target as ClientHealthMetricsStore).loadClientMetrics()
    }
  }

  override fun f(
    rendererIndex: Int,
    group: P,
    support: IntArray,
  ): ImmutableList<androidx.media3.exoplayer.trackselection.g> {
    val target = target
    // Builds one entry per track in the group, pairing track index i with support[i]. support must
    // therefore hold at least group.a_3 values, or indexing throws.
    val builder = ImmutableList.builder<androidx.media3.exoplayer.trackselection.g>()
    var i = 0
    while (i < group.a_3) {
      builder.add(
        androidx.media3.exoplayer.trackselection.g(
          rendererIndex,
          group,
          i,
          target as androidx.media3.exoplayer.trackselection.j,
          support[i],
        )
      )
      i++
    }
    return builder.build()
  }

  fun g(timeUs: Long, data: q) {
    val target = target
    when (type) {
      6 -> {
        androidx.media3.extractor.b.d(timeUs, data, (target as androidx.media3.extractor.mp4.h).J)
      }
      else -> {
        androidx.media3.extractor.b.d(timeUs, data, (target as io.ktor.client.plugins.api.c).b_2 as Array<G>)
      }
    }
  }

  override fun h(clientInfo: com.braintreepayments.api.core.w?, exception: Exception?) {
    val target = target as com.braintreepayments.api.core.o
    val dataCollector = target.d
    val jsonObject = target.c
    // Without the JSON object in target.c, nothing is sent and the callback ends silently.
    if (jsonObject == null) {
      return
    }
    val identifier = (dataCollector.f as com.braintreepayments.api.core.j).a()
    val jSONObject = target.a
    val pattern = target.b
    val metadata = androidx.appcompat.app.P.n(jSONObject, clientInfo, identifier, pattern)
    val currentTimeMillis = System.currentTimeMillis()
    val emptyList: List<Nothing> = emptyList()
    // The batch holds a single event named crash, stamped with the current time and carrying no
    // extra fields.
    val event = v.i(
      com.braintreepayments.api.core.c("crash", currentTimeMillis, null, null, false, null, null, null, null, emptyList)
    )
    val str: String = ""
    val events = kotlin.collections.z.c(com.braintreepayments.api.core.d(0L, event, str))
    try {
      val body = dataCollector.h(jsonObject, events, metadata)
      val httpClient = dataCollector.b_2 as com.braintreepayments.api.sharedutils.c
      val payload = body.toString()
      httpClient.p(
        "https://api-m.paypal.com/v1/tracking/batch/events",
        payload,
        null,
        jsonObject,
        V.d(),
        null,
      )
    } catch (e: JSONException) {
      return
    }
  }

  fun i(jsonObject: JSONObject?, exception: Exception?) {
    val target = target
    when (type) {
      19 -> {
        val callback = target as com.braintreepayments.api.paypal.d
        // Both branches follow the same rule: a present JSON object is converted and delivered
        // with a null error, a conversion JSONException is delivered instead, and a null object
        // forwards the incoming exception.
        if (jsonObject != null) {
          try {
            callback.b(coil3.network.g.B(jsonObject), null)
          } catch (e: JSONException) {
            callback.b(null, e)
          }
        } else {
          callback.b(null, exception)
        }
      }
      else -> {
        val callback = target as com.braintreepayments.api.venmo.c
        if (jsonObject != null) {
          try {
            callback.a(com.launchdarkly.sdk.android.integrations.a.z(jsonObject), null)
          } catch (e: JSONException) {
            callback.a(null, e)
          }
        } else {
          callback.a(null, exception)
        }
      }
    }
  }

  override fun onSuccess(value: Any?) {
    val target = target
    when (type) {
      14 -> (target as MultiCaseStateSetter).invoke(value)
      16 -> (target as PhoneHintIntentHandler).invoke(value)
      23 -> com.velvetec.idcomplysdk.camera.camerax.a.a(target as _a, value)
      else -> com.velvetec.idcomplysdk.camera.mlkit.vision.a.b(target as _a, value)
    }
  }

  override fun invoke(value: Any?) {
    value as b
  }

  override fun onComplete(task: Task<Any?>) {
    com.velvetec.idcomplysdk.camera.camerax.a.a(target as d0, task)
  }

  override fun onDeepLinking(deepLinkResult: DeepLinkResult) {
    val logger = timber.log.d.a
    logger.l("AppsFlyerManager")
    logger.a("Listening for AppsFlyer deep links...")
    val status = deepLinkResult.getStatus()
    // Branching uses the status enum's ordinal, so the cases below depend on the declaration order
    // of that enum: 0 found, 1 not found, 2 error.
    val i = status.ordinal
    val target = target as AppsFlyerDeepLinkManager
    val str = "/"
    val value = target.analyticsDelegateLazy
    when (i) {
      0 -> {
        val amplitudeAnalyticsDelegate = (value as Lazy<*>).value as AmplitudeAnalyticsDelegate
        val singleton = CoreAnalyticProperty.Companion
        val stringValue = deepLinkResult.getDeepLink().toString()
        val property = singleton.createString(stringValue)
        amplitudeAnalyticsDelegate.trackEvent(
          "deeplink_start",
          U.b(Pair("deeplink_url", property)),
        )
        logger.l("AppsFlyerManager")
        logger.a(
          "Deep link result: ${deepLinkResult.getDeepLink().getDeepLinkValue()}"
        )
        val isDeferred = deepLinkResult.getDeepLink().isDeferred() == true
        val value2 = target.deferredDeepLinkHandled
        // A deferred link arriving while the flag is true is skipped once, and the flag is reset
        // so the next one is handled. Any handled link sets the flag back to true at the end of
        // this branch.
        if (isDeferred && value2.getValue() as Boolean) {
          logger.l("AppsFlyerManager")
          logger.a("Deferred deep link was already processed by GCD. This iteration can be skipped.")
          value2.setValue(false)
        } else {
          var deepLinkValue = deepLinkResult.getDeepLink().getDeepLinkValue()
          val subValue = deepLinkResult.getDeepLink().getStringValue("deep_link_sub1")
          if (subValue != null) {
            // With deep_link_sub1 present, the value becomes the deep link value, a slash, then
            // StringsKt.s0 of the sub value. For example, base promo gives promo/ followed by that
            // result.
            deepLinkValue =
              "${deepLinkResult.getDeepLink().getDeepLinkValue()}$str${StringsKt.s0(subValue)}"
          }
          if (deepLinkValue != null && !StringsKt.W(deepLinkValue)) {
            target.pendingDeepLinkState.setValue(DeepLinkFound(deepLinkValue))
            val deeplink = _COROUTINE.b.B(deepLinkValue)
            val locale = Locale.ROOT
            // Locale.ROOT keeps lowercasing independent of the device language, so the acquisition
            // check behaves the same on every device.
            val path = deeplink.cleanPath.lowercase(locale)
            if (StringsKt.N(path, "acquisition", false)) {
              val cleanPathSegments = deeplink.cleanPathSegments
              // Only a path of exactly two segments yields an offer code: the second segment is
              // stored through the deeplink service and also saved in a coroutine through
              // SaveOfferCodeAction.
              if (cleanPathSegments.size == 2) {
                val string = cleanPathSegments.get(1) as String
                val deeplinkService = (target.deeplinkServiceLazy as Lazy<*>).value as DeeplinkService
                deeplinkService.saveAcquisitionOfferCode(string)
                kotlinx.coroutines.G.D(
                  e0.a,
                  null,
                  null,
                  SaveOfferCodeAction(target, string, null),
                  3,
                )
              }
            }
          }
          // The click event is handed on and the flag set even when the link value was null or
          // rejected above.
          val clickEvent = deepLinkResult.getDeepLink().getClickEvent().toString()
          target.handleDeepLink2(clickEvent)
          value2.setValue(true)
        }
      }
      1 -> {
        logger.l("AppsFlyerManager")
        logger.a("Deep link NOT found")
      }
      2 -> {
        val amplitudeAnalyticsDelegate = (value as Lazy<*>).value as AmplitudeAnalyticsDelegate
        val singleton = CoreAnalyticProperty.Companion
        val deepLink = deepLinkResult.getDeepLink()
        // An absent deep link is tracked with an empty URL, while the error name is used as the
        // failure reason, logged and published as ErrorWithNotification.
        val url = deepLink?.toString() ?: ""
        val createString = singleton.createString(url)
        val reason = singleton.createString(deepLinkResult.getError().name)
        amplitudeAnalyticsDelegate.trackEvent(
          "deeplink_failed",
          V.f(Pair("deeplink_url", createString), Pair("reason", reason)),
        )
        logger.l("AppsFlyerManager")
        logger.c("Deep link ERROR: ${deepLinkResult.getError().name}")
        target.pendingDeepLinkState.setValue(ErrorWithNotification(deepLinkResult.getError().name, null))
      }
      else -> {
        logger.l("AppsFlyerManager")
        logger.a("Deeplink else block")
      }
    }
  }

  override fun onFailure(exception: Exception) {
    val target = target
    // Type 24 reports the failure to the camerax handler; any other type reports it to the mlkit
    // vision handler.
    when (type) {
      24 -> {
        com.velvetec.idcomplysdk.camera.camerax.a.a(target as com.velvetec.idcomplysdk.camera.camerax.a, exception)
      }
      else -> {
        com.velvetec.idcomplysdk.camera.mlkit.vision.a.a(
          target as com.velvetec.idcomplysdk.camera.mlkit.vision.a,
          exception,
        )
      }
    }
  }

  override fun sendUpdate(wagers: List<Any>) {
    // Delivers wager updates by passing the target SDK and the list to its static delivery method.
    DefaultBetslipCoreSdk.deliverBetUpdates(target as DefaultBetslipCoreSdk, wagers)
  }
}
