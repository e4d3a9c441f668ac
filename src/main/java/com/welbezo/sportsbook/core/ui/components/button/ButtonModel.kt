package com.welbezo.sportsbook.core.ui.components.button

/**
 * A button's model, as handed to the predicates that decide a button's state.
 */
interface ButtonModel
