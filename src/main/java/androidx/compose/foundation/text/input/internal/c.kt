/*
 * Implements a FlowCollector whose a_3 selects one of thirteen numbered handlers (0 to 12) or a
 * default, with b holding the object that handler works on. The handlers forward values to other
 * objects, store them in state holders, drive a sliding-pane transition, update login state, play
 * wheel-spin sounds and vibrations, set or clear a customer user id, turn address rows into
 * suggestions, and turn a capture API response into navigation or an activity result. Each emit
 * casts value and b to the types its branch expects, so the b given at construction must match a_3
 * or the cast throws ClassCastException. The default branch accepts at most one emitted value.
 */
package androidx.compose.foundation.text.input.internal

import android.content.Intent
import android.os.Build
import android.os.VibrationEffect
import android.view.View
import android.view.animation.PathInterpolator

import androidx.compose.ui.platform.h2
import androidx.navigation.J0
import androidx.navigation.K0
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.w0
import androidx.paging.T2
import androidx.paging.y0
import androidx.slidingpanelayout.widget.SlidingPaneLayout

import com.welbezo.shared.authentication.AuthenticationAction
import com.welbezo.shared.casino.f2p.wheelspin.WheelSpinSound
import com.welbezo.shared.core.ViewState
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.shared.response.AccountResponse
import com.welbezo.sportsbook.shared.response.Login
import com.dalratix.docv.capturesdk.api.ResponseCode
import com.dalratix.docv.capturesdk.common.utils.ExtensionsKt
import com.dalratix.docv.capturesdk.common.utils.UtilsKt
import com.dalratix.docv.capturesdk.core.pipeline.model.ApiResponse
import com.dalratix.docv.capturesdk.feature.orchestrator.presentation.ui.OrchestratorActivity

import kotlin.collections.CollectionsKt
import kotlin.text.StringsKt

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.I1

class c(@JvmField val b: Any?, @JvmField val a_3: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (a_3) {
            0 -> {
                val manager = b as A
                // Ignores the emitted value and does nothing below API level 34; d.kt builds its
                // collector with this mode.
                if (Build.VERSION.SDK_INT >= 34) {
                    k.a.a(manager.a(), manager.a)
                }
            }

            1 -> {
                // Any Number is accepted and converted to Float before it is handed to j, so an
                // Int 2 arrives as 2.0f.
                val level = (value as Number).toFloat()
                val native = (b as h2).a
                native.j(level)
            }

            2 -> {
                val event = value as y0
                val messenger = (b as T2).a_3
                messenger.n(event)
            }

            3 -> {
                val controller = value as Unit
                val channel = b as kotlinx.coroutines.channels.s
                channel.e(controller)
            }

            4 -> {
                val data = value as androidx.paging.A
                (b as androidx.paging.compose.e).e.setValue(data)
            }

            5 -> {
                val page = value as androidx.window.layout.c
                val state = (b as androidx.slidingpanelayout.widget.d).d
                // With no d state the emission is dropped; otherwise the value is stored in v, and
                // a 300 ms transition with a (0.2, 0, 0, 1) path curve is set up before
                // requestLayout is called.
                if (state != null) {
                    val paneLayout = state.b_2 as SlidingPaneLayout
                    paneLayout.v = page
                    val fade = androidx.transition.f()
                    fade.setDuration(300L)
                    fade.setInterpolator(PathInterpolator(0.2f, 0.0f, 0.0f, 1.0f))
                    androidx.transition.D.a(paneLayout, fade)
                    paneLayout.requestLayout()
                } else {
                    return
                }
            }

            6 -> {
                val update = value as Login?
                val flow = ((b as Lazy<com.welbezo.sportsbook.android.auth.d>).value).b as I1
                // Retries until i returns true for the prev/next pair, re-reading the current
                // value on each pass; the side call with account id and username repeats on every
                // retry.
                while (true) {
                    val prev = flow.getValue()
                    if (update != null) {
                        com.datadog.android.d.c(update.getAccountId().toString(), update.getUsername())
                    }
                    val response = update?.let { com.welbezo.sportsbook.shared.models.r(14, com.welbezo.sportsbook.shared.models.d(AccountResponse(it)), false, false, null) }
                    // A null login maps to the fixed auth.e.b value; otherwise the account is
                    // wrapped in a models.r built with 14, false, false and null.
                    val next = response ?: com.welbezo.sportsbook.android.auth.e.b
                    if (flow.i(prev, next)) {
                        return
                    }
                }
            }

            7 -> {
                val frame = value as com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.a
                // Runs only while frame.b.a_3 is at most 6.0; the collision sound is then played
                // through b before any suspense sound is picked.
                if (!(frame.b.a_3 <= 6.0f)) {
                    return
                }
                val click = WheelSpinSound.ARROW_COLLISION
                val player = b as com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.m
                player.b(click)
                val pose = frame.b
                val spin = pose.b
                val tick = pose.c
                // From four ticks on only the collision click is replayed. Otherwise the bucket is
                // spin.toInt() / tick + 1; with tick 10 and spin 25 it gives 2, which plays
                // SUSPENSE_2.
                if (spin >= tick * 4) {
                    player.c(click)
                    return
                }
                // A bucket outside 1 to 4 plays nothing extra: spin -15 with tick 10 gives -1 + 1
                // = 0.
                when (spin.toInt() / tick + 1) {
                    1 -> player.c(WheelSpinSound.SUSPENSE_1)
                    2 -> player.c(WheelSpinSound.SUSPENSE_2)
                    3 -> player.c(WheelSpinSound.SUSPENSE_3)
                    4 -> player.c(WheelSpinSound.SUSPENSE_4)
                }
            }

            8 -> {
                val frame = value as com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.a
                val power = b as com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.j
                // Above the same 6.0 threshold that mode 7 uses, the timings 0, 40 and 100 ms with
                // repeat index 1 loop 40 ms on and 100 ms off until the next cancel. Both paths
                // cancel first, so patterns never overlap.
                if (frame.b.a_3 > 6.0f) {
                    power.a.cancel()
                    val fx = VibrationEffect.createWaveform(longArrayOf(0L, 40L, 100L), 1)
                    power.a.vibrate(fx)
                    return
                }
                power.a.cancel()
                // At or below the threshold, a single 40 ms pulse at the default amplitude (-1) is
                // played.
                val fx = VibrationEffect.createOneShot(40L, -1)
                power.a.vibrate(fx)
            }

            9 -> {
                val flow = value as AuthenticationAction
                val isLogin = flow is AuthenticationAction.UserLoggedIn
                val sessionRepository = b as com.welbezo.sportsbook.android.deeplinks.appsflyer.r
                // UserLoggedIn copies the current third-party id to setCustomerUserId; a null id
                // makes no call at all.
                if (isLogin) {
                    val account = sessionRepository.b.getCurrentAmelcoThirdPartyId()
                    if (account == null) {
                        return
                    }
                    sessionRepository.c.setCustomerUserId(account)
                    return
                }
                if (flow is AuthenticationAction.UserLoggedOut) {
                    sessionRepository.c.setCustomerUserId(null)
                    return
                }
                if (flow is AuthenticationAction.NoAction) {
                    return
                }
                throw NoWhenBranchMatchedException()
            }

            10 -> {
                val data = value as com.welbezo.sportsbook.shared.models.r
                // Skips when data.d is true or the row list is null, leaving the cached
                // suggestions unchanged.
                if (data.d) {
                    return
                }
                val rows = data.a_3 as List<*>?
                if (rows == null) {
                    return
                }
                val cache = (b as com.welbezo.sportsbook.android.viewmodels.i).l
                val output = ArrayList<com.welbezo.sportsbook.android.autocomplete.h>(kotlin.collections.B.t(rows, 10))
                for (row in rows) {
                    val text = row as String
                    val split = StringsKt.f0(text, arrayOf(","), 0, 6)
                    var areaCode = ""
                    var suffix: String
                    var streetNumber: String
                    // With at least three f0 pieces, the third piece is passed through s0 and
                    // checked by N for a space. When it has one, its f0 pieces on a space fill
                    // suffix (index 0) and streetNumber (index 1); otherwise streetNumber is
                    // empty. With fewer than three pieces, both are empty.
                    if (split.size >= 3) {
                        suffix = StringsKt.s0(split[2] as String).toString()
                        if (StringsKt.N(suffix, " ", false)) {
                            streetNumber = StringsKt.f0(suffix, arrayOf(" "), 0, 6)[1] as String
                            suffix = StringsKt.f0(suffix, arrayOf(" "), 0, 6)[0] as String
                        } else {
                            streetNumber = ""
                        }
                    } else {
                        suffix = ""
                        streetNumber = suffix
                    }
                    // name is piece 0 and region is piece 1 after s0; either falls back to an
                    // empty string when X gives null.
                    val name = CollectionsKt.X(0, split) as String? ?: ""
                    val region = (CollectionsKt.X(1, split) as String?)?.let { StringsKt.s0(it).toString() } ?: areaCode
                    output.add(com.welbezo.sportsbook.android.autocomplete.h(name, region, suffix, streetNumber))
                }
                // The list is handed to k in one call after every row is parsed, so a failing cast
                // on any row leaves the cache untouched.
                cache.k(null, output)
            }

            11 -> {
                val state = value as ViewState
                (b as com.welbezo.sportsbook.android.wallet.viewmodel.b).j.setValue(state)
            }

            12 -> {
                val apiResponse = value as ApiResponse
                val endpoint = apiResponse.getApiType()
                val host = b as OrchestratorActivity
                // Branching is on the enum ordinal, and 8 and 0 handle only success codes. A
                // non-success response for either falls through to the result Intent below and
                // finishes the activity.
                when (endpoint.ordinal) {
                    8 -> {
                        if (apiResponse.getStatusCode() == ResponseCode.SUCCESS.getCode()) {
                            com.dalratix.docv.capturesdk.common.logger.a.c("SDLT_OA", "setUpOrchestratorNavGraph called")
                            val container = host.getSupportFragmentManager().D(host.r)
                            val controller = (container as NavHostFragment).g()
                            val graph = (controller.E.getValue() as w0).b(R.navigation.nav_graph_orchestrator_dalratix)
                            val vm = host.s
                            graph.g(vm.f())
                            controller.I(graph, null)
                            return
                        }
                    }
                    0 -> {
                        if (apiResponse.getStatusCode() == ResponseCode.SUCCESS.getCode()) {
                            val cameraId = host.r
                            // On API 28 and later the view lookup goes through
                            // androidx.core.app.a.a; older versions use findViewById and throw if
                            // host.r has no view.
                            val navHost = if (Build.VERSION.SDK_INT >= 28) {
                                androidx.core.app.a.a(host, cameraId)
                            } else {
                                val fallback = host.findViewById<View?>(cameraId)
                                fallback ?: throw IllegalArgumentException("ID does not reference a View inside this Activity")
                            }
                            (kotlin.sequences.p.n(kotlin.sequences.p.r(kotlin.sequences.m.g(navHost, J0.INSTANCE), K0.INSTANCE)) as androidx.navigation.L?)?.let {
                                ExtensionsKt.safeNavigate(it, androidx.navigation.a())
                                return
                            }
                            throw IllegalStateException("Activity $host does not have a NavController set on $cameraId")
                        }
                    }
                }
                val result = Intent()
                com.dalratix.docv.capturesdk.common.logger.a.c("SDLT_OA", "setData called: $apiResponse")
                var vm = host.s
                // The captured image map is saved to session.a.j for every outcome, and session_id
                // is always added to the Intent.
                com.dalratix.docv.capturesdk.common.session.a.j = UtilsKt.getCapturedImageMap(vm.a())
                result.putExtra("session_id", com.dalratix.docv.capturesdk.common.session.a.g)
                if (apiResponse.getStatusCode() == ResponseCode.SUCCESS.getCode()) {
                    vm = host.s
                    // On success, the capture mode map and extracted-data JSON are stored in
                    // session.a first and then read back into the extras below, so these
                    // assignments must stay before the putExtra calls.
                    com.dalratix.docv.capturesdk.common.session.a.i = UtilsKt.getCaptureModeMap(vm.a())
                    vm = host.s
                    com.dalratix.docv.capturesdk.common.session.a.k = UtilsKt.extractedDataToJson(vm.a())
                    result.putExtra("status_code", ResponseCode.SUCCESS.getCode())
                    result.putExtra("status_message", ResponseCode.SUCCESS.getMessage())
                    result.putExtra("document_uuid", com.dalratix.docv.capturesdk.common.session.a.e)
                    result.putExtra("extracted_data", com.dalratix.docv.capturesdk.common.session.a.k)
                    result.putExtra("capture_mode", com.dalratix.docv.capturesdk.common.session.a.i as HashMap<String, String>)
                } else {
                    com.dalratix.docv.capturesdk.common.logger.a.c("SDLT_OA", "setData statusCode: " + apiResponse.getStatusCode())
                    com.dalratix.docv.capturesdk.common.logger.a.c("SDLT_OA", "setData statusMsg: " + apiResponse.getStatusMsg())
                    // On failure, updateErrorDataBasedOnApiType fills the error fields into the
                    // same Intent, keyed by the api type.
                    UtilsKt.updateErrorDataBasedOnApiType(apiResponse.getApiType(), apiResponse, result)
                }
                if (apiResponse.getStatusCode() == ResponseCode.SUCCESS.getCode()) {
                    // -1 is Activity.RESULT_OK and 0 is RESULT_CANCELED, so the caller sees
                    // success only for the success code; finish follows either way.
                    host.setResult(-1, result)
                } else {
                    host.setResult(0, result)
                }
                host.finish()
            }

            else -> {
                val buffer = b as kotlin.jvm.internal.L
                // The holder must still contain the c.b marker. The first value replaces it, so a
                // second emission finds a real value and throws.
                if (buffer.element !== kotlinx.coroutines.flow.internal.c.b) {
                    throw IllegalArgumentException("Flow has more than one element")
                }
                buffer.element = value
            }
        }
    }
}
