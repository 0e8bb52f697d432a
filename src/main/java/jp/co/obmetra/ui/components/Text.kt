package jp.co.obmetra.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import jp.co.obmetra.ui.components.theme.WorldTheme

/**
 * A reusable composable that displays text with a rounded corner effect.
 *
 * @param modifier The modifier to be applied to this composable.
 * @param text The text to be displayed.
 * @param backgroundColor The background color of the text container.
 * @param cornerRadius The radius of the rounded corners.
 * @param textColor The color of the text.
 */
@Composable
fun RoundedCornerText(
    text: String,
    modifier: Modifier = Modifier,
    backgroundColor: Color = MaterialTheme.colorScheme.surface,
    cornerRadius: Dp = 40.dp,
    textColor: Color = MaterialTheme.colorScheme.onSurface,
    padding: PaddingValues = PaddingValues(horizontal = 8.dp, vertical = 4.dp),
    fontSize: TextUnit = TextUnit.Unspecified,
    content: @Composable () -> Unit = {
        Text(
            text = text,
            modifier = Modifier.padding(padding),
            color = textColor,
            fontSize = fontSize,
        )
    }
) {
    // Background comes before padding so the rounded fill spans the padded area. With the default
    // content, padding applies here and again on the Text, so the defaults inset text 16dp
    // horizontally and 8dp vertically.
    Box(
        modifier = modifier
            .background(
                color = backgroundColor,
                shape = RoundedCornerShape(cornerRadius)
            )
            .padding(padding)
    ) {
        // A custom content ignores text, textColor and fontSize.
        content()
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewRoundedCornerText() {
    // The theme supplies the colorScheme used by the default colors.
    WorldTheme {
        RoundedCornerText(text = "Sample")
    }
}
