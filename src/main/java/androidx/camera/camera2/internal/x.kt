/*
 * Observes values and routes each to one handler picked by kind: 0 passes it to y.l, 1 casts it
 * for CameraManager.b, and any other kind treats it as a ResponseCode, then logs it and hands it
 * to the activity's q.
 */
package androidx.camera.camera2.internal

import com.dalratix.docv.capturesdk.api.ResponseCode
import com.dalratix.docv.capturesdk.common.logger.a
import com.dalratix.docv.capturesdk.common.utils.CameraManager
import com.dalratix.docv.capturesdk.feature.orchestrator.presentation.ui.OrchestratorActivity

class x(target: Any?, kind: Int) : androidx.lifecycle.Q<Any?> {
    @JvmField val a_3: Int = kind
    @JvmField val b: Any? = target

    override fun a(value: Any?) {
        val target = this.b
        when (this.a_3) {
            0 -> {
                (target as y).l(value)
                return
            }
            1 -> {
                CameraManager.b(target as CameraManager, value as androidx.camera.view.k)
                return
            }
            else -> {
                val code = value as ResponseCode
                val activity = target as OrchestratorActivity
                a.c("SDLT_OA", "activityCaller received: " + code)
                activity.q(code)
                return
            }
        }
    }
}
