/*
 * Two Compose icon buttons, a close button and a right-arrow button, each wrap a 28 dp drawable
 * icon in an IconButton that forwards the click handler and the caller's modifier. Light and dark
 * previews render each button inside WorldTheme.
 */
package jp.co.obmetra.ui.components

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import jp.co.obmetra.ui.components.theme.WorldTheme

/**
 * tint defaults to Color.Unspecified, which makes the Material3 Icon draw the drawable in its own
 * colors without tinting.
 */
@Composable
fun DialogCloseIconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    tint: Color = Color.Unspecified,
) {
    IconButton(
        onClick = onClick,
        modifier = modifier,
    ) {
        // The caller's modifier goes to IconButton and shapes the touch target, while the icon
        // itself stays fixed at 28 dp.
        Icon(
            painter = painterResource(R.drawable.ic_close_circle),
            contentDescription = "close",
            modifier = Modifier
                .size(28.dp),
            tint = tint
        )
    }
}

@Composable
fun RightArrowIconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    tint: Color = Color.Unspecified
) {
    IconButton(
        onClick = onClick,
        modifier = modifier,
    ) {
        Icon(
            painter = painterResource(R.drawable.goods_detail_arrow_icon),
            contentDescription = "right arrow",
            modifier = Modifier
                .size(28.dp),
            tint = tint
        )
    }
}

/**
 * Previews pass an empty click lambda, and PreviewLightDark renders both a light and a dark
 * variant.
 */
@PreviewLightDark
@Composable
private fun PreviewDialogCloseIconButton() {
    WorldTheme {
        DialogCloseIconButton({})
    }
}

@PreviewLightDark
@Composable
private fun PreviewRightArrowIconbutton() {
    WorldTheme {
        RightArrowIconButton({})
    }
}
