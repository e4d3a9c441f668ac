/*
 * Converts a link string into a navigation path.
 */
package com.welbezo.shared.cards.usecases

import com.welbezo.shared.commonui.navigation.NavigationPath

interface CreateNavigationPathUseCase {
    operator fun invoke(link: String): NavigationPath
}
