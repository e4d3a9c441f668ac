/*
 * Empty abstract class with no members, usable only as a supertype or a type.
 */
package com.welbezo.sportsbook.android.viewmodels;

public abstract class ViewModelBase {}
