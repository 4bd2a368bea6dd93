/*
 * Shows a list of ContentUrl entries as single-title rows and reports which entry the user tapped.
 * The holder turns a tap into a position, and the adapter maps that position back to the item in
 * its current list. submitList diffs the incoming list against the old one, matching by id and
 * comparing the first three destructured fields.
 */
package com.belmenix.app.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.belmenix.app.R
import com.belmenix.app.entities.domain.ContentUrl

class ContentUrlRecyclerViewAdapter(private val onItemClicked: (item: ContentUrl) -> Unit) :
    RecyclerView.Adapter<ContentUrlRecyclerViewAdapter.ViewHolder>() {

    /**
     * Current rows; submitList replaces this reference, and taps read from it.
     */
    private var items: List<ContentUrl> = emptyList()

    class ViewHolder(itemView: View, onItemClicked: (position: Int) -> Unit) :
        RecyclerView.ViewHolder(itemView) {
        private val linkTitle: TextView = itemView.findViewById(R.id.linkTitle)

        init {
            itemView.setOnClickListener {
                // A holder that is detached or pending removal has NO_POSITION, so the tap is
                // ignored.
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) onItemClicked(position)
            }
        }

        fun bind(link: ContentUrl) {
            linkTitle.text = link.name
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(
                parent.context
            ).inflate(R.layout.item_link, parent, false)
        ) {
            onItemClicked(items[it])
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    /**
     * items is swapped before dispatching, so any rebinds triggered by the diff read the new list.
     */
    fun submitList(newList: List<ContentUrl>) {
        val diffCallback = ContentUrlDiffCallback(items, newList)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        items = newList
        diffResult.dispatchUpdatesTo(this)
    }

    class ContentUrlDiffCallback(
        private val oldList: List<ContentUrl>,
        private val newList: List<ContentUrl>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            return this.oldList.size
        }

        override fun getNewListSize(): Int = this.newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return this.oldList[oldItemPosition].id == this.newList[newItemPosition].id
        }

        /**
         * Compares the first three component values of each entry; a change to any other field
         * does not count as a content change.
         */
        override fun areContentsTheSame(oldPosition: Int, newPosition: Int): Boolean {
            val (name, link, image) = this.oldList[oldPosition]
            val (newName, newLink, newImage) = this.newList[newPosition]
            return (name == newName
                    && link == newLink
                    && image == newImage)
        }

        /**
         * Delegates to the base class, which returns null, so a changed row is fully rebound with
         * no partial payload.
         */
        override fun getChangePayload(oldPosition: Int, newPosition: Int): Any? {
            return super.getChangePayload(oldPosition, newPosition)
        }
    }
}
