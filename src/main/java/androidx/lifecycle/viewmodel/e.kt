@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.lifecycle.viewmodel

/**
 * Mutable [CreationExtras] whose entries can be set after creation.
 *
 * @param initialExtras values to pre-populate
 */
internal class e(
    initialExtras: CreationExtras = CreationExtras.Empty,
) : CreationExtras() {
    init {
        // Copies in initialExtras' entries. A later b call with the same key replaces its value.
        map.putAll(initialExtras.map)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> get(key: Key<T>): T? = map[key] as T?

    fun <T> b(
        key: Key<T>,
        value: T,
    ) {
        map[key] = value
    }
}
