package androidx.media3.exoplayer.analytics

import android.view.View
import androidx.compose.runtime.MutableState
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/**
 * Shared callback implementation; [type] selects the behavior and [target] is the object
 * the callbacks work on.
 * The app's window insets listener of the merged class (fMerged in f.kt keeps its other callbacks).
 */
class f : OnApplyWindowInsetsListener {
  /**
   * Each callback casts target to its own class, so a wrong type and target pair fails with
   * ClassCastException only when called.
   */
  val target: Any?
  val type: Int

  constructor(target: Any?, type: Int) {
    this.target = target
    this.type = type
  }

  override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
    // Stores whether the IME (type mask 8) is visible in the state and returns the insets as received.
    val value = insets.isVisible(WindowInsetsCompat.Type.ime())
    (target as MutableState<Boolean>).value = value
    return insets
  }
}
