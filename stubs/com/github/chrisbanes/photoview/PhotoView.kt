// Stand-in for PhotoView (com.github.chrisbanes.photoview; JitPack only, not served here): the
// zoomable image of the snap image screen, here a plain image view; the app calls only
// ImageView's own members on it.
package com.github.chrisbanes.photoview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class PhotoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs)
