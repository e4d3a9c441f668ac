package androidx.versionedparcelable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.Checkbox
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import com.welbezo.sportsbook.android.fancash.marketplace.OfferCardContent2
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.theme.LabelRegular
import com.welbezo.sportsbook.android.theme.textPrimary

/**
 * The app's own Compose helpers that the original build merged into this package (AndroidX
 * versionedparcelable has no class `a`). Only the members that built callers use are here.
 */
object a {
    /**
     * The betslip keyboard's apply-to-all row (androidx.work.G.a): a checkbox that applies the
     * stake to all straight bets, and the keyboard's Done action.
     */
    @Composable
    @JvmStatic
    fun e(modifier: Modifier, checked: Boolean, onCheckedChange: (Boolean) -> Unit, onDone: () -> Unit) {
        Row(modifier, verticalAlignment = Alignment.CenterVertically) {
            Row(
                Modifier.weight(1f).toggleable(value = checked, role = Role.Checkbox, onValueChange = onCheckedChange),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Checkbox(checked = checked, onCheckedChange = null)
                Text(
                    text = stringResource(R.string.apply_to_all_straights),
                    color = MaterialTheme.colors.textPrimary,
                    style = LabelRegular,
                )
            }
            TextButton(onClick = onDone) {
                Text(text = stringResource(R.string.done))
            }
        }
    }

    /**
     * One FanCash marketplace offer card (OfferCardItemContent): the content background (image,
     * colour), the offer's image and description, and below it the call-to-action strip on the
     * details background. Its body is OfferCardContent2; here the defaults are filled in: the
     * description colour (Unspecified) is the primary text colour, the details link text (null)
     * is the string offer_card_details.
     */
    @Composable
    @JvmStatic
    fun l(
        modifier: Modifier?,
        imageUrl: String?,
        backgroundColor: Color?,
        imagePainter: AsyncImagePainter,
        title: String,
        titleColor: Color,
        detailsText: String?,
        onClick: () -> Any?,
        buttonImageUrl: String?,
        buttonColor: Color?,
        buttonText: String?,
        onButtonClick: () -> Any?,
    ) {
        Box((modifier ?: Modifier).fillMaxWidth().height(160.dp).clip(RoundedCornerShape(8.dp))) {
            OfferCardContent2(
                imageUrl = imageUrl,
                backgroundColor = backgroundColor,
                onClick = { onClick() },
                buttonText = buttonText,
                buttonSubtitle = buttonImageUrl,
                buttonColor = buttonColor,
                onButtonClick = { onButtonClick() },
                imagePainter = imagePainter,
                title = title,
                titleColor = titleColor.takeOrElse { MaterialTheme.colors.textPrimary },
                detailsText = detailsText ?: stringResource(R.string.offer_card_details),
            )
        }
    }

    /** The offer card's details link (OfferCardContent2): underlined text that runs [onClick]. */
    @Composable
    @JvmStatic
    fun s(text: String, onClick: () -> Unit) {
        Text(
            text = text,
            modifier = Modifier.clickable(onClick = onClick),
            color = MaterialTheme.colors.textPrimary,
            style = LabelRegular,
            textDecoration = TextDecoration.Underline,
        )
    }

    /**
     * The offer card's call-to-action strip (OfferCardContent2): the details background (image
     * [imageUrl], then [color] over it) with the button text, the whole strip clickable.
     */
    @Composable
    @JvmStatic
    fun g(modifier: Modifier?, text: String?, imageUrl: String?, color: Color?, onClick: () -> Unit) {
        Box(
            (modifier ?: Modifier).fillMaxWidth().height(48.dp).clickable(onClick = onClick),
            contentAlignment = Alignment.Center,
        ) {
            if (imageUrl != null) {
                Image(
                    painter = rememberAsyncImagePainter(imageUrl),
                    contentDescription = null,
                    modifier = Modifier.matchParentSize(),
                    contentScale = ContentScale.Crop,
                )
            }
            if (color != null) {
                Box(Modifier.matchParentSize().background(color))
            }
            if (text != null) {
                Text(
                    text = text,
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = MaterialTheme.colors.textPrimary,
                    style = LabelRegular,
                )
            }
        }
    }
}
