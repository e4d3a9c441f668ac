package androidx.lifecycle.viewmodel

/**
 * Mutable [c] whose entries can be set after creation.
 *
 * @param initialExtras values to pre-populate
 */
internal class e(
    initialExtras: c = a.b,
) : c() {
    init {
        // Copies in initialExtras' entries. A later b call with the same key replaces its value.
        a_3.putAll(initialExtras.a_3)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> a(key: b<T>): T? = a_3[key] as T?

    fun <T> b(
        key: b<T>,
        value: T,
    ) {
        a_3[key] = value
    }
}
