/*
 * Holds the ordered list of sections that make up one debug screen.
 */
package com.welbezo.shared.debugmenu.model

data class DebugScreenData(val sections: List<DebugScreenSection>)
