package com.mivorio.geo.sdk

/**
 * Holds the access key that later SDK calls read.
 */
interface MivoRioSDK {

    suspend fun init(newKey: String): OBResult<Unit, OBGeoException>

    /**
     * The access key stored by [init].
     *
     * @throws InvalidAccessKeyException Thrown if [init] has not yet stored an access key.
     */
    fun getAccessKey(): String
}
