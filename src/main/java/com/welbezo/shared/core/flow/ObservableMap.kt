/*
 * Wraps a MutableMap so that each suspending write changes the map under a mutex and then signals
 * updateFlow. That signal drives two things: valueFlow, a StateFlow of snapshots of the values,
 * and invokeUpdates, which calls every registered MapObserver. The plain MutableMap overrides act
 * on the map directly, with no locking and no signal.
 */
package com.welbezo.shared.core.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ObservableMap<K, V>(
    private val map: MutableMap<K, V>,
    private val coroutineScope: CoroutineScope = GlobalScope
) : MutableMap<K, V> {
    private val updateFlow: MutableSharedFlow<Unit> = sharedFlow()
    /**
     * Each signal on updateFlow runs invokeUpdates. Sharing starts eagerly in coroutineScope, so
     * observers are called even when nothing collects this flow.
     */
    private val _invokeUpdates: SharedFlow<Unit> = updateFlow.map { invokeUpdates() }.shareIn(
        coroutineScope, SharingStarted.Eagerly
    )

    private val mutex = Mutex()
    /**
     * transformLatest cancels a copy still in progress when a newer signal arrives. The StateFlow
     * starts as an empty list and runs only while it has subscribers.
     */
    val valueFlow: StateFlow<List<V>> =
        updateFlow.transformLatest {
            // The first copy runs without the lock. If it throws, for example because a plain
            // override changed the map during iteration, the copy is retried under the mutex,
            // which keeps the suspending writers out.
            try {
                val list = ArrayList<V>()
                list.addAll(map.values)
                emit(list)
            } catch (ex: Throwable) {
                // Fall back to copying the values while holding the lock
                mutex.withLock {
                    emit(map.values.toList())
                }
            }
        }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), emptyList())

    interface MapObserver {
        fun update()
    }

    // Replaced as a whole on each add, so iteration always runs over an unchanging snapshot.
    private var _observers = listOf<MapObserver>()

    internal fun invokeUpdates() {
        _observers.forEach { it.update() }
    }

    /**
     * The lock covers only the map change, so each async writer emits its signal after the mutex
     * is released.
     */
    private suspend fun withLock(block: () -> Unit) = mutex.withLock { block() }

    fun addObserver(observer: MapObserver) {
        // Building a new list leaves any forEach already running in invokeUpdates on the old list.
        // Adding the same observer twice means it is called twice per signal.
        _observers = _observers + observer
    }

    override fun clear() {
        map.clear()
    }

    suspend fun clearAsync() {
        withLock { map.clear() }
        updateFlow.tryEmit(Unit)
    }

    override fun containsKey(key: K): Boolean {
        return map.containsKey(key)
    }

    override fun containsValue(value: V): Boolean {
        return map.containsValue(value)
    }

    override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
        get() = map.entries

    override fun get(key: K): V? {
        return map[key]
    }

    override val keys: MutableSet<K>
        get() = map.keys

    override val size: Int
        get() = map.size

    /**
     * The copy is taken without the lock.
     */
    val value: List<V>
        get() = map.values.toList()

    /**
     * A copy of the map is taken while holding the lock and returned.
     */
    suspend fun getValueLocked(): Map<K, V> = mutex.withLock { map.toMap() }

    override val values: MutableCollection<V>
        get() = map.values

    suspend fun getValuesLocked(): List<V> = mutex.withLock { map.values.toList() }

    override fun isEmpty(): Boolean {
        return map.isEmpty()
    }

    override fun put(key: K, value: V): V? {
        return map.put(key, value)
    }

    override fun putAll(from: Map<out K, V>) {
        map.putAll(from)
    }

    suspend fun putAllAsync(from: Map<out K, V>) {
        withLock { map.putAll(from) }
        updateFlow.tryEmit(Unit)
    }

    suspend fun putAsync(key: K, value: V): V? {
        try {
            withLock { map.put(key, value) }
            updateFlow.tryEmit(Unit)
        } catch (ex: Throwable) {
            // Failures, including cancellation, are passed on to the caller
            throw ex
        }
        // The result is always null, whatever value the key held before.
        return null
    }

    override fun remove(key: K): V? {
        return map.remove(key)
    }

    suspend fun removeAsync(key: K): V? {
        withLock { map.remove(key) }
        updateFlow.tryEmit(Unit)
        return null
    }
}
