/*
 * Creates one shared instance of a class with no fields or methods.
 */
package com.welbezo.ui_theme.generated.resources;

public final class ThemeResourceAccessor {
   public static final ThemeResourceAccessor instance = new ThemeResourceAccessor();
}
