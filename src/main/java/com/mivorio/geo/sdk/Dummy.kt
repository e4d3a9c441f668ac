/*
 * Declares a public singleton object that has no members.
 */
package com.mivorio.geo.sdk

public object Dummy
