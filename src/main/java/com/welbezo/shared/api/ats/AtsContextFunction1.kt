/*
 * Bundles six unrelated one-argument callbacks into a single class: caseIndex picks the branch,
 * input is cast to the type that branch expects, and payload and flag supply its two captured
 * values. Cases 0 and 1 hand a URL builder context to DefaultAtsApi, case 2 forwards KYC data to
 * DefaultKYCUnifiedActionHandler, case 3 runs a callback when a login flag changes, case 4
 * navigates from the back stack, case 5 draws a divider line, and any other index appends one byte
 * to a StringBuilder. A mismatched input or payload type throws ClassCastException at the cast, so
 * each caller must pair its index with matching arguments.
 */
package com.welbezo.shared.api.ats

import androidx.compose.ui.graphics.K
import androidx.navigation.A0
import androidx.navigation.L
import androidx.navigation.q0
import androidx.navigation.s
import androidx.navigation.v0
import androidx.work.G
import com.welbezo.shared.core.api.ApiUrlBuilder
import com.welbezo.shared.kyc.handler.DefaultKYCUnifiedActionHandler
import com.welbezo.shared.kyc.model.KYCUnifiedViewData
import com.welbezo.sportsbook.android.bottomnav.BottomNavConfigLambda
import com.welbezo.sportsbook.android.promotions.components.PromoPosition
import kotlin.reflect.J
import kotlin.text.z
import kotlinx.coroutines.flow.I1

class AtsContextFunction1(val payload: Any?, val flag: Boolean, val caseIndex: Int) : (Any?) -> Any? {

    /**
     * Takes the same fields in a different parameter order. Because the Boolean comes first,
     * callers that pass flag first land here and not on the primary constructor.
     */
    constructor(flag: Boolean, payload: Any?, caseIndex: Int) : this(payload, flag, caseIndex)

    override fun invoke(input: Any?): Any? = when (caseIndex) {
        0 -> {
            val builder = input as ApiUrlBuilder.ApiBuilderContext
            val isCountParam = flag
            val request = payload as TransactionHistoryRequest
            DefaultAtsApi.configureTransactionHistoryUrl(isCountParam, request, builder)
        }
        1 -> {
            val builder = input as ApiUrlBuilder.ApiBuilderContext
            val isCountParam = flag
            val customProperties = payload as Map<*, *>
            DefaultAtsApi.configureParamsUrl(isCountParam, customProperties, builder)
        }

        // KYCUnified ActionHandler
        2 -> {
            val kycData = input as KYCUnifiedViewData
            val isLoggedInCache = flag
            val handler = payload as DefaultKYCUnifiedActionHandler
            DefaultKYCUnifiedActionHandler.applyCacheCurrentData(handler, isLoggedInCache, kycData)
        }
        3 -> {
            val isLoggedIn = input as Boolean
            val previousLoginState = flag
            // The callback fires only when the new value differs from flag, so passing the same
            // state twice runs nothing. The branch returns Unit either way.
            val logoutCallback = payload as () -> Any?
            if (isLoggedIn != previousLoginState) logoutCallback.invoke()
            Unit
        }
        4 -> {
            val scoped = input as A0
            // With flag false the branch does nothing and returns Unit. With flag true it needs
            // payload to be a v0, or the cast fails.
            if (flag) {
                val navController: L = payload as v0
                // first back stack entry whose route starts an event screen
                var eventEntry: s? = null
                // Walks the list held in the flow's current value in order, so the match nearest
                // the start of that list wins. An empty list leaves eventEntry null.
                for (entry in (navController.i.a as I1<*>).value as Iterable<*>) {
                    val route = (entry as s).b.route
                    if (route != null && z.u(route, "event/", false)) {
                        eventEntry = entry
                        break
                    }
                }
                val currentRouteId = eventEntry?.b?.id
                q0.e
                // This is the fallback target when no entry matched: the start destination of
                // navController.l(). It means scoped.a still gets an id when the search finds
                // nothing.
                val startDestinationId = G.startDestinationOf(navController.l()).id
                scoped.a(
                    currentRouteId ?: startDestinationId,
                    BottomNavConfigLambda(6)
                )
            }
            Unit
        }
        5 -> {
            val drawScope = input as androidx.compose.ui.graphics.drawscope.f
            val shape = payload as PromoPosition
            val color = K.c(654311423)
            // The same 2f sets the thickness and also halves the height when flag is false.
            val divisor = 2f
            val thickness = drawScope.p0(divisor)
            val overlap = drawScope.p0(6f)

            // vertical position around which the line is interrupted
            val middleLineStartY = if (flag) {
                overlap
            } else {
                androidx.compose.ui.geometry.f.b(drawScope.b()) / divisor
            }

            // Each shape leaves a gap of two overlaps around middleLineStartY. With middle 50 and
            // overlap 12, FIRST draws from 62 to 100, MIDDLE draws 0 to 38 and 62 to 100, LAST
            // draws 0 to 38, and SINGLE draws nothing. All lines share the x taken from
            // c.e(drawScope.u0()).
            when (shape) {
                PromoPosition.SINGLE -> { /* no dividing line */ }

                PromoPosition.FIRST -> androidx.compose.ui.graphics.drawscope.f.T(
                    drawScope,
                    color,
                    J.i(androidx.compose.ui.geometry.c.e(drawScope.u0()), middleLineStartY + overlap),
                    J.i(androidx.compose.ui.geometry.c.e(drawScope.u0()), androidx.compose.ui.geometry.f.b(drawScope.b())),
                    thickness, 0, null, 0, 496
                )

                PromoPosition.MIDDLE -> {
                    // top line
                    androidx.compose.ui.graphics.drawscope.f.T(
                        drawScope,
                        color,
                        J.i(androidx.compose.ui.geometry.c.e(drawScope.u0()), 0f),
                        J.i(androidx.compose.ui.geometry.c.e(drawScope.u0()), middleLineStartY - overlap),
                        thickness, 0, null, 0, 496
                    )
                    // bottom line
                    androidx.compose.ui.graphics.drawscope.f.T(
                        drawScope,
                        color,
                        J.i(androidx.compose.ui.geometry.c.e(drawScope.u0()), middleLineStartY + overlap),
                        J.i(androidx.compose.ui.geometry.c.e(drawScope.u0()), androidx.compose.ui.geometry.f.b(drawScope.b())),
                        thickness, 0, null, 0, 496
                    )
                }

                PromoPosition.LAST -> androidx.compose.ui.graphics.drawscope.f.T(
                    drawScope,
                    color,
                    J.i(androidx.compose.ui.geometry.c.e(drawScope.u0()), 0f),
                    J.i(androidx.compose.ui.geometry.c.e(drawScope.u0()), middleLineStartY - overlap),
                    thickness, 0, null, 0, 496
                )
            }
            Unit
        }
        else -> {
            val value = input as Byte
            val isUnreserved = io.ktor.http.b.a.contains(value)
            val sb = payload as StringBuilder
            // Bytes found in either b.a or b.e are appended as their own character. Any other byte
            // goes through b.h, except byte 32 (a space), which becomes '+' when flag is true.
            if (!isUnreserved && !io.ktor.http.b.e.contains(value)) {
                if (flag && value == 32.toByte()) {
                    sb.append('+')
                } else {
                    sb.append(io.ktor.http.b.h(value))
                }
            } else {
                sb.append(value.toInt().toChar())
            }
            Unit
        }
    }

}
