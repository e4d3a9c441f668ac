package com.welbezo.shared.core

import com.welbezo.shared.core.logging.timedLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Publisher that turns a kotlin flow into a delegate-based interface.
 *
 * @param coroutineScope scope that this publisher exists in
 * @param flow the flow to consume
 */
public abstract class SdkPublisher<T>(
    private val coroutineScope: CoroutineScope,
    private val flow: Flow<T>
) {

    private var lastMessage: T? = null
    private var job: Job? = null
    private val delegates = mutableSetOf<T.() -> Unit>()

    /**
     * Delegates are held in a set, so registering the same lambda twice has no effect. The
     * returned function unregisters it.
     */
    public fun addHandler(delegate: T.() -> Unit): () -> Unit {
        delegates.add(delegate)
        val currentJob = job
        if (currentJob == null || !currentJob.isActive) {
            // Collection runs in its own Main scope, not coroutineScope; only removeHandler and
            // stop cancel it.
            job = CoroutineScope(Dispatchers.Main).launch {
                flow.collect { message ->
                    delegates.toList().forEach { it.invoke(message) }
                    // Kept for replay to handlers added while collection is running.
                    lastMessage = message
                }
            }
        } else {
            // The flow has already started, so a new consumer may have missed the last
            // message; hand it the last one right away
            lastMessage?.let { delegate.invoke(it) }
        }
        return { removeHandler(delegate) }
    }

    public fun removeHandler(delegate: T.() -> Unit) {
        delegates.remove(delegate)
        // Once the last handler leaves, collection stops and the replay value is dropped, so the
        // next handler restarts the flow.
        if (delegates.isEmpty()) {
            job?.cancel()
            lastMessage = null
        }
    }

    /**
     * Consumes the flow with a single delegate; only one consumption may run at a time.
     */
    @Deprecated("Use addHandler instead")
    public fun consumeWithDelegate(delegate: T.() -> Unit) {
        // Shares job with addHandler, so this throws while handlers are collecting.
        if (job?.isActive == true) {
            error("You must stop the previous consumption before creating a new one")
        }
        job = CoroutineScope(Dispatchers.Main).launch {
            flow.collect {
                timedLog("CorePublisher Commonize Start")
                delegate.invoke(it)
            }
        }
    }

    /**
     * Stops the job that consumes the data
     */
    public fun stop() {
        kotlin.runCatching {
            job?.cancel()
        }.onFailure { e ->
            e.printStackTrace()
        }
    }

    public fun asFlow(): Flow<T> {
        return flow
    }

    public fun combineWrapper(): KotlinCombineFlowWrapper<T> {
        return KotlinCombineFlowWrapper(
            coroutineScope,
            flow
        )
    }
}
