/*
 * LiveData that hands each set value to every observer once. Each observer is wrapped in a
 * PendingEventObserver, and setValue arms every wrapper before it dispatches. When LiveData
 * delivers the last value again, for example after a lifecycle restart, the wrapper is no longer
 * armed and drops it. The wrapper set blocks double registration and lets removeObserver take
 * either a wrapper or the raw observer.
 */
package com.welbezo.sportsbook.android.kyc.idcomply.core.base

import androidx.annotation.MainThread
import androidx.collection.ArraySet
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

open class SingleLiveEvent<T>: MutableLiveData<T>() {

    private val observers = ArraySet<PendingEventObserver<T>>()
    /**
     * With Normal, setValue never sets pending, so a value set while nobody observes is not
     * replayed to later observers.
     */
    private val config: ObserverMode =
        ObserverMode.Normal

    // Set when a value arrives before anyone observes; the next observer then receives it.
    private var pending = false

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // The check is by identity, so registering the same observer instance again is ignored,
        // even under another owner.
        if (observers.find { it.observer === observer } != null) {
            return
        }

        val eventObserver = PendingEventObserver(observer)
        // Only the first observer after an unobserved value gets it, because the flag is cleared
        // here.
        if (pending) {
            pending = false
            eventObserver.setPending()
        }
        observers.add( eventObserver )
        super.observe(owner, eventObserver )
    }

    override fun observeForever(observer: Observer<in T>) {
        if (observers.find { it.observer === observer } != null) return
        val eventObserver = PendingEventObserver(observer)
        observers.add( eventObserver )
        super.observeForever(eventObserver)
    }

    override fun removeObserver(observer: Observer<in T>) {
        // LiveData's own removeObservers(owner) passes the registered wrapper, which is removed
        // directly here.
        if (observer is PendingEventObserver<*>) {
            if (observers.remove(observer as PendingEventObserver<T>)) {
                super.removeObserver(observer)
                return
            }
        }

        val iterator = observers.iterator()
        while (iterator.hasNext()) {
            val wrapper = iterator.next()
            // Otherwise the wrapper around the raw observer is looked up; there is at most one
            // because observe rejects duplicates.
            if (wrapper.observer == observer) {
                iterator.remove()
                super.removeObserver(wrapper)
                break
            }
        }
    }

    @MainThread
    override fun setValue(value: T?) {
        if (config == ObserverMode.PreferFirstObserver && observers.isEmpty()) {
            pending = true
        }
        // postValue also ends up here on the main thread, so posted values are armed the same way
        // before dispatch.
        observers.forEach { it.setPending() }
        super.setValue(value)
    }

}
