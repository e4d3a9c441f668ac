// Stand-in for the Salesforce In-App Messaging SDK (com.salesforce.android.smi, no registry serves it): holds one
// instance made from an argument; the idempotent form makes a new one (destroying the old) when the argument differs.
package com.salesforce.android.smi.common.internal.util

open class SingletonHolder<T, A>(
    private val creator: (A) -> T,
    private val destructor: ((T) -> Unit)? = null,
    private val argumentMismatch: ((A?, A) -> Boolean)? = null,
) {
    @Volatile
    private var instance: T? = null

    @Volatile
    private var argument: A? = null

    fun getInstance(arg: A): T = instance ?: synchronized(this) {
        instance ?: creator(arg).also {
            instance = it
            argument = arg
        }
    }

    fun getIdempotentInstance(arg: A): T = synchronized(this) {
        val current = instance
        if (current != null && argumentMismatch?.invoke(argument, arg) != true) {
            current
        } else {
            current?.let { destructor?.invoke(it) }
            creator(arg).also {
                instance = it
                argument = arg
            }
        }
    }

    fun destroyInstance() = synchronized(this) {
        instance?.let { destructor?.invoke(it) }
        instance = null
        argument = null
    }
}
