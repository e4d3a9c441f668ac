package com.welbezo.shared.location.domain.repository

/**
 * Every value is nullable, so callers must handle one that was never set.
 */
interface BlackBoxRepository {
    var latestSuccessfulBlackBox: String?
    var latestBlackbox: String?
    var deviceUUID: String?
}
