package com.velvetec.idcomplysdk.databinding

import android.view.View

/**
 * The view with [id] under this one; a binding's required view, so a layout without it fails
 * here, naming the id, as generated bindings do.
 */
internal fun <T : View> View.requireView(id: Int): T =
    findViewById(id) ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
