/*
 * Declares an empty class with no members, state or behaviour.
 */
package com.welbezo.shared.broker.sportsbook.noop

class Noop
