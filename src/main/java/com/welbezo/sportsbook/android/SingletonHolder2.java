/*
 * Holds one eagerly created instance in a public static final field.
 */
package com.welbezo.sportsbook.android;

public final class SingletonHolder2 {
   public static final SingletonHolder2 instance = new SingletonHolder2();
}
