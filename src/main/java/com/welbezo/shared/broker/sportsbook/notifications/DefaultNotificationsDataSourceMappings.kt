/*
 * Declares an empty mappings class that holds no members or logic.
 */
package com.welbezo.shared.broker.sportsbook.notifications

class DefaultNotificationsDataSourceMappings {
}
