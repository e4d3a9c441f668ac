/*
 * Sealed result type that destructures into a nullable value and a nullable error.
 */
package com.mivorio.geo.sdk

sealed class OBResult<out V, out E : OBGeoException> {
    abstract operator fun component1(): V?
    abstract operator fun component2(): E?
}
