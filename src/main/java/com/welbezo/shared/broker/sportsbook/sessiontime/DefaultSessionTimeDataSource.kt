/*
 * Implements SessionTimeDataSource, keeping a DefaultSessionTimeDataSourceMappings instance in a
 * private field.
 */
package com.welbezo.shared.broker.sportsbook.sessiontime

import com.welbezo.shared.sessiontime.domain.data.source.SessionTimeDataSource

class DefaultSessionTimeDataSource(private val mappings: DefaultSessionTimeDataSourceMappings) :
    SessionTimeDataSource {

}
