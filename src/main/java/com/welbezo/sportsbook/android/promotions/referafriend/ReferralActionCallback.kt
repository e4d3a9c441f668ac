package com.welbezo.sportsbook.android.promotions.referafriend

import com.welbezo.shared.myreferrals.MyReferralsClientInput
import com.welbezo.shared.myreferrals.MyReferralsInteractor
import com.welbezo.shared.postregistrationprompts.ftue.FirstTimeUXInteractor
import com.welbezo.shared.postregistrationprompts.ftue.FirstTimeUXPromptInputActions
import com.welbezo.shared.wallet.deposit.amountscreen.DepositAmountInteractor
import com.welbezo.shared.wallet.deposit.amountscreen.DepositAmountScreenInputActions
import com.welbezo.sportsbook.android.viewmodels.UserLimitsViewModel
import com.welbezo.sportsbook.core.ui.components.banner.BannerHostState
import com.welbezo.sportsbook.shared.HeaderFilter
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.O
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.G
import kotlinx.coroutines.n0
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.Z

/** Shared no-argument callback; [caseIndex] selects what is done with [target]. */
class ReferralActionCallback(val target: Any, val caseIndex: Int): () -> Any? {
    /**
     * Each caseIndex expects its own target type. A mismatch throws ClassCastException here, not
     * when the callback is built.
     */
    override fun invoke(): Any? {
        // Side-effect cases return Unit. The others return the value they compute, such as an
        // iterator, a Boolean, headers or a descriptor.
        return when (caseIndex) {
            0 -> {
                (target as MyReferralsInteractor).itemSelected(MyReferralsClientInput.MyReferralsHistory)
                Unit
            }
            1 -> {
                (target as FirstTimeUXInteractor).itemSelected(FirstTimeUXPromptInputActions.Close)
                Unit
            }
            2 -> {
                (target as UserLimitsViewModel).analytics
                    .trackEvent("responsible_gaming_completed", emptyMap())
                Unit
            }
            3 -> {
                (target as DepositAmountInteractor).itemSelected(DepositAmountScreenInputActions.AbandonDeposit)
                Unit
            }
            4 -> {
                BannerHostState.onAction(target as BannerHostState)
                Unit
            }
            5 -> {
                (target as n0).s0()
                Unit
            }
            6 -> (target as io.ktor.client.plugins.internal.d).a()
            // Returns target itself once the cast succeeds.
            7 -> target as io.ktor.utils.io.n
            8 -> {
                val headers = io.ktor.http.q()
                val content = target as io.ktor.client.plugins.logging.f
                io.ktor.util.w.f(headers, (content.b as io.ktor.http.content.i).c(), HeaderFilter(15))
                // Content-Encoding is set after the other headers are copied, using the encoding's
                // name.
                headers.u0("Content-Encoding", (content.d as io.ktor.util.l).name)
                headers.S0()
            }
            9 -> {
                val headers = io.ktor.http.q()
                val content = target as io.ktor.http.content.c
                io.ktor.util.w.f(headers, content.a_3.c(), HeaderFilter(16))
                headers.u0("Content-Encoding", content.b.name)
                headers.S0()
            }
            10 -> {
                (target as io.ktor.network.sockets.p).I()
                Unit
            }
            // Cases 11 and 12 return a fresh iterator, over an array or over any Iterable.
            11 -> (target as Array<*>).iterator()
            12 -> (target as Iterable<*>).iterator()
            13 -> {
                val scheduler = (target as kotlinx.coroutines.test.o).a
                // scheduler.c is read while holding the monitor of scheduler.b_2, so the read is
                // ordered with other code locking that object.
                synchronized(scheduler.b_2) {
                    scheduler.c
                }
            }
            // Returns the negation of the result.
            14 -> !G.A(target as CoroutineScope)
            15 -> {
                val serializer = target as kotlinx.serialization.e
                val descriptor = O.c(
                    "kotlinx.serialization.Polymorphic",
                    kotlinx.serialization.descriptors.c.b,
                    arrayOf<SerialDescriptor>(),
                    io.ktor.client.plugins.websocket.a(serializer, 11)
                )
                kotlinx.serialization.descriptors.b(descriptor, serializer.a)
            }
            else -> {
                // Any index outside 0 to 15, negatives included, lands here and needs this target
                // type.
                val descriptor = target as kotlinx.serialization.descriptors.g
                Z.g(descriptor, descriptor.k)
            }
        }
    }
}
