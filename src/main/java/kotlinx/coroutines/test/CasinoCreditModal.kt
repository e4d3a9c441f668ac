// The app's composables of the merged kotlinx/coroutines/test/u.kt that the casino credit modal
// (CasinoCreditModalContent) calls: the modal's card (j) and its body (k), moved here whole so that they can be built
// without the rest of u.kt.
package kotlinx.coroutines.test

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.welbezo.shared.casino.model.CasinoCreditModalViewData
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.text.CommonTextGroupComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent

@Composable
fun j(content: @Composable () -> Unit) {
    Card(
        shape = RoundedCornerShape(8.dp),
        elevation = 8.dp,
        content = content,
    )
}

@Composable
fun k(
    data: CasinoCreditModalViewData,
    onPlayClick: () -> Unit,
) {
    // Test tags are lookup keys for UI tests, so renaming them breaks those lookups.
    Column(
        Modifier
            .padding(horizontal = 24.dp, vertical = 16.dp)
            .testTag("casino credit dialog"),
    ) {
        CommonTextGroupComponent(data.header)
        okhttp3.internal.platform.d.m(8.dp)
        CommonTextItemComponent(data.title)
        okhttp3.internal.platform.d.m(16.dp)
        CommonTextItemComponent(data.description)
        okhttp3.internal.platform.d.m(16.dp)
        CommonButtonViewDataComponent(
            data.playButton,
            Modifier.fillMaxWidth().testTag("start playing button"),
        ) {
            onPlayClick()
        }
    }
}
