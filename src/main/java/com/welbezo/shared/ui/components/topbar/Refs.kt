package com.welbezo.shared.ui.components.topbar

/** Identifiers for the top bar's named parts. */
enum class Refs { UpButton, Title }
