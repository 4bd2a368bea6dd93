/*
 * Shows read-only rows of label and value pairs from a list fixed at construction, with no click
 * handling. Each holder writes a row's label and text into two text views of its inflated binding.
 */
package com.belmenix.app.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belmenix.app.databinding.ItemLastTransactionsNldBinding
import com.belmenix.app.entities.domain.DetailRow

class LastTransactionsNldRecyclerViewAdapter(
    rows: List<DetailRow>
) : RecyclerView.Adapter<LastTransactionsNldRecyclerViewAdapter.ItemViewHolder>() {

    /**
     * Set once from the constructor, so the row count never changes.
     */
    private var items: List<DetailRow> = rows

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // attachToParent is false because RecyclerView adds the row view to itself.
        val binding = ItemLastTransactionsNldBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    inner class ItemViewHolder(
        val binding: ItemLastTransactionsNldBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(detail: DetailRow) {
            with(binding) {
                label.text = detail.label
                // The row's text field fills the value view, next to its label.
                value.text = detail.text
            }
        }
    }
}
