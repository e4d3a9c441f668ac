/*
 * Interface declaring no members, implemented by DefaultFooBarTest.
 */
package com.welbezo.shared.broker.sportsbook.foobar

interface FooBarTest
