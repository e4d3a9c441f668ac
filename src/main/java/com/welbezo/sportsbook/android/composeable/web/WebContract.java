/*
 * An interface in the web package that declares no members.
 */
package com.welbezo.sportsbook.android.composeable.web;

public interface WebContract {
}
