/*
 * Runs one of several collection strategies, chosen by the integer kind and applied to an untyped
 * source. Kinds 0 to 6 collect the source through a wrapping collector that forwards to the
 * caller's collector. Kind 7 emits the source itself. Kind 8 collects through a wrapper built
 * around a fresh object. Any other kind runs the source as a suspend block inside a
 * coroutineScope. The casts are not checked against kind, so a source that does not match its kind
 * fails with a ClassCastException only when collect runs.
 */
package coil.compose

import androidx.compose.ui.geometry.Size
import com.welbezo.lifecycle.domain.actions.ResumedStateFilter
import com.welbezo.sportsbook.android.auth.AccountStateHolder
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.SpinPhaseFlowMapper
import com.welbezo.sportsbook.android.fancash.convertfancash.BalanceMapper
import com.welbezo.sportsbook.android.fancash.convertfancash.ConvertFanCashFlowCollector
import com.welbezo.sportsbook.android.support.EndUserEntryFilter
import com.welbezo.sportsbook.android.support.ErrorEventFilter
import com.welbezo.sportsbook.android.viewmodels.KycSkipFilterCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// One Flow type whose collect behaviour is chosen by [kind]; [source] is what that variant reads from.
class DispatchingFlow(
    val source: Any?,
    val kind: Int
) : Flow<Any?> {
    /**
     * Dispatch happens again on every collect call, so each collection starts over and nothing is
     * shared between collections.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> (source as Flow<Size>).collect(SizeMappingCollector(collector))
            1 -> (source as Flow<Any?>).collect(ResumedStateFilter(collector))
            2 -> (source as Flow<Any?>).collect(SpinPhaseFlowMapper(collector))
            3 -> (source as BalanceMapper).collect(ConvertFanCashFlowCollector(collector))
            4 -> (source as Flow<Any?>).collect(ErrorEventFilter(collector))
            5 -> (source as BalanceMapper).collect(EndUserEntryFilter(collector))
            6 -> (source as AccountStateHolder).collect(KycSkipFilterCollector(collector))
            // Emits exactly one value, even when source is null, then completes.
            7 -> collector.emit(source)
            8 -> {
                // Created inside collect, so each collection gets its own instance.
                val signal = kotlin.jvm.internal.J()
                (source as Flow<Any?>).collect(kotlinx.coroutines.flow.b1(signal, collector))
            }
            else -> coroutineScope {
                (source as suspend CoroutineScope.(FlowCollector<Any?>) -> Unit).invoke(this, collector)
            }
        }
    }

    /**
     * Maps the block form to kind 9, which reaches the else branch; so does any other kind outside
     * 0 to 8.
     */
    constructor(block: suspend CoroutineScope.(FlowCollector<Any?>) -> Unit) : this(block, 9)
}
