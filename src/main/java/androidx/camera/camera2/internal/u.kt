/*
 * Runs one of three actions chosen by kind, with d, c and b read differently for each: handing a
 * new task to an executor, dispatching a lifecycle event once, or applying an opt-out flag to a
 * client.
 */
package androidx.camera.camera2.internal

class u : Runnable {
    @JvmField val a: Int
    @JvmField val d: Any?
    @JvmField var b: Boolean = false
    @JvmField val c: Any?

    constructor(registry: androidx.lifecycle.F, event: androidx.lifecycle.r) {
        this.a = 1
        this.c = registry
        this.d = event
    }

    constructor(client: com.amplitude.api.j?, target: com.amplitude.api.j?, optOut: Boolean) {
        this.a = 2
        this.d = client
        this.c = target
        this.b = optOut
    }

    constructor(owner: v?, executor: androidx.camera.core.impl.utils.executor.j?) {
        this.a = 0
        this.d = owner
        this.b = false
        this.c = executor
    }

    override fun run() {
        when (this.a) {
            0 -> {
                // Wraps this runnable in a new task and hands it to the executor in c.
                val task = androidx.activity.m(this, 5)
                (this.c as androidx.camera.core.impl.utils.executor.j).execute(task)
                return
            }
            1 -> {
                // Dispatches the event only once.
                if (!this.b) {
                    (this.c as androidx.lifecycle.F).g(this.d as androidx.lifecycle.r)
                    this.b = true
                }
                return
            }
            else -> {
                val client = this.d as com.amplitude.api.j
                // Skips the update when s.c returns true for the client's d.
                if (!com.amplitude.api.s.c(client.d)) {
                    val optOut = this.b
                    (this.c as com.amplitude.api.j).i = optOut
                    client.c.V("opt_out", if (optOut) 1L else 0L)
                }
                return
            }
        }
    }
}
