package com.welbezo.sportsbook.android.promotions.referafriend

import com.welbezo.shared.myreferrals.MyReferralsClientInput
import com.welbezo.shared.myreferrals.MyReferralsInteractor
import com.welbezo.shared.postregistrationprompts.ftue.FirstTimeUXInteractor
import com.welbezo.shared.postregistrationprompts.ftue.FirstTimeUXPromptInputActions
import com.welbezo.shared.wallet.deposit.amountscreen.DepositAmountInteractor
import com.welbezo.shared.wallet.deposit.amountscreen.DepositAmountScreenInputActions
import com.welbezo.sportsbook.android.viewmodels.UserLimitsViewModel
import com.welbezo.sportsbook.core.ui.components.banner.BannerHostState
import io.ktor.http.content.OutgoingContent
import io.ktor.utils.io.ByteReadChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.n0
import kotlinx.coroutines.test.TestDispatcher
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * Shared no-argument callback; [caseIndex] selects what is done with [target]. Cases 1 and 2 moved
 * to ReferralActionCallbackStart.kt, which declares ReferralActionCallback for the built callers.
 */
class ReferralActionCallbackMerged(val target: Any, val caseIndex: Int): () -> Any? {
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
                (target as BannerHostState).dismissBanner()
                Unit
            }
            5 -> {
                (target as n0).s0()
                Unit
            }
            6 -> (target as io.ktor.client.plugins.internal.d).a()
            // Returns target itself once the cast succeeds.
            7 -> target as ByteReadChannel
            // Cases 8 and 9 are the headers of ktor's compressed contents: the original headers
            // without Content-Length, plus Content-Encoding with the encoder's name. The content's
            // public headers property is that value.
            8 -> (target as OutgoingContent).headers
            9 -> (target as OutgoingContent).headers
            10 -> {
                (target as io.ktor.network.sockets.p).I()
                Unit
            }
            // Cases 11 and 12 return a fresh iterator, over an array or over any Iterable.
            11 -> (target as Array<*>).iterator()
            12 -> (target as Iterable<*>).iterator()
            // The scheduler's current time, which the scheduler reads under its own lock.
            13 -> (target as TestDispatcher).scheduler.currentTime
            // Returns the negation of the result.
            14 -> !(target as CoroutineScope).isActive
            // The polymorphic serializer's descriptor ("kotlinx.serialization.Polymorphic", open
            // kind, in the context of its base class).
            15 -> (target as PolymorphicSerializer<*>).descriptor
            else -> {
                // Any index outside 0 to 15, negatives included, lands here and needs this target
                // type.
                // The descriptor's hash code, computed from its type parameter descriptors.
                val descriptor = target as SerialDescriptor
                descriptor.hashCode()
            }
        }
    }
}
