/*
 * Shows LiveEventsBySport rows as a sport name and icon, highlights selected sports, and reports
 * taps to the constructor callback. submitList first copies the incoming list through JSON, so the
 * stored objects are not shared with the caller. It then diffs the copy against the current rows
 * with SportsDiffUtilCallback, matching rows by id and comparing contents with equality, and keeps
 * the copy. Click handlers are built once per holder and look the item up by the holder's position
 * only when a tap happens.
 */
package com.belmenix.app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.fasterxml.jackson.core.type.TypeReference
import com.belmenix.app.R
import com.belmenix.app.entities.domain.LiveEventsBySport
import com.belmenix.app.entities.domain.SportImages
import com.belmenix.app.utils.Utils
import timber.log.Timber

class SportsRecyclerViewAdapter(private val onItemClicked: (item: LiveEventsBySport) -> Unit) :
    RecyclerView.Adapter<SportsRecyclerViewAdapter.ItemViewHolder>() {

    companion object {
        /**
         * Used as the lookup id when the sport or its id is null.
         */
        const val NO_ID = -1
    }

    private var items = arrayListOf<LiveEventsBySport>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_sport, parent, false)
        // The range check drops taps from a holder with no position, which reports
        // RecyclerView.NO_POSITION (-1), and taps on an index past the list; both are logged
        // instead of crashing.
        return ItemViewHolder(itemView = view, onItemClicked = { index ->
            if (index >= 0 && index < itemCount)
                onItemClicked(items[index])
            else
                Timber.e("Error: IndexOutOfBound for ClickListener Index: $index Size: ${items.size}")
        })
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items[position]
        val ctx = holder.sportIcon.context
        holder.bind(item, ctx)
    }

    override fun getItemId(position: Int): Long {
        // A null id is reported as 0.
        return items[position].id ?: 0L
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun submitList(newList: List<LiveEventsBySport>) {
        // Copy the list through JSON serialization
        val typeRef = object : TypeReference<List<LiveEventsBySport>>() {}
        // Serialization must return non-null or the !! throws; if parsing yields null, the adapter
        // is cleared to an empty list.
        val newItems: List<LiveEventsBySport> =
            Utils.getObjFromJson(typeRef, Utils.jsonSerialize(newList)!!) ?: emptyList()
        val diff = DiffUtil.calculateDiff(
            SportsDiffUtilCallback(
                oldItems = this.items, newItems = newItems
            )
        )

        diff.dispatchUpdatesTo(this)
        items.clear()
        items.addAll(newItems)
    }

    inner class ItemViewHolder(itemView: View, onItemClicked: (index: Int) -> Unit) :
        RecyclerView.ViewHolder(itemView) {
        val sportTitle: TextView = itemView.findViewById(R.id.sportTitle)
        val sportIcon: ImageView = itemView.findViewById(R.id.sportIcon)

        init {
            itemView.setOnClickListener { onItemClicked(bindingAdapterPosition) }
        }

        fun bind(liveEventsBySport: LiveEventsBySport, ctx: Context) {
            sportTitle.text = liveEventsBySport.sport?.name
            // Icon selection: a null sport looks up getById(-1). When there is no match, or the
            // match has no imageId, the icon falls back to ic_other_sports.
            Glide.with(ctx).load(
                SportImages.getById(
                    liveEventsBySport.sport?.id
                        ?: NO_ID
                )?.imageId
                    ?: R.drawable.ic_other_sports
            ).into(sportIcon)
            // Only isSelected == true gives yellow, and false or null gives white, so a recycled
            // row never keeps a stale highlight.
            sportTitle.setBackgroundColor(sportTitle.context.getColor(if (liveEventsBySport.sport?.isSelected == true) R.color.yellow else R.color.white))
        }
    }

    class SportsDiffUtilCallback(
        private var oldItems: List<LiveEventsBySport>, private var newItems: List<LiveEventsBySport>
    ) : DiffUtil.Callback() {
        override fun getOldListSize() = oldItems.size

        override fun getNewListSize() = newItems.size

        /**
         * Rows are matched by id alone, so two rows with null ids also count as the same item.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            oldItems[oldItemPosition].id == newItems[newItemPosition].id

        /**
         * Uses LiveEventsBySport's equals; the JSON copy keeps old and new objects distinct for
         * this comparison.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            oldItems[oldItemPosition] == newItems[newItemPosition]
    }
}
