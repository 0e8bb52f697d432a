/*
 * Holds the image path list for a goods detail screen and exposes it read-only as LiveData; only
 * updateImagePathList replaces it.
 */
package jp.co.obmetra.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject

class GoodsDetailViewModel @Inject constructor() :
    ViewModel() {
    private val _imagePathList = MutableLiveData<List<String>>()
    val imagePathList: LiveData<List<String>> = _imagePathList

    fun updateImagePathList(list: List<String>) {
        _imagePathList.value = list
    }
}
