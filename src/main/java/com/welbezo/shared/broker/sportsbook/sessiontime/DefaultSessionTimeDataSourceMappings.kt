/*
 * Declares the mappings type that DefaultSessionTimeDataSource receives in its constructor.
 */
package com.welbezo.shared.broker.sportsbook.sessiontime

class DefaultSessionTimeDataSourceMappings {

}
