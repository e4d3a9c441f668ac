/*
 * Coroutine exception handler that picks its behaviour from the tag a, which the constructor sets;
 * b holds the constructor's argument. Tag 0 drops exceptions. Tag 1 logs and, unless the exception
 * is a cancellation, passes a START API response built from the exception to stepUp.d.i. Tag 2
 * logs the stack trace and, for anything but cancellation, sends an error event and UNKNOWN_ERROR
 * through the scanner fragment. Tag 3 posts an UNKNOWN_ERROR result through the view model. Tag 4
 * forwards the exception to the element held in the reference. Every constructor passes z.a to the
 * base class.
 */
package coil

import android.util.Log
import com.dalratix.docv.capturesdk.api.ResponseCode
import com.dalratix.docv.capturesdk.common.network.model.ApiType
import com.dalratix.docv.capturesdk.common.upload.t
import com.dalratix.docv.capturesdk.common.utils.ExtensionsKt
import com.dalratix.docv.capturesdk.feature.base.presentation.ui.BaseFragment
import com.dalratix.docv.capturesdk.feature.scanner.presentation.ui.ScannerFragment
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.L
import kotlinx.coroutines.test.x
import kotlinx.coroutines.z

class m : kotlin.coroutines.a, kotlinx.coroutines.A {
    /**
     * Fixed per instance at 0 to 4; the constructors are not declared in tag order.
     */
    @JvmField
    val a: Int

    /**
     * Its runtime type always matches the tag, which lets handleException cast it back safely for
     * that branch.
     */
    @JvmField
    val b: Any

    constructor(stepUp: com.dalratix.docv.capturesdk.common.stepup.e) : super(z.a) {
        a = 1
        b = stepUp
    }

    constructor(fragment: ScannerFragment) : super(z.a) {
        a = 2
        b = fragment
    }

    constructor(viewModel: com.dalratix.docv.capturesdk.feature.scanner.presentation.viewmodel.j) : super(z.a) {
        a = 3
        b = viewModel
    }

    constructor(loader: n) : super(z.a) {
        a = 0
        b = loader
    }

    constructor(ref: L<*>) : super(z.a) {
        a = 4
        b = ref
    }

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        when (a) {
            // Tag 0 swallows the exception without logging.
            0 -> {
            }
            1 -> {
                com.dalratix.docv.capturesdk.common.logger.a.c("SDLT_SUT", "stepUpExceptionHandler called")
                // Cancellation is only logged, so a cancelled step-up never produces an error
                // response.
                if (exception is CancellationException) {
                    com.dalratix.docv.capturesdk.common.logger.a.c("SDLT_SUT", "CancellationException")
                } else {
                    val stepUp = b as com.dalratix.docv.capturesdk.common.stepup.e
                    stepUp.d.i(stepUp.e, ExtensionsKt.getApiResponse(exception, ApiType.START))
                }
            }
            2 -> {
                com.google.android.gms.internal.mlkit_common.a.j(
                    "exceptionHandler called msg: ",
                    Log.getStackTraceString(exception),
                    "SDLT_SF"
                )
                // As with tag 1, cancellation is logged with its message, and no event or response
                // code is sent.
                if (exception is CancellationException) {
                    com.dalratix.docv.capturesdk.common.logger.a.c(
                        "SDLT_SF",
                        "CancellationException: cause - " + exception.localizedMessage
                    )
                } else {
                    // Builds type and message attributes, with the full stack trace as the
                    // message, and spreads them as varargs into fragment.j.
                    val pairs = kotlin.collections.A.l(
                        Pair("type", "unknown"),
                        Pair("message", Log.getStackTraceString(exception))
                    ).toTypedArray()
                    val fragment: BaseFragment = b as ScannerFragment
                    fragment.j("error", *pairs)
                    fragment.k().n(ResponseCode.UNKNOWN_ERROR)
                }
            }
            // Tag 3 does not single out cancellation: every exception, CancellationException
            // included, posts UNKNOWN_ERROR with the stack trace appended.
            3 -> {
                com.google.android.gms.internal.mlkit_common.a.j(
                    "Exception handled: ",
                    exception.localizedMessage,
                    "SDLT_SVM"
                )
                (b as com.dalratix.docv.capturesdk.feature.scanner.presentation.viewmodel.j).q
                    .i(t(ResponseCode.UNKNOWN_ERROR, "exceptionHandler: " + Log.getStackTraceString(exception)))
            }
            else -> {
                // The reference's element must already be set and be an x. A null element makes
                // the !! throw NullPointerException inside the handler.
                val element = (b as L<*>).element!!
                (element as x).w0(exception)
            }
        }
    }
}
