/*
 * Contract for reading and replacing three nullable strings: the latest successful black box, the
 * latest black box and the device UUID.
 */
package com.welbezo.shared.location.domain.repository

interface BlackBoxRepository {
    fun getLatestSuccessfulBlackBox(): String?
    fun setLatestSuccessfulBlackBox(value: String?)
    fun getLatestBlackbox(): String?
    fun setLatestBlackbox(value: String?)
    fun getDeviceUUID(): String?
    fun setDeviceUUID(value: String?)
}
