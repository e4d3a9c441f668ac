/*
 * Maps a raw link string to a NavigationPath by checking prefixes and a config-held override map
 * in a fixed order. The first branch that matches decides the result, and any link that matches no
 * branch becomes a plain DeepLink.
 */
package com.welbezo.shared.cards.usecases

import com.welbezo.shared.cards.domain.ldConfig.DomainCardsConfigAccess
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.core.extensions.isExternalUrl

class DefaultCreateNavigationPathUseCase(
    private val domainCardsConfigAccess: DomainCardsConfigAccess
) : CreateNavigationPathUseCase {
    override fun invoke(
        link: String
    ): NavigationPath {
        val deeplinkOverrides =
            domainCardsConfigAccess.clientSbPlayerPagesConfig.deeplinkOverrides
        val overrideLink = deeplinkOverrides[link]
        return when {
            // A prefixed link matches only when the text after the prefix passes isExternalUrl.
            // Otherwise it falls through the later branches and ends as a DeepLink with its prefix
            // kept.
            link.startsWith("ExternalLink:") &&
                link.substringAfter("ExternalLink:").isExternalUrl() ->
                NavigationPath.ExternalPath(link.substringAfter("ExternalLink:"))
            link.startsWith("AppLink:") &&
                link.substringAfter("AppLink:").isExternalUrl() ->
                NavigationPath.AppURL(link.substringAfter("AppLink:"))
            // An override applies only when the config is enabled and the exact link is a key in
            // the map. Because it is checked before the "playerPage/" prefix, the override wins
            // over the link's own player page.
            domainCardsConfigAccess.clientSbPlayerPagesConfig.enabled && overrideLink != null -> {
                val newLink = overrideLink.replace("playerPage/", "")
                NavigationPath.PlayerPage(newLink)
            }
            link.startsWith("playerPage/") -> {
                // The replace call strips every occurrence of the prefix, not only the leading
                // one. For example, "playerPage/abc" becomes PlayerPage("abc").
                val newLink = link.replace("playerPage/", "")
                NavigationPath.PlayerPage(newLink)
            }
            else ->
                NavigationPath.DeepLink(link)
        }
    }
}
