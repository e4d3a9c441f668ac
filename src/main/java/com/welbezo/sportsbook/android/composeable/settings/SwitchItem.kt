package com.welbezo.sportsbook.android.composeable.settings

data class SwitchItem(
    val title: String,
    val description: String,
    val id: String,
    val checked: Boolean
) {
    // A switch is always enabled; that state is part of its hash and text form.
    override fun hashCode(): Int =
        31 * (31 * (31 * (31 * title.hashCode() + description.hashCode()) + id.hashCode()) + checked.hashCode()) +
            true.hashCode()

    override fun toString(): String =
        "Switch(title=$title, description=$description, id=$id, checked=$checked, enabled=true)"
}
