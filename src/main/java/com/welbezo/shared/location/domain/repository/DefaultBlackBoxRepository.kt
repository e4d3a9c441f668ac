/*
 * Keeps the three black-box values in plain fields held only in memory, so each starts as null in
 * every new instance. Each getter returns exactly what its matching setter last stored. Setters
 * overwrite unconditionally, and passing null clears the value.
 */
package com.welbezo.shared.location.domain.repository

class DefaultBlackBoxRepository : BlackBoxRepository {
    private var _latestSuccessfulBlackBox: String? = null
    private var _latestBlackBox: String? = null
    private var _deviceUUID: String? = null

    override fun getLatestSuccessfulBlackBox(): String? = _latestSuccessfulBlackBox

    override fun setLatestSuccessfulBlackBox(value: String?) {
        _latestSuccessfulBlackBox = value
    }

    override fun getLatestBlackbox(): String? = _latestBlackBox

    override fun setLatestBlackbox(value: String?) {
        _latestBlackBox = value
    }

    override fun getDeviceUUID(): String? = _deviceUUID

    override fun setDeviceUUID(value: String?) {
        _deviceUUID = value
    }
}
