/*
 * Defers a logo tap according to the stored kind. Kind 0 delegates to a static handler. The other
 * kinds read the header image's link and, only when it is non-null, pass it to the stored
 * Function1: as a raw String for kind 1, or wrapped in a LinkClick otherwise.
 */
package com.welbezo.shared.ui.components.topbar;

import com.welbezo.shared.core.commonui.HeaderImage;
import com.welbezo.shared.ui.components.text.LinkClick;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TopBarLogoLambda implements Function0 {
    public final int kind;
    public final HeaderImage image;
    public final Function1 onClick;

    public TopBarLogoLambda(HeaderImage headerImage, Function1 onClick, int kind) {
        this.kind = kind;
        this.image = headerImage;
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return TopBarLogosWithHeaderImagesKt.invokeLinkClick(this.image, this.onClick);
            case 1:
                String linkUrl = this.image.getLinkUrl();
                // A null link skips the callback and still returns Unit, so an image without a
                // link makes the tap a no-op.
                if (linkUrl != null) {
                    this.onClick.invoke(linkUrl);
                }
                return Unit.INSTANCE;
            default:
                String linkUrl2 = this.image.getLinkUrl();
                if (linkUrl2 != null) {
                    // Unlike kind 1, the callback here receives a LinkClick object wrapping the
                    // link, not the String itself.
                    LinkClick click = new LinkClick(linkUrl2);
                    this.onClick.invoke(click);
                }
                return Unit.INSTANCE;
        }
    }
}
