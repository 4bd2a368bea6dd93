/*
 * Renders a list of leagues as collapsible rows, each holding a nested list of events drawn by
 * GamesTodayChildRecyclerViewAdapter. The caller fills it through submitList, which copies the
 * leagues and the odds format and redraws every row. onBindViewHolder then builds a fresh nested
 * adapter per row from that league's events and the stored format. Tapping a row header reports
 * the league id and a show or hide code through onItemClicked, then flips the row's visibility
 * locally, while bind restores the expanded state from each league's wasClicked flag. Taps inside
 * a nested list reach the same callback with that row's league id.
 */
package com.belmenix.app.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belmenix.app.R
import com.belmenix.app.databinding.ItemGamesBySportBinding
import com.belmenix.app.entities.domain.Bestseller
import com.belmenix.app.entities.domain.LeagueDetail

/**
 * onItemClicked receives a league id, the tapped bestseller (null for header taps) and a
 * click-type string; one callback serves both header taps and taps forwarded from the nested
 * lists.
 */
class GamesBySportChildRecyclerViewAdapter(
    private val onItemClicked: (leagueId: Int, tappedBestseller: Bestseller?, clickType: String) -> Unit,
) :
    RecyclerView.Adapter<GamesBySportChildRecyclerViewAdapter.ViewHolder>() {

    /**
     * Replaced wholesale by submitList; it starts empty, so no rows show until the first
     * submission.
     */
    private var items: MutableList<LeagueDetail> = arrayListOf()

    /**
     * Odds format passed to every nested adapter on bind; it stays 0 until submitList sets it.
     */
    private var format: Int = 0

    /**
     * Header click codes: SHOW when the row was collapsed at the moment of the tap, HIDE when it
     * was expanded.
     */
    companion object {
        const val SHOW_LEAGUE_GAMES = "SHOW_LEAGUE_GAMES"
        const val HIDE_LEAGUE_GAMES = "HIDE_LEAGUE_GAMES"
    }

    inner class ViewHolder(
        val binding: ItemGamesBySportBinding,
        onItemClicked: (position: Int, tappedBestseller: Bestseller?, clickType: String) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Set Listener for the view
         */

        init {
            // The click type is read from leagueExpand before toggling, so it names the action
            // being taken: a visible expand icon means the row is collapsed and the tap asks to
            // show games. The nested list is then set from leagueExpand's new value and is shown
            // exactly when the expand icon is gone.
            binding.constraintLayout.setOnClickListener {
                // This is -1 (RecyclerView.NO_POSITION) when the holder is not bound to a row; the
                // wrapper built in onCreateViewHolder drops such taps.
                val position = adapterPosition
                val clickType = when (binding.leagueExpand.visibility == View.VISIBLE) {
                    true -> SHOW_LEAGUE_GAMES
                    false -> HIDE_LEAGUE_GAMES
                }
                onItemClicked(position, null, clickType)
                binding.leagueExpand.visibility =
                    when (binding.leagueExpand.visibility != View.VISIBLE) {
                        true -> View.VISIBLE
                        false -> View.GONE
                    }
                binding.leagueExpandLess.visibility =
                    when (binding.leagueExpandLess.visibility != View.VISIBLE) {
                        true -> View.VISIBLE
                        false -> View.GONE
                    }
                binding.leagueChildRecyclerView.visibility =
                    when (binding.leagueExpand.visibility == View.VISIBLE) {
                        true -> View.GONE
                        false -> View.VISIBLE
                    }
            }
        }

        /**
         * Create data binding for the view
         */
        fun bind(league: LeagueDetail) {
            binding.leagueTitle.text = league.name

            // The header background is always light gray; the tap handler never changes it.
            binding.constraintLayout.setBackgroundColor(binding.constraintLayout.context.getColor(R.color.lightGray))

            // wasClicked decides the restored state, so a recycled holder does not keep the
            // previous row's toggled visibility; nothing in this adapter writes wasClicked.
            if (league.wasClicked){
                binding.leagueExpand.visibility = View.GONE
                binding.leagueExpandLess.visibility = View.VISIBLE
                binding.leagueChildRecyclerView.visibility = View.VISIBLE
            }else{
                binding.leagueExpand.visibility = View.VISIBLE
                binding.leagueExpandLess.visibility = View.GONE
                binding.leagueChildRecyclerView.visibility = View.GONE
            }
        }
    }

    /**
     * Trigger for the onCreate View Holder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The wrapper turns an out-of-range or -1 position into a no-op and maps a valid position
        // to its league id.
        return ViewHolder(
            ItemGamesBySportBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        ) { position, tappedBestseller, clickType ->
            if (position >= 0 && position < getItemCount()) {
                onItemClicked(items.get(position).id, tappedBestseller, clickType)
            }
        }
    }

    /**
     * Trigger for onBindViewHolder View Holder
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])

        val recyclerView = holder.binding.leagueChildRecyclerView
        // A new nested adapter is built on every bind. Its lambda captures this bind's position,
        // which stays current because submitList rebinds every row.
        val adapter =
            GamesTodayChildRecyclerViewAdapter { tappedBestseller, clickType ->
                onItemClicked(items.get(position).id, tappedBestseller, clickType)
            }

        // A league with null events gets an empty nested adapter, since nothing is submitted to
        // it.
        items[position].events?.let { adapter.submitList(it, format) }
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
    fun submitList(newList: List<LeagueDetail>, oddsFormat: Int) {
        // The guard only skips a redundant write; afterwards format always equals oddsFormat.
        if (format != oddsFormat) {
            format = oddsFormat
        }

        // The items are copied in, so later changes to newList do not reach the adapter.
        // notifyDataSetChanged rebinds all rows, which recreates each nested adapter with the new
        // format.
        items.clear();
        items.addAll(newList);
        notifyDataSetChanged()
    }

}
