/*
 * Shows TopLink rows by name and passes the tapped TopLink to the constructor callback. submitList
 * diffs the current and incoming lists with TopLinksDiffCallback, stores the incoming list
 * reference, and then dispatches the changes. Rows are the same item when their ids match, and
 * they count as changed only when id, isCountryFeature, name or url differ.
 */
package com.belmenix.app.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.belmenix.app.R
import com.belmenix.app.entities.domain.TopLink
import timber.log.Timber

class TopLinkRecyclerViewAdapter(private val onItemClicked: (item: TopLink) -> Unit) :
    RecyclerView.Adapter<TopLinkRecyclerViewAdapter.ItemViewHolder>() {

    /**
     * The caller's list is stored as given rather than copied, and it is swapped wholesale on each
     * submit.
     */
    private var items: List<TopLink> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_top_link, parent, false)
        // The lambda reads items when the tap happens, so it resolves against the list current at
        // that moment.
        return ItemViewHolder(
            itemView = view,
            onItemClicked = { index -> onItemClicked(items[index]) }
        )
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun submitList(newList: List<TopLink>) {
        val diff = TopLinksDiffCallback(oldList = items, newList = newList).let { callback ->
            DiffUtil.calculateDiff(callback)
        }

        // Assigned before dispatch so that rebinding triggered by the diff reads the new list in
        // onBindViewHolder.
        items = newList
        diff.dispatchUpdatesTo(this)
    }

    class ItemViewHolder(itemView: View, onItemClicked: (index: Int) -> Unit) :
        RecyclerView.ViewHolder(itemView) {
        private val linkTitle: TextView = itemView.findViewById(R.id.linkTitle)

        init {
            // Taps on a holder whose position is NO_POSITION are ignored instead of indexing the
            // list with -1.
            itemView.setOnClickListener { adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let(onItemClicked) }
        }

        fun bind(link: TopLink) {
            this.linkTitle.text = link.name
        }
    }

    class TopLinksDiffCallback(private val oldList: List<TopLink>, private val newList: List<TopLink>)
        : DiffUtil.Callback() {

        override fun getOldListSize() = oldList.size

        override fun getNewListSize() = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            oldList[oldItemPosition].id == newList[newItemPosition].id

        override fun areContentsTheSame(oldPosition: Int, newPosition: Int): Boolean {
            val old = oldList[oldPosition]
            val new = newList[newPosition]
            // Fields outside these four are ignored, so a link that differs only in other fields
            // is not rebound.
            return old.id == new.id && old.isCountryFeature == new.isCountryFeature &&
                    old.name == new.name && old.url == new.url
        }

        override fun getChangePayload(oldPosition: Int, newPosition: Int): Any? {
            Timber.d("Change Payload: $oldPosition, $newPosition")
            // The default payload is null, so a changed row is rebound in full; the log only
            // records which positions changed.
            return super.getChangePayload(oldPosition, newPosition)
        }
    }
}
