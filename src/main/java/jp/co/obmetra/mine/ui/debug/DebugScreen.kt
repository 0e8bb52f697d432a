/*
 * Builds a Compose debug menu with a top app bar and two tappable rows, each followed by a thin
 * divider. The screen holds no state: each row and the back button only invoke the matching
 * callback, so the caller decides what navigation happens. Every callback defaults to an empty
 * lambda, which lets the two previews render the screen inside WorldTheme, once in light and once
 * in dark.
 */
package jp.co.obmetra.mine.ui.debug

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import jp.co.obmetra.mine.R
import jp.co.obmetra.ui.components.theme.WorldTheme
import jp.co.obmetra.ui.components.theme.debugColor
import jp.co.obmetra.ui.components.theme.h1

/**
 * Wrapping in WorldTheme lets MaterialTheme colors and debugColor() resolve in the preview the
 * same way as at runtime.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
fun DebugScreenLightPreview() {
    WorldTheme {
        DebugScreen()
    }
}

@Preview(showBackground = true, showSystemUi = true)
@Composable
fun DebugScreenDarkPreview() {
    // The same screen with darkTheme set to true, to check the onPrimary and debugColor text
    // colors against the dark scheme.
    WorldTheme(
        darkTheme = true
    ) {
        DebugScreen()
    }
}

/**
 * The opt-in is required because the Material3 TopAppBar used in the top bar is marked
 * experimental.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DebugScreen(
    onClickWebViewLinks: (() -> Unit) = {},
    onClickOpenTutorial: (() -> Unit) = {},
    onClickBack: (() -> Unit) = {}
) {
    // The Scaffold supplies innerPadding below the top bar; the Column uses only its top value and
    // keeps fixed 20dp margins on the start, end and bottom.
    Scaffold(
        topBar = {
            TopAppBar(title = {
                Text(
                    "Debug",
                    color = MaterialTheme.colorScheme.onPrimary
                )
            }, navigationIcon = {
                IconButton(onClick = { onClickBack() }) {
                    Icon(
                        imageVector = Icons.Filled.ArrowBack,
                        contentDescription = "",
                        tint = MaterialTheme.colorScheme.onPrimary
                    )
                }
            })
        }) { innerPadding ->
        Column(
            modifier = Modifier
                .padding(
                    start = 20.dp,
                    top = innerPadding.calculateTopPadding(),
                    end = 20.dp,
                    bottom = 20.dp
                )
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The clickable modifier covers the whole row, so a tap on the text, its 20dp padding
            // or the arrow all call onClickWebViewLinks.
            Row(
                modifier = Modifier.clickable { onClickWebViewLinks() },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Text(
                    text = "Debug WebView Links",
                    modifier = Modifier.padding(20.dp),
                    color = MaterialTheme.colorScheme.onPrimary,
                    style = h1
                )
                // The weighted Spacer takes the width left over, which pushes the 20dp arrow image
                // to the end edge of the row.
                Spacer(modifier = Modifier.weight(1.0f))
                Image(
                    painter = painterResource(id = R.drawable.ic_right),
                    contentDescription = "",
                    modifier = Modifier.size(20.dp)
                )
            }
            // A 0.5dp full-width line in onPrimary separates the first row from the second.
            Divider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 0.5.dp,
                color = MaterialTheme.colorScheme.onPrimary
            )
            // Tapping anywhere in this row calls onClickOpenTutorial; its layout matches the first
            // row.
            Row(
                modifier = Modifier.clickable { onClickOpenTutorial() },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The text color comes from debugColor().basicText rather than onPrimary as in the
                // first row, so the two labels can differ in color.
                Text(
                    text = "Open TutorialSlide",
                    modifier = Modifier.padding(20.dp),
                    color = debugColor().basicText,
                    style = h1
                )
                Spacer(modifier = Modifier.weight(1.0f))
                Image(
                    painter = painterResource(id = R.drawable.ic_right),
                    contentDescription = "",
                    modifier = Modifier.size(20.dp)
                )
            }
            // A closing divider after the second row, matching the one under the first row.
            Divider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 0.5.dp,
                color = MaterialTheme.colorScheme.onPrimary
            )
        }
    }
}
