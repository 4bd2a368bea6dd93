/*
 * Renders sport categories as collapsible header rows, each containing a
 * GamesBySportChildRecyclerViewAdapter list of that category's leagues. submitList copies the
 * categories and odds format and redraws everything, and onBindViewHolder builds a new league
 * adapter per row and passes the format down. One onItemClicked receives three kinds of report: a
 * category header tap with the category id and CLICKED_LEAGUE, league header taps with a league id
 * and a show or hide code, and event taps with a league id and bestseller. The last two are
 * forwarded unchanged from the nested adapter. Expanded state is toggled locally on a tap and
 * restored from wasClicked on bind.
 */
package com.belmenix.app.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belmenix.app.R
import com.belmenix.app.databinding.ItemGamesBySportBinding
import com.belmenix.app.entities.domain.Bestseller
import com.belmenix.app.entities.domain.LeagueCategory

/**
 * The first argument is the category id for category-header taps and the league id for everything
 * forwarded from the nested lists.
 */
class GamesBySportRecyclerViewAdapter(
    private val onItemClicked: (leagueId: Int, tappedBestseller: Bestseller?, clickType: String) -> Unit,
) :
    RecyclerView.Adapter<GamesBySportRecyclerViewAdapter.ViewHolder>() {

    private var items: MutableList<LeagueCategory> = arrayListOf()
    /**
     * Odds format handed to every nested league adapter; it stays 0 until submitList sets it.
     */
    private var format: Int = 0

    companion object {
        const val CLICKED_LEAGUE = "CLICKED_LEAGUE"
    }

    inner class ViewHolder(
        val binding: ItemGamesBySportBinding,
        onItemClicked: (position: Int, tappedBestseller: Bestseller?, clickType: String) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Set Listener for the view
         */
        init {
            // The click type here is fixed, so the receiver cannot tell expand from collapse by
            // it. After the flip, the league list is shown exactly when the expand icon is hidden.
            // The background turns yellow when expanded and middle gray when collapsed, matching
            // what bind draws from wasClicked.
            binding.constraintLayout.setOnClickListener {
                // This is -1 when the holder is unbound; the wrapper from onCreateViewHolder
                // ignores such taps.
                val position = bindingAdapterPosition
                onItemClicked(position, null, CLICKED_LEAGUE)

                val isVisible = binding.leagueExpand.visibility == View.VISIBLE
                binding.leagueExpand.visibility = if (!isVisible) View.VISIBLE else View.GONE
                binding.leagueExpandLess.visibility =
                    if (binding.leagueExpandLess.visibility != View.VISIBLE) View.VISIBLE else View.GONE
                binding.leagueChildRecyclerView.visibility =
                    if (binding.leagueExpand.visibility != View.VISIBLE) View.VISIBLE else View.GONE
                binding.constraintLayout.setBackgroundColor(
                    binding.constraintLayout.context.getColor(
                        if (binding.leagueExpand.visibility == View.VISIBLE) R.color.middleGray else R.color.yellow
                    )
                )
            }
        }

        /**
         * Create data binding for the view
         */
        fun bind(leagueCategory: LeagueCategory) {
            binding.leagueTitle.text = leagueCategory.name

            // Restoring from wasClicked keeps recycled holders from showing another category's
            // toggled state; this adapter never writes the flag itself.
            if (leagueCategory.wasClicked){
                binding.leagueExpand.visibility = View.GONE
                binding.leagueExpandLess.visibility = View.VISIBLE
                binding.leagueChildRecyclerView.visibility = View.VISIBLE
            }else{
                binding.leagueExpand.visibility = View.VISIBLE
                binding.leagueExpandLess.visibility = View.GONE
                binding.leagueChildRecyclerView.visibility = View.GONE
            }

            binding.constraintLayout.setBackgroundColor(
                binding.constraintLayout.context.getColor(if (leagueCategory.wasClicked) R.color.yellow else R.color.middleGray)
            )
        }
    }

    /**
     * Trigger for the onCreate View Holder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The position is bounds-checked and then mapped to the category id before reaching
        // onItemClicked.
        return ViewHolder(ItemGamesBySportBinding.inflate(LayoutInflater.from(parent.context), parent, false)) { position, tappedBestseller, clickType ->
            if (position >= 0 && position < getItemCount()) {
                onItemClicked(items[position].id, tappedBestseller, clickType)
            }
        }
    }

    /**
     * Trigger for onBindViewHolder View Holder
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])

        val recyclerView = holder.binding.leagueChildRecyclerView
        // The nested callback already supplies a league id, so it is forwarded as is, without
        // mapping a position through this adapter's items.
        val adapter =    GamesBySportChildRecyclerViewAdapter { leagueId, tappedBestseller, clickType ->
            onItemClicked(leagueId, tappedBestseller, clickType)
        }

        // A category with null leagues leaves its nested adapter empty.
        items[position].leagues?.let { adapter.submitList(it, format) }
        recyclerView.adapter = adapter
    }

    /**
     * Get the item count for onBindViewHolder View Holder
     */
    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemId(position: Int): Long {
        return items.get(position).id.toLong()
    }

    /**
     * Submit a new list and update the view holder
     */
    fun submitList(newList: List<LeagueCategory>, oddsFormat: Int) {
        // The guard only skips a redundant write; afterwards format always equals oddsFormat.
        if (format != oddsFormat) {
            format = oddsFormat
        }

        // newList is copied into the internal list. notifyDataSetChanged rebinds all rows, so
        // every nested league adapter is rebuilt with the current format.
        items.clear();
        items.addAll(newList);
        notifyDataSetChanged()
    }
}
