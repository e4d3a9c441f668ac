/*
 * Requires implementers to expose a type name as a String.
 */
package com.welbezo.shared.core

public interface TypeDefinition {

    public val type: String
}
