/*
 * Wraps a successful value; destructuring gives the value and a null error.
 */
package com.mivorio.geo.sdk

public class Success<V>(val value: V): OBResult<V, OBGeoException>() {
    override operator fun component1(): V = value

    override operator fun component2(): OBGeoException? = null
}
