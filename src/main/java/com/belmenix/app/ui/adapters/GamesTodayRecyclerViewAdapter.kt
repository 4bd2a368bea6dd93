/*
 * Lists leagues, one row each, showing the league title and a nested list of that league's games.
 * submitList replaces all the rows and stores the odds format. Every bind creates a new child
 * adapter with the league's events and the current format. Clicks from the child are passed
 * unchanged to this adapter's callback.
 */
package com.belmenix.app.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.belmenix.app.databinding.ItemGamesTodayBinding
import com.belmenix.app.entities.domain.Bestseller
import com.belmenix.app.entities.domain.LeaguesToday

class GamesTodayRecyclerViewAdapter(
    private val onItemClicked: (Bestseller, String) -> Unit,

    ) : RecyclerView.Adapter<GamesTodayRecyclerViewAdapter.ViewHolder>() {

    private var items: MutableList<LeaguesToday> = mutableListOf()
    private var format = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = ItemGamesTodayBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])

        val childRecyclerView = holder.binding.childGamesTodayRecyclerView
        // A new child adapter on each bind means a recycled row never keeps the previous league's
        // games and always uses the current odds format.
        val childRecyclerViewAdapter =
            GamesTodayChildRecyclerViewAdapter { games, tip -> onItemClicked(games, tip) }
        // If a league's events list is null, the !! throws a NullPointerException at bind time.
        childRecyclerViewAdapter.submitList(items[position].events!!, format)
        childRecyclerView.adapter = childRecyclerViewAdapter
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemId(position: Int): Long {
        return items[position].id
    }

    /**
     * notifyDataSetChanged rebinds every row, and each rebind builds a child adapter with the new
     * format.
     */
    fun submitList(newList: List<LeaguesToday>, oddsFormat: Int) {
        if (format != oddsFormat) format = oddsFormat
        items.clear()
        items.addAll(newList)
        notifyDataSetChanged()
    }

    inner class ViewHolder(
        val binding: ItemGamesTodayBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(league: LeaguesToday) {
            binding.leagueTitle.text = league.name

        }
    }
}
