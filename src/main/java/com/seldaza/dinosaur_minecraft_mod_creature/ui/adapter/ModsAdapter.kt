/*
 * Binds a list of ModDto rows to a RecyclerView: each row shows the title and a picture loaded by
 * Glide from thumb, and a tap hands that row's ModDto to the listener given at construction.
 * updateItems replaces the whole list and redraws every row, so the caller filters or reorders the
 * list before passing it in.
 */
package com.seldaza.dinosaur_minecraft_mod_creature.ui.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.seldaza.dinosaur_minecraft_mod_creature.databinding.ModItemBinding
import com.seldaza.dinosaur_minecraft_mod_creature.domain.model.ModDto

class ModsAdapter(
    private val activity: Activity,
    private val context: Context,
    private var mods: List<ModDto>,
    private val onModItemClickListener: OnModItemClickListener
) : RecyclerView.Adapter<ModsAdapter.ModViewHolder>() {

    class ModViewHolder(val binding: ModItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Rows are inflated with the constructor's context, while Glide is bound to activity, so
     * picture loads follow that activity's lifecycle.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ModViewHolder =
        ModViewHolder(ModItemBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: ModViewHolder, position: Int) {
        val mod = mods[position]
        holder.binding.txtModTitle.text = mod.title
        Glide.with(activity).load(mod.thumb).into(holder.binding.imgModPicture)
        // The row's mod is handed on, so the listener gets it by id, not by its position.
        holder.binding.root.setOnClickListener {
            onModItemClickListener.onModItemClicked(mod)
        }
    }

    override fun getItemCount(): Int = mods.size

    /**
     * notifyDataSetChanged rebinds every visible row, even when only a few changed.
     */
    fun updateItems(list: List<ModDto>) {
        mods = list
        notifyDataSetChanged()
    }

    interface OnModItemClickListener {
        fun onModItemClicked(mod: ModDto)
    }
}
