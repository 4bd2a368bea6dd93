/*
 * Shows link labels from a list fixed at construction and, when a label is tapped, passes that
 * link's text and url to the caller. The holder sends back its position, and the adapter looks up
 * the link.
 */
package com.belmenix.app.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belmenix.app.databinding.ItemLastTransactionsNldLinksBinding
import com.belmenix.app.entities.domain.Link

class LastTransactionsNldLinkAdapter(
    links: List<Link>,
    private val onItemClicked: (String, String) -> Unit
) : RecyclerView.Adapter<LastTransactionsNldLinkAdapter.ItemViewHolder>() {

    /**
     * Set once from the constructor, so the rows stay as given.
     */
    private var items: List<Link> = links

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ItemLastTransactionsNldLinksBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // The position is turned into a link at click time, and the callback gets the text first
        // and then the url.
        return ItemViewHolder(binding) { onItemClicked(items[it].text, items[it].url) }
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    inner class ItemViewHolder(
        val binding: ItemLastTransactionsNldLinksBinding,
        onItemClicked: (adapterPosition: Int) -> Unit
    ) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // The listener sits on the label rather than the whole row, so only taps on the text
            // count, and the position is read at click time.
            binding.linkLabel.setOnClickListener { onItemClicked(bindingAdapterPosition) }
        }

        fun bind(link: Link) {
            with(binding) {
                linkLabel.text = link.text
            }
        }
    }
}
