/*
 * Reports its own class name as the type, identical for every T.
 */
package com.welbezo.shared.core

class DefaultTypeDef<T> : TypeDefinition{
    override val type: String = DefaultTypeDef::class.simpleName.orEmpty()
}
