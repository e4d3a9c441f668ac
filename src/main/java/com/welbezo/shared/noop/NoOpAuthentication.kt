/*
 * Declares an empty class with no members or constructor parameters.
 */
package com.welbezo.shared.noop

class NoOpAuthentication
