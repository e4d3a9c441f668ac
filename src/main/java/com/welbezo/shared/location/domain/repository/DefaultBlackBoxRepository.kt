package com.welbezo.shared.location.domain.repository

/**
 * Values live in memory only: each starts null and is lost once this instance is dropped.
 */
class DefaultBlackBoxRepository : BlackBoxRepository {
    private var _latestSuccessfulBlackBox: String? = null
    private var _latestBlackBox: String? = null
    private var _deviceUUID: String? = null

    override var latestSuccessfulBlackBox: String?
        get() = _latestSuccessfulBlackBox
        set(value) {
            _latestSuccessfulBlackBox = value
        }

    override var latestBlackbox: String?
        get() = _latestBlackBox
        set(value) {
            _latestBlackBox = value
        }

    override var deviceUUID: String?
        get() = _deviceUUID
        set(value) {
            _deviceUUID = value
        }
}
