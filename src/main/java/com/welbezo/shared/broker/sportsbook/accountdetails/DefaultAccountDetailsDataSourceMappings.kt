/*
 * Declares an empty class with no members, so nothing here runs.
 */
package com.welbezo.shared.broker.sportsbook.accountdetails

class DefaultAccountDetailsDataSourceMappings
