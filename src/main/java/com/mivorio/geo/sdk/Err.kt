/*
 * Failed result variant: destructuring gives a null value first and the held exception second.
 */
package com.mivorio.geo.sdk

public class Err<out V> internal constructor(
    public val error: OBGeoException
) : OBResult<V, OBGeoException>() {

  override operator fun component1(): V? = null

  override operator fun component2(): OBGeoException = error
}
