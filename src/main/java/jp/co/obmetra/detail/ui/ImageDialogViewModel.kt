/*
 * Holds the dialog's current page and builds full image URLs by prefixing each path with a fixed
 * host.
 */
package jp.co.obmetra.detail.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ImageDialogViewModel @Inject constructor(
) : ViewModel() {

    val currentPage = MutableLiveData<Int>()

    fun toFullUrl(imageUrlList: List<String>): List<String> {
        // Plain concatenation adds no separator between host and path.
        return imageUrlList.map { imagePath ->
            "https://store.example${imagePath}"
        }
    }
}
