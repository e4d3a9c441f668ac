package com.welbezo.shared.core

/**
 * Cast [Any?] to [T].
 *
 * Instead of
 * ```val foo = anyVariable as String```
 * just do
 * ```val foo = anyVariable.castAs<String>()```
 *
 * @throws [ClassCastException] if this is not an instance of [T] or is null
 */
inline fun <reified T> Any?.castAs(): T =
    (this as? T) ?: throw ClassCastException("$this is not of expected class ${T::class.simpleName}")
