/*
 * Declares a session-time data source contract that specifies no members.
 */
package com.welbezo.shared.sessiontime.domain.data.source

interface SessionTimeDataSource {
}
