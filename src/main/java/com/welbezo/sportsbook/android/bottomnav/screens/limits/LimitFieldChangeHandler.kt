package com.welbezo.sportsbook.android.bottomnav.screens.limits

class LimitFieldChangeHandler(
    val onButtonClicked: ((String) -> Unit)?,
    val onExpandButton: LimitInputStateHolder,
    val switchingField: Int,
) : (String) -> Unit {

    override fun invoke(str: String) {
        when (switchingField) {
            0 -> {
                onButtonClicked?.invoke(str)
                // Every switchingField value runs the same steps, and
                // the callback runs before expanded and text are set.
                val stateHolder = onExpandButton
                stateHolder.isExpanded.value = true
                stateHolder.text.value = str
            }
            else -> {
                onButtonClicked?.invoke(str)
                val stateHolder = onExpandButton
                stateHolder.isExpanded.value = true
                stateHolder.text.value = str
            }
        }
    }
}
