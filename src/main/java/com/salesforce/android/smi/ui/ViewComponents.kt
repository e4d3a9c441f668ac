/*
 * Provides a Compose hook for drawing each chat feed entry, which implementations can override.
 */
package com.salesforce.android.smi.ui

import androidx.compose.runtime.Composable

public interface ViewComponents {
  @Composable
  public fun ChatFeedEntry(entry: ChatFeedEntry, content: @Composable () -> Unit) {
    content()
  }

  public companion object {
    /**
     * Overrides nothing, so each entry renders its given content unchanged.
     */
    public val default: ViewComponents = object : ViewComponents {
    }
  }
}
