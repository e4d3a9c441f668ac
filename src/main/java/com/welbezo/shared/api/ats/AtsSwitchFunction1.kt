/*
 * Holds a single Boolean and a caseIndex, and each branch applies that Boolean to its input.
 * Depending on the case, it writes the flag into a field, draws conditionally, chooses an
 * animation, returns the flag, or sets JSON builder options. Cases 4 and 10 build a second
 * instance with the same flag and index 5 or 11 and hand it to their input, so each pair runs as
 * an outer and an inner callback.
 */
package com.welbezo.shared.api.ats

import androidx.compose.animation.L0
import androidx.compose.animation.R0
import androidx.compose.animation.core.F
import androidx.compose.animation.core.h1
import androidx.compose.animation.e1
import androidx.compose.animation.v1
import androidx.compose.animation.x1
import androidx.compose.ui.graphics.z
import androidx.compose.ui.node.T
import androidx.navigation.S0
import com.welbezo.shared.cards.creator.DefaultMarketTableCreator
import com.welbezo.shared.core.api.ApiUrlBuilder
import com.welbezo.sportsbook.android.mybets.components.ComponentCallbacks2
import kotlin.reflect.jvm.internal.impl.load.kotlin.A

class AtsSwitchFunction1(val flag: Boolean, val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? = when (caseIndex) {
            0 -> {
                val builder = input as ApiUrlBuilder.ApiBuilderContext
                DefaultAtsApi.configureFlagUrl(flag, builder)
            }
            1 -> {
                val span = input as String
                val isStartTag = flag
                DefaultMarketTableCreator.constantPredicate(span, isStartTag)
            }
            2 -> {
                val it = input as S0
                // Cases 2 and 3 are identical: both copy flag into the b field of the S0 input.
                it.b = flag
                Unit
            }
            3 -> {
                val it = input as S0
                it.b = flag
                Unit
            }
            4 -> {
                val action = input as androidx.compose.ui.draw.g
                action.a(AtsSwitchFunction1(flag, 5))
            }
            5 -> {
                val action = input as androidx.compose.ui.graphics.drawscope.c
                val scope = action as T
                // scope.a() runs first in every case. The extra f.c call with z.b and 0.5f happens
                // only when flag is true.
                scope.a()
                if (flag) {
                    androidx.compose.ui.graphics.drawscope.f.c(scope, z.b, 0L, 0L, 0.5f, null, null, 118)
                }
                Unit
            }
            6 -> {
                // With flag true the result is R0.d(null, 0f, 3) on its own. Otherwise that value
                // is combined through a() with an e1 built from the h1 spec and the
                // ComponentCallbacks2(6) offset.
                if (flag) {
                    R0.d(null, 0f, 3)
                } else {
                    val initial = R0.d(null, 0f, 3)
                    val easing = F.a
                    val durationSpec = h1(250, 0, easing)
                    val offsetFunction = ComponentCallbacks2(6)
                    val offset = L0(offsetFunction)
                    initial.a(e1(x1(null, v1(durationSpec, offset), null, null, false, null, 61)))
                }
            }
            // Cases 7 to 9 ignore input: 7 returns the negated flag, and 8 and 9 return it
            // unchanged.
            7 -> !flag
            8 -> flag
            9 -> flag
            10 -> {
                val builder = input as io.ktor.client.plugins.contentnegotiation.c
                val function = AtsSwitchFunction1(flag, 11)
                io.ktor.serialization.kotlinx.json.c.a(builder, A.a(kotlinx.serialization.json.d.d, function))
                Unit
            }
            else -> {
                val builder = input as kotlinx.serialization.json.h
                // Three options are always set to true, and only b follows flag.
                builder.e = true
                builder.d = true
                builder.c = true
                builder.b = flag
                Unit
            }
        }
}
