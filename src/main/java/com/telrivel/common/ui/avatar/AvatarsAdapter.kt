/*
 * Binds avatar paths to grid cells and loads each image with Glide from mBaseUrl joined to the
 * path by a slash. setBaseUrl should run before setData, because only setData redraws the rows.
 * getBaseUrl hands the same base back, so callers can build the full address of a chosen path.
 */
package com.telrivel.common.ui.avatar

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.telrivel.common.databinding.ItemAvatarBinding

/**
 * The grid of default avatars. Items are paths relative to the base URL; a tap hands the path of
 * the item to the click listener.
 */
class AvatarsAdapter(private val context: Context?) : RecyclerView.Adapter<AvatarsAdapter.ViewHolder>() {

    /**
     * Kept by reference; setData replaces it and redraws every row.
     */
    private var mAvatars: List<String?> = emptyList()
    private var mBaseUrl: String? = null
    private var mOnItemClickListener: ((String) -> Unit)? = null

    fun setOnItemClickListener(listener: (String) -> Unit) {
        mOnItemClickListener = listener
    }

    fun getBaseUrl(): String? = mBaseUrl

    fun setBaseUrl(baseUrl: String) {
        mBaseUrl = baseUrl
    }

    fun setData(avatars: List<String?>) {
        mAvatars = avatars
        notifyDataSetChanged()
    }

    /**
     * Uses the parent's context when no context was given.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemAvatarBinding.inflate(LayoutInflater.from(context ?: parent.context), parent, false))

    override fun getItemCount(): Int = mAvatars.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val avatar = mAvatars[position]
        Glide.with(holder.binding.ivAvatar).load("$mBaseUrl/$avatar").into(holder.binding.ivAvatar)
        holder.itemView.setOnClickListener {
            // A null path still gets a cell, but tapping it calls nothing.
            avatar?.let { mOnItemClickListener?.invoke(it) }
        }
    }

    class ViewHolder(val binding: ItemAvatarBinding) : RecyclerView.ViewHolder(binding.root)
}
