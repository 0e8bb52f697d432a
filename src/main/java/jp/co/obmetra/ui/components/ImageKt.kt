/*
 * Shows an image fetched from a URL through Coil, plus a wrapper that keeps it hidden until
 * loading succeeds. RemoteImage builds a loader with caching set by enableCache, loads the URL
 * through a remembered async painter, draws it only when visible, and reacts to the painter's
 * state each time it composes. RemoteImageWithVisibility feeds those callbacks back into its own
 * visible flag.
 */
package jp.co.obmetra.ui.components

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.ImageLoader
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.size.Size

/** リモートURLから画像をロードして表示 */
@Composable
fun RemoteImage(
    imageUrl: String,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.None,
    visible: Boolean = true, // 表示/非表示制御
    placeholder: (@Composable () -> Unit)? = null, // ローディング中に表示
    onSuccess: (() -> Unit)? = null, // 画像取得成功時のコールバック
    onError: (() -> Unit)? = null, // 画像取得に失敗時のコールバック
    enableCache: Boolean = true, // キャッシュ利用可否
) {
    // Built on each composition; with enableCache false, Coil neither reads nor writes its memory
    // or disk cache.
    val imageLoader =
            ImageLoader.Builder(LocalContext.current)
                    .memoryCachePolicy(
                            if (enableCache) CachePolicy.ENABLED else CachePolicy.DISABLED
                    )
                    .diskCachePolicy(if (enableCache) CachePolicy.ENABLED else CachePolicy.DISABLED)
                    .build()
    val painter =
            rememberAsyncImagePainter(
                    // A hidden image is never drawn, so it can't wait for the draw size and loads
                    // at the original size.
                    model = ImageRequest.Builder(LocalContext.current).data(imageUrl).crossfade(true)
                            .apply { if (!visible) size(Size.ORIGINAL) }.build(),
                    imageLoader = imageLoader
            )
    // When hidden, nothing is laid out here, but the painter above still loads.
    if (visible) {
        Image(
                painter = painter,
                contentDescription = null,
                modifier = modifier,
                contentScale = contentScale
        )
    }
    // Read during composition, so a callback runs on every composition spent in that state; else
    // covers Error and also Empty.
    when (painter.state) {
        is AsyncImagePainter.State.Loading -> {
            placeholder?.invoke()
        }
        is AsyncImagePainter.State.Success -> {
            onSuccess?.invoke()
        }
        else -> {
            onError?.invoke()
        }
    }
}

@Composable
fun RemoteImageWithVisibility(imageUrl: String, modifier: Modifier = Modifier) {
    // Starts false, so the first load runs hidden; onSuccess sets it true and the next composition
    // draws the image.
    var showImage by remember { mutableStateOf(false) }

    RemoteImage(
            imageUrl = imageUrl,
            modifier = modifier,
            visible = showImage,
            onSuccess = { showImage = true },
            onError = { showImage = false }
    )
}
