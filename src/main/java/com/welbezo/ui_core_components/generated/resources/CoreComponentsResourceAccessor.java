/*
 * Holds two shared instances of a class with no state, so they can be told apart only by identity.
 */
package com.welbezo.ui_core_components.generated.resources;

public final class CoreComponentsResourceAccessor {
   public static final CoreComponentsResourceAccessor defaultInstance = new CoreComponentsResourceAccessor();
   public static final CoreComponentsResourceAccessor alternateInstance = new CoreComponentsResourceAccessor();
}
