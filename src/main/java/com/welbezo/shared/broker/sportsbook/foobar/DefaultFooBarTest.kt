/*
 * Empty implementation of FooBarTest with no members or behaviour.
 */
package com.welbezo.shared.broker.sportsbook.foobar

class DefaultFooBarTest : FooBarTest
