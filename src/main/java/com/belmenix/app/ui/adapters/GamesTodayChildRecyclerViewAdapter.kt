/*
 * Shows one game per row, with up to three odds boxes for the "1", "X" and "2" outcomes. The
 * parent adapter calls submitList to replace the whole list and set the odds format. Each view
 * holder sets its click listeners once, in init, and reports its adapter position with a tip
 * string. The adapter maps that position back to the game and calls the outer callback. bind
 * clears the tips, fills in the matching outcomes, colours them by their free-bet and clicked
 * state, and hides any box whose tip is still empty.
 */
package com.belmenix.app.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.belmenix.app.R
import com.belmenix.app.databinding.ItemChildGamesTodayBinding
import com.belmenix.app.entities.domain.Bestseller
import com.belmenix.app.entities.domain.Outcome
import com.belmenix.app.utils.Utils

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

class GamesTodayChildRecyclerViewAdapter(
    private val onItemClicked: (Bestseller, String) -> Unit,
) : RecyclerView.Adapter<GamesTodayChildRecyclerViewAdapter.ViewHolder>() {

    private var items = mutableListOf<Bestseller>()
    /**
     * Odds format code passed to Utils.formatOdds. It keeps the last value given to submitList.
     */
    private var format = 0
    companion object {
        const val WIN_FIRST_TEAM = "1"
        const val DRAW = "X"
        const val WIN_SECOND_TEAM = "2"
        const val EMPTY_STRING = ""
        /**
         * A market with more outcomes than this is skipped, so the row shows no odds boxes at all.
         */
        const val MAX_ODDS = 3
        fun hide(view: View) {
            view.visibility = View.GONE
        }

        fun show(view: View) {
            view.visibility = View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = ItemChildGamesTodayBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // adapterPosition can be -1 or stale if a click arrives while the data is changing.
        // getOrNull then returns null and the click is dropped.
        return ViewHolder(itemView) { childId, outcomeTitle ->
            items.getOrNull(childId)?.let { onItemClicked(it, outcomeTitle) }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        holder.bind(items[position])

    override fun getItemCount(): Int = items.size

    override fun getItemId(position: Int): Long = items[position].id

    /**
     * The new format must be stored before notifyDataSetChanged, because the rebinding that
     * follows reads it.
     */
    fun submitList(newList: List<Bestseller>, oddsFormat: Int) {
        if (format != oddsFormat) format = oddsFormat

        items.clear()
        items.addAll(newList)
        notifyDataSetChanged()
    }

    inner class ViewHolder(
        val binding: ItemChildGamesTodayBinding,
        onItemClicked: (Int, String) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            // These tip strings match the tips checked in bind. An empty tip, from a tap on the
            // row or the arrow, stands for the game as a whole rather than one outcome.
            binding.oddsBox1.setOnClickListener { onItemClicked(adapterPosition, WIN_FIRST_TEAM) }
            binding.oddsBox2.setOnClickListener { onItemClicked(adapterPosition, DRAW) }
            binding.oddsBox3.setOnClickListener { onItemClicked(adapterPosition, WIN_SECOND_TEAM) }
            binding.rootLayout.setOnClickListener { onItemClicked(adapterPosition, EMPTY_STRING) }
            binding.arrowLayout.setOnClickListener { onItemClicked(adapterPosition, EMPTY_STRING) }
        }

        fun bind(game: Bestseller) {
            // For "Alpha - Beta" this gives "Alpha" here and "Beta" on the next line. If the name
            // has no dash, both calls return the full name, so both team fields show it.
            binding.firstTeam.text = game.name?.substringBefore(" -")?.trim()
            binding.secondTeam.text = game.name?.substringAfter("- ")?.trim()
            binding.startTime.text = formatDate(game.startTime)

            // Recycled views may still show the tips of a previous game
            binding.tip1.text = EMPTY_STRING
            binding.tip2.text = EMPTY_STRING
            binding.tip3.text = EMPTY_STRING

            val outcomes = game.mainMarket?.outcomes
            // Only markets with one to three outcomes are shown. A market with four outcomes
            // leaves all the tips empty.
            if (!outcomes.isNullOrEmpty() && outcomes.size <= MAX_ODDS) {
                // Outcomes whose tip is not "1", "X" or "2" are ignored, so their box stays empty.
                outcomes.forEach { outcome ->
                    when (outcome.tip) {
                        "1" -> {
                            binding.tip1.text = outcome.tip
                            binding.odds1.text = Utils.formatOdds(outcome.odd, format)
                            handleOddState(outcome, binding.oddsBox1, binding.tip1, binding.odds1)
                        }
                        "X" -> {
                            binding.tip2.text = outcome.tip
                            binding.odds2.text = Utils.formatOdds(outcome.odd, format)
                            handleOddState(outcome, binding.oddsBox2, binding.tip2, binding.odds2)
                        }
                        "2" -> {
                            binding.tip3.text = outcome.tip
                            binding.odds3.text = Utils.formatOdds(outcome.odd, format)
                            handleOddState(outcome, binding.oddsBox3, binding.tip3, binding.odds3)
                        }
                    }
                }
            }
            // A box is shown only if a matching outcome set its tip during this bind, because all
            // the tips were cleared above.
            if (binding.tip1.text.isNullOrEmpty()) hide(binding.oddsBox1) else show(binding.oddsBox1)
            if (binding.tip2.text.isNullOrEmpty()) hide(binding.oddsBox2) else show(binding.oddsBox2)
            if (binding.tip3.text.isNullOrEmpty()) hide(binding.oddsBox3) else show(binding.oddsBox3)
        }

        private fun formatDate(date: DateTime?): String {
            // Gives day.month.year, a comma, then 24-hour hour:minute with a trailing space. A
            // null date gives an empty string.
            val pattern = DateTimeFormat.forPattern("dd.MM.yyyy',' HH:mm ")
            return date?.toString(pattern) ?: ""
        }

        /**
         * Normal outcomes use gray backgrounds, with a darker shade and white text once clicked.
         * Free-bet outcomes change only their background when clicked, and their text colours stay
         * fixed.
         */
        private fun handleOddState(outcome: Outcome, layout: LinearLayout, tip: TextView, odd: TextView) {
            if (!outcome.isFreeBet) {
                layout.setBackgroundColor(layout.context.getColor(
                    if (outcome.wasClicked) R.color.outcomeGraySelected else R.color.outcomeGray
                ))
                tip.setTextColor(tip.context.getColor(
                    if (outcome.wasClicked) R.color.white else R.color.textGray
                ))
                odd.setTextColor(odd.context.getColor(
                    if (outcome.wasClicked) R.color.white else R.color.black
                ))
            } else {
                layout.setBackgroundColor(layout.context.getColor(
                    if (outcome.wasClicked) R.color.outcomeFreeBetSelected else R.color.outcomeFreeBet
                ))
                tip.setTextColor(tip.context.getColor(R.color.textGray))
                odd.setTextColor(odd.context.getColor(R.color.black))
            }
        }
    }
}
