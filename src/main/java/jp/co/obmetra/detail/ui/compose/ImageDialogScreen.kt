/*
 * Shows a full-screen, swipeable pager of remote images with pinch zoom, a close button, a next
 * arrow on the first page and a page counter. Every page change is written into the view model's
 * currentPage through a snapshot flow. One zoom scale is shared by all pages, and swiping is
 * turned off while it is above 1. Tapping the arrow sets a flag that starts a one-shot animated
 * scroll to the second page.
 */
package jp.co.obmetra.detail.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import jp.co.obmetra.detail.ui.ImageDialogViewModel
import jp.co.obmetra.ui.components.DialogCloseIconButton
import jp.co.obmetra.ui.components.RemoteImage
import jp.co.obmetra.ui.components.RightArrowIconButton
import jp.co.obmetra.ui.components.RoundedCornerText
import jp.co.obmetra.ui.components.theme.dialogColor
import kotlinx.coroutines.launch

@Composable
fun ImageDialogScreen(
    imageUrlList: List<String>,
    position: Int,
    onDismiss: () -> Unit,
    viewModel: ImageDialogViewModel
) {
    val pagerState = rememberPagerState(
        initialPage = position
    ) { imageUrlList.size }
    // Zoom factor for every page; 1f means unzoomed and is also the lowest value allowed.
    var scale by remember { mutableStateOf(1f) }
    // null means the arrow was never tapped, true asks for a scroll, and false means the scroll
    // has already been started.
    var triggerScroll by remember { mutableStateOf<Boolean?>(null) }
    val coroutineScope = rememberCoroutineScope()

    // snapshotFlow emits each time currentPage changes, so a swipe from page 0 to page 1 writes 1
    // to the view model.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }
            .collect { page ->
                viewModel.currentPage.value = page
            }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(dialogColor().background),
        contentAlignment = Alignment.TopStart
    ) {
        // Swiping works only while scale is exactly 1f. A pinch that ends at 1.08 keeps paging
        // locked, and only a zoom-out below 1 is clamped back to exactly 1f.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .pointerInput(Unit) {
                    // Each gesture event multiplies the scale, so 1.5 × 0.5 gives 0.75, which is
                    // clamped to 1f. Pan and rotation are ignored.
                    detectTransformGestures { _, _, zoom, _ ->
                        scale *= zoom

                        if (scale < 1f) {
                            scale = 1f
                        }
                    }
                },
            userScrollEnabled = scale == 1f,
        ) { index ->
            RemoteImage(
                imageUrl = imageUrlList[index],
                modifier = Modifier
                    .fillMaxSize()
                    .graphicsLayer {
                        // The shared scale means a zoom level carries over to neighbouring pages.
                        scaleX = scale
                        scaleY = scale
                    }
                    .align(Alignment.Center),
                contentScale = ContentScale.Fit
            )
        }

        DialogCloseIconButton(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = 42.dp, end = 10.dp)
                .size(48.dp),
            onClick = onDismiss
        )
        when {
            imageUrlList.size > 1 -> {
                // The arrow appears only when there are at least two images and the first page is
                // showing.
                if (pagerState.currentPage == 0) {
                    RightArrowIconButton(
                        modifier = Modifier
                            .align(Alignment.CenterEnd),
                        onClick = { triggerScroll = true }
                    )
                }
            }
        }

        triggerScroll?.let {
            if (it) {
                // Setting the flag to false removes this effect from composition and cancels its
                // scope. The animation is therefore launched in the remembered scope so it keeps
                // running.
                LaunchedEffect(triggerScroll) {
                    coroutineScope.launch {
                        pagerState.animateScrollToPage(1)
                    }
                    // Reset so that a later tap on the arrow scrolls again
                    triggerScroll = false
                }
            }
        }

        // Pages are 0-based, so page 0 of 3 shows as "1/3".
        ImageCounter(pagerState.currentPage, imageUrlList.size)
    }
}

@Composable
fun BoxScope.ImageCounter(position: Int, total: Int) {
    RoundedCornerText(
        text = "${position + 1}/$total",
        modifier = Modifier
            .align(Alignment.BottomCenter)
            .padding(bottom = 76.dp),
        fontSize = 8.sp,
        backgroundColor = dialogColor().textBackground
    )
}

@Preview
@Composable
private fun PreviewImageDialogContent() {
    // With a single image the arrow stays hidden.
    ImageDialogScreen(
        imageUrlList = listOf(
            "https://example.com/image.jpg"
        ),
        position = 0,
        onDismiss = {},
        viewModel = hiltViewModel()
    )
}
