/*
 * Holds the inflated image-item binding for DetailImageListAdapter. createVH inflates it without
 * attaching it to the parent, so the RecyclerView can add it itself.
 */
package jp.co.obmetra.detail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import jp.co.obmetra.detail.databinding.ItemImageBinding

class DetailImageListVH(val binding: ItemImageBinding) : RecyclerView.ViewHolder(binding.root){

    companion object {
        fun createVH(parent: ViewGroup): DetailImageListVH {
            return DetailImageListVH(
                ItemImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }
}
