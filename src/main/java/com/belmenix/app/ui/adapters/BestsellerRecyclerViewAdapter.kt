/*
 * Shows a list of Bestseller games as RecyclerView rows, each with team names, sport icon, league,
 * start time and up to three odds boxes for the 1, X and 2 tips. Each ViewHolder forwards taps to
 * a lambda built in onCreateViewHolder, and that lambda does three things: it calls the outer
 * onItemClicked, flips wasClicked on the matching Outcome, and repaints the tapped box at once.
 * Because the selection lives on the Outcome model, a later bind restores it through
 * handleOddState. submitList stores the odds format used by bind and diffs the new list against
 * the current one by id and by equality.
 */
package com.belmenix.app.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.belmenix.app.R
import com.belmenix.app.databinding.ItemGameBinding
import com.belmenix.app.entities.domain.Bestseller
import com.belmenix.app.entities.domain.Outcome
import com.belmenix.app.entities.domain.SportImages
import com.belmenix.app.utils.Utils

class BestsellerRecyclerViewAdapter(private val onItemClicked: (item: Bestseller, tip: String) -> Unit) :
    RecyclerView.Adapter<BestsellerRecyclerViewAdapter.ViewHolder>() {

    /**
     * Tip codes that match Outcome.tip, plus the visibility helpers that bind uses for the odds
     * boxes.
     */
    companion object LiveGames {
        const val WIN_FIRST_TEAM = "1"
        const val WIN_SECOND_TEAM = "2"
        const val DRAW = "X"
        const val EMPTY_STRING = ""
        /**
         * Upper bound on outcomes in the main market; a market with more than this many shows no
         * odds boxes at all.
         */
        const val MAX_ODDS = 3

        fun hide(view: View) {
            view.visibility = View.GONE
        }

        fun show(view: View) {
            view.visibility = View.VISIBLE
        }

    }

    /**
     * Current rows, replaced by a fresh copy on each submitList; click handlers index into it by
     * adapter position.
     */
    private var items: MutableList<Bestseller> = mutableListOf()
    /**
     * Odds display format passed to Utils.formatOdds; it stays 0 until the first submitList.
     */
    private var format = 0

    /**
     * Inner class so that bind can read the adapter's format field.
     */
    inner class ViewHolder(
        val binding: ItemGameBinding,
        onItemClicked: (position: Int, tip: String) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Each box reports its fixed tip code; a tap elsewhere on the row reports EMPTY_STRING.
         */
        init {
            binding.oddsBox1.setOnClickListener {
                onItemClicked(
                    bindingAdapterPosition,
                    WIN_FIRST_TEAM
                )
            }
            binding.oddsBox2.setOnClickListener {
                onItemClicked(
                    bindingAdapterPosition,
                    DRAW
                )
            }
            binding.oddsBox3.setOnClickListener {
                onItemClicked(
                    bindingAdapterPosition,
                    WIN_SECOND_TEAM
                )
            }
            binding.gameLayout.setOnClickListener {
                onItemClicked(
                    bindingAdapterPosition,
                    EMPTY_STRING
                )
            }
        }

        /**
         * Rebinds every field, because recycled holders still carry the previous row's tips,
         * colours and visibility.
         */
        fun bind(game: Bestseller) {
            with(binding) {
                val names = game.name
                val outcomes = game.mainMarket?.outcomes

                // For "Alpha - Beta" the first team is "Alpha" and the second is "Beta". With no
                // separator, both calls return the whole name, so both teams show it.
                firstTeam.text = names?.substringBefore(" -")?.trim()
                secondTeam.text = names?.substringAfter("- ")?.trim()

                Glide.with(sportsIcon.context)
                    .load(
                        SportImages.getById(game.sportId ?: -1)?.imageId
                            ?: R.drawable.ic_other_sports
                    )
                    .into(sportsIcon)

                gameLeague.text = game.league?.name
                gameStatus.text =
                    Utils.formatGameStartTime(game.startTime)

                // Resets the outcomes container before the loop so nothing from a previously bound
                // row carries over.
                binding.outcomes.setBackgroundColor(
                    binding.outcome1.context.getColor(R.color.white)
                )
                binding.outcomes.visibility = View.INVISIBLE
                // Cleared tips act as the "no outcome" marker that the visibility checks below
                // read.
                tip1.text = EMPTY_STRING
                tip2.text = EMPTY_STRING
                tip3.text = EMPTY_STRING

                // The markets shown have 1 to 3 outcomes. With 4, every tip stays empty and all
                // three boxes are hidden. An outcome whose tip is not 1, X or 2 matches no branch
                // and is skipped.
                if (outcomes?.isNotEmpty() == true && outcomes.size <= MAX_ODDS) {
                    for (outcome in outcomes) {
                        when (outcome.tip) {
                            WIN_FIRST_TEAM -> {
                                tip1.text = outcome.tip
                                odds1.text =
                                    Utils.formatOdds(
                                        outcome.odd,
                                        format
                                    )
                                handleOddState(
                                    outcome,
                                    oddsBox1,
                                    tip1,
                                    odds1
                                )
                            }

                            DRAW -> {
                                tip2.text = outcome.tip
                                odds2.text =
                                    Utils.formatOdds(
                                        outcome.odd,
                                        format
                                    )
                                handleOddState(
                                    outcome,
                                    oddsBox2,
                                    tip2,
                                    odds2
                                )
                            }

                            WIN_SECOND_TEAM -> {
                                tip3.text = outcome.tip
                                odds3.text = Utils.formatOdds(
                                    outcome.odd,
                                    format
                                )
                                handleOddState(
                                    outcome,
                                    oddsBox3,
                                    tip3,
                                    odds3
                                )
                            }
                        }
                    }
                }

                // A box is visible only if the loop filled its tip. Stale odds text in a hidden
                // box is never seen.
                if (tip1.text.isNullOrEmpty()) hide(oddsBox1) else show(
                    oddsBox1
                )
                if (tip2.text.isNullOrEmpty()) hide(oddsBox2) else show(
                    oddsBox2
                )
                if (tip3.text.isNullOrEmpty()) hide(oddsBox3) else show(
                    oddsBox3
                )
            }
        }

        /**
         * Paints one box from the model state. Normal outcomes use the gray palette and white text
         * when selected. Free-bet outcomes change only the background on selection and keep gray
         * and black text.
         */
        private fun handleOddState(
            outcome: Outcome,
            box: LinearLayout,
            tip: TextView,
            odd: TextView
        ) {
            if (!outcome.isFreeBet) {
                box.setBackgroundColor(
                    box.context.getColor(
                        if (outcome.wasClicked) R.color.outcomeGraySelected else R.color.outcomeGray
                    )
                )
                tip.setTextColor(
                    tip.context.getColor(
                        if (outcome.wasClicked) R.color.white else R.color.textGray
                    )
                )
                odd.setTextColor(
                    odd.context.getColor(
                        if (outcome.wasClicked) R.color.white else R.color.black
                    )
                )
            } else {
                box.setBackgroundColor(
                    box.context.getColor(
                        if (outcome.wasClicked) R.color.outcomeFreeBetSelected else R.color.outcomeFreeBet
                    )
                )
                tip.setTextColor(tip.context.getColor(R.color.textGray))
                odd.setTextColor(odd.context.getColor(R.color.black))
            }
        }

    }

    /**
     * Looks up the outcome with the given tip in the row's main market. It returns null when the
     * market, its outcomes or a match is absent.
     */
    private fun getOdds(position: Int, tip: String): Outcome? {
        return items[position].mainMarket?.outcomes?.find { it.tip == tip }
    }

    /**
     * Immediate repaint after a tap, using the same non-free-bet colours as handleOddState, so the
     * row looks selected before any rebind.
     */
    private fun handleClickBeforeReload(
        wasClicked: Boolean,
        box: LinearLayout,
        tip: TextView,
        odd: TextView
    ) {
        box.setBackgroundColor(
            box.context.getColor(
                if (wasClicked) R.color.outcomeGraySelected else R.color.outcomeGray
            )
        )
        tip.setTextColor(
            tip.context.getColor(
                if (wasClicked) R.color.white else R.color.textGray
            )
        )
        odd.setTextColor(
            odd.context.getColor(
                if (wasClicked) R.color.white else R.color.black
            )
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = ItemGameBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // The lambda captures this same binding, so a tap repaints the views of the holder that
        // was tapped.
        return ViewHolder(
            view
        ) { position, tip ->
            if (position == RecyclerView.NO_POSITION) return@ViewHolder
            // The outer callback runs before the toggle, so it still sees the outcome's previous
            // wasClicked value.
            onItemClicked(items[position], tip)
            getOdds(
                position,
                tip
            )?.apply {
                // The toggle is stored on the model, so the next bind of this row shows the same
                // state through handleOddState.
                this.wasClicked = !this.wasClicked
                val wasClicked = this.wasClicked
                // Any tip other than 1 or X, including 2, repaints the third box.
                when (tip) {
                    WIN_FIRST_TEAM -> handleClickBeforeReload(
                        wasClicked,
                        view.oddsBox1,
                        view.tip1,
                        view.odds1
                    )

                    DRAW -> handleClickBeforeReload(
                        wasClicked,
                        view.oddsBox2,
                        view.tip2,
                        view.odds2
                    )

                    else -> handleClickBeforeReload(
                        wasClicked,
                        view.oddsBox3,
                        view.tip3,
                        view.odds3
                    )
                }
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * Uses the game id as the stable id for each row.
     */
    override fun getItemId(position: Int): Long = items[position].id

    override fun getItemCount(): Int = items.size

    fun submitList(newList: MutableList<Bestseller>, oddsFormat: Int) {
        // The new format only takes effect on rows bound after this point.
        if (format != oddsFormat) {
            format = oddsFormat
        }
        val diffCallback =
            BestsellerDiffUtilCallback(items, newList)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        diffResult.dispatchUpdatesTo(this)
        // Copies the list so that later changes to the caller's list do not change the adapter's
        // rows.
        items = newList.toMutableList()
    }

    /**
     * Rows match by id and are unchanged when Bestseller's equals holds, which then skips a
     * rebind.
     */
    class BestsellerDiffUtilCallback(
        private var oldItems: MutableList<Bestseller>,
        private var newItems: MutableList<Bestseller>
    ) :
        DiffUtil.Callback() {
        override fun getOldListSize() = oldItems.size

        override fun getNewListSize() = newItems.size

        override fun areItemsTheSame(
            oldItemPosition: Int,
            newItemPosition: Int
        ) = oldItems[oldItemPosition].id == newItems[newItemPosition].id

        override fun areContentsTheSame(
            oldItemPosition: Int,
            newItemPosition: Int
        ) = oldItems[oldItemPosition] == newItems[newItemPosition]
    }
}
