/*
 * Shows live events as RecyclerView rows, each with team names, sport icon, league, status or
 * start time, main score and up to three odds boxes for the tips 1, X and 2. submitList
 * deep-copies the incoming list, diffs it against a copy of the current items with
 * LiveGamesDiffUtilCallback, swaps the stored list and then dispatches the updates. When only a
 * row's main market outcomes changed, the callback returns an (old, new) outcomes pair as payload,
 * and onBindViewHolder repaints just the changed odds boxes instead of rebinding the row. Taps go
 * from the holder as a position plus tip, and the adapter resolves that position to its LiveEvent.
 */
package com.belmenix.app.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.fasterxml.jackson.core.type.TypeReference
import com.belmenix.app.R
import com.belmenix.app.databinding.ItemGameBinding
import com.belmenix.app.entities.domain.LiveEvent
import com.belmenix.app.entities.domain.OddState
import com.belmenix.app.entities.domain.OutcomeLiveEvent
import com.belmenix.app.entities.domain.SportImages
import com.belmenix.app.utils.Utils

/**
 * onItemClicked receives the tapped event together with the tip of the odds box, or an empty
 * string when the row itself was tapped.
 */
class LiveGamesRecyclerViewAdapter(
    private val onItemClicked: (LiveEvent, String) -> Unit
) : RecyclerView.Adapter<LiveGamesRecyclerViewAdapter.ViewHolder>() {

    /**
     * The adapter's own deep copy of the events; submitList clears and refills this same list
     * rather than replacing it.
     */
    private var items: ArrayList<LiveEvent> = arrayListOf()
    /**
     * Odds format code handed to Utils.formatOdds on every full bind and payload repaint;
     * submitList sets it before diffing.
     */
    private var format: Int = 0

    inner class ViewHolder(
        val binding: ItemGameBinding,
        onItemClicked: (Int, String) -> Unit
    )
        : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.apply {
                // Listeners are attached once per holder, and bindingAdapterPosition is read at
                // tap time so a recycled or moved row reports its current position, which may be
                // -1 when it has none.
                oddsBox1.setOnClickListener { onItemClicked(bindingAdapterPosition, WIN_FIRST_TEAM) }
                oddsBox2.setOnClickListener { onItemClicked(bindingAdapterPosition, DRAW) }
                oddsBox3.setOnClickListener { onItemClicked(bindingAdapterPosition, WIN_SECOND_TEAM) }
                gameLayout.setOnClickListener { onItemClicked(bindingAdapterPosition, EMPTY_STRING) }
            }
        }

        fun bind(liveEvent: LiveEvent) {

            binding.apply {
                // For a name such as "Alpha - Beta" this gives "Alpha" and "Beta"; a name without
                // the separator shows whole in both fields, since substringBefore and
                // substringAfter return the full string when the delimiter is missing.
                firstTeam.text = liveEvent.name?.text?.substringBefore(" -")?.trim()
                secondTeam.text = liveEvent.name?.text?.substringAfter("- ")?.trim()

                // A missing sport id becomes -1, and an id with no SportImages entry falls back to
                // the generic sport icon.
                Glide.with(sportsIcon.context).load(SportImages.getById(liveEvent.sport?.id?:-1)?.imageId?: R.drawable.ic_other_sports).into(sportsIcon)
                gameLeague.text = liveEvent.league?.name?.text
                // Both a null status and an empty status fall through to the formatted start time.
                gameStatus.text = liveEvent.status?.text.takeIf { it != "" }
                    ?: Utils.formatGameStartTime(liveEvent.start)
                // The main score "2:1" shows as "2" and "1"; with no main score both sides show
                // "0", and a value without a colon shows whole on both sides.
                outcome1.text = liveEvent.scores
                    ?.firstOrNull { it.main }
                    ?.value?.substringBefore(":")?.trim() ?: "0"
                outcome2.text = liveEvent.scores
                    ?.firstOrNull { it.main }
                    ?.value?.substringAfter(":")?.trim() ?: "0"

                // Holders are recycled, so every odds box and the Bet Now button are reset here
                // before this event decides which to show again.
                hideOutcomeBoxes()
                showTexts()

                // A contest shows only the Bet Now button and the first name, with no odds.
                if(liveEvent.isContest) {
                    show(btnBetNow)
                    hide(secondTeam)
                } else {
                    // Odds are drawn only for one to three outcomes; an empty or longer list
                    // leaves every odds box hidden.
                    liveEvent.mainMarket?.outcomes
                        ?.takeIf { it.isNotEmpty() && it.size <= MAX_ODDS }
                        ?.let { outcomes ->
                            show(this.outcomes)
                            outcomes.forEach { handleOutcome(it) }
                        }

                    // Bet Now appears only when there is no main market at all, not when the
                    // market merely has an unusable outcome count.
                    if(liveEvent.mainMarket == null)
                        show(btnBetNow)
                }
            }
        }

        private fun showTexts() {
            binding.apply {
                show(firstTeam)
                show(secondTeam)
            }
        }

        private fun hideOutcomeBoxes() {
            binding.apply {
                hide(oddsBox1)
                hide(oddsBox2)
                hide(oddsBox3)
                hide(btnBetNow)
                hide(outcomes)
            }
        }

        /**
         * Chooses the box by the outcome's tip, so an outcome whose tip is not 1, X or 2 draws
         * nothing; the payload path also calls this to repaint one box.
         */
        fun handleOutcome(outcome: OutcomeLiveEvent) {
            when(outcome.tip) {
                WIN_FIRST_TEAM -> binding.apply {
                    show(oddsBox1)
                    showLockedView(outcome.locked, lockedOdds1, tip1, odds1)
                    tip1.text = outcome.tip
                    odds1.text = Utils.formatOdds(outcome.odd, format)
                    handleOddState(outcome, oddsBox1, tip1, odds1)
                }
                DRAW -> binding.apply {
                    show(oddsBox2)
                    showLockedView(outcome.locked, lockedOdds2, tip2, odds2)
                    tip2.text = outcome.tip
                    odds2.text = Utils.formatOdds(outcome.odd, format)
                    handleOddState(outcome, oddsBox2, tip2, odds2)
                }
                WIN_SECOND_TEAM -> binding.apply {
                    show(oddsBox3)
                    showLockedView(outcome.locked, lockedOdds3, tip3, odds3)
                    tip3.text = outcome.tip
                    odds3.text = Utils.formatOdds(outcome.odd, format)
                    handleOddState(outcome, oddsBox3, tip3, odds3)
                }
            }
        }

        /**
         * Colors come from oddState; wasClicked and isFreeBet affect only the INITIAL and
         * NO_CHANGE states, while the other states use fixed colors.
         */
        private fun handleOddState(outcome: OutcomeLiveEvent, layout: LinearLayout, tip: TextView, odd: TextView) {
            when(outcome.oddState) {
                OddState.INITIAL, OddState.NO_CHANGE -> {
                    val emptyTextColor = if(outcome.wasClicked)
                        R.color.white else R.color.textGray

                    val emptyLayoutColor = if (outcome.wasClicked)
                        R.color.outcomeGraySelected else R.color.outcomeGray

                    // A free-bet outcome changes only the background, which still follows
                    // wasClicked, while its tip and odd text keep gray and black even when
                    // selected.
                    val oddsIsFreeBet = outcome.isFreeBet
                    layout.setBackgroundColor(
                        if(oddsIsFreeBet)
                            layout.context.getColor(
                                if(outcome.wasClicked)
                                    R.color.outcomeFreeBetSelected
                                else
                                    R.color.outcomeFreeBet
                            )
                        else layout.context.getColor(emptyLayoutColor)
                    )

                    tip.setTextColor(
                        if(oddsIsFreeBet)
                            tip.context.getColor(R.color.textGray)
                        else tip.context.getColor(emptyTextColor)
                    )

                    val emptyOddTextColor = if(outcome.wasClicked)
                        R.color.white else R.color.black

                    odd.setTextColor(
                        if(oddsIsFreeBet)
                            odd.context.getColor(R.color.black)
                        else odd.context.getColor(emptyOddTextColor)
                    )
                }

                // A locked outcome is drawn as an unselected plain box regardless of wasClicked.
                OddState.LOCKED -> {
                    layout.setBackgroundColor(layout.context.getColor(R.color.outcomeGray))
                    tip.setTextColor(tip.context.getColor(R.color.textGray))
                    odd.setTextColor(odd.context.getColor(R.color.black))
                }

                OddState.ODDS_INCREASED -> {
                    layout.setBackgroundColor(layout.context.getColor(R.color.outcomeGreen))
                    tip.setTextColor(tip.context.getColor(R.color.textGray))
                    odd.setTextColor(odd.context.getColor(R.color.black))
                }

                OddState.ODDS_DECREASED -> {
                    layout.setBackgroundColor(layout.context.getColor(R.color.outcomeBlue))
                    tip.setTextColor(tip.context.getColor(R.color.textGray))
                    odd.setTextColor(odd.context.getColor(R.color.black))
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The range check drops taps that arrive with position -1 or a position past the current
        // list, for example just after rows were removed.
        return ViewHolder(ItemGameBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        ) { position, tip ->
            if(position in 0 until itemCount)
                onItemClicked(items[position], tip)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // An empty payload list sends every plain bind down the full-bind branch of the overload
        // below.
        onBindViewHolder(holder, position, arrayListOf())
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        // No payload means a new row or a full content change, so the whole event is bound from
        // the stored list.
        if (payloads.isEmpty()) {
            holder.bind(items[position])
        }

        else payloads[0].also { payload ->
            if (payload is Pair<*, *>) {
                // Only the first payload is read, and it must be the outcomes pair from
                // getChangePayload; zip pairs old and new outcomes by index and stops at the
                // shorter list. If only the X odd moves from 3.1 to 3.4, just that pair passes the
                // filter and only the middle box is repainted.
                val changedOutcome = (payload.first as List<OutcomeLiveEvent>? ?: emptyList())
                    .zip((payload.second as List<OutcomeLiveEvent>? ?: emptyList()))
                    .filter {
                        (it.first.wasClicked != it.second.wasClicked)
                                || (it.first.odd != it.second.odd)
                                || (it.first.oddState != it.second.oddState)
                    }


                changedOutcome.forEach { outcomePair ->
                    holder.binding.apply {
                        // The Bet Now button is hidden before any box is repainted.
                        hide(btnBetNow)
                        holder.handleOutcome(outcomePair.second)
                    }
                }
            }
        }
    }

    override fun getItemCount() = items.size

    /**
     * Reports the event id, the same key the diff callback uses to decide whether two rows are the
     * same event.
     */
    override fun getItemId(position: Int) = items[position].id

    companion object LiveGames {
        /**
         * These values must match the tip strings in the outcome data, since handleOutcome and the
         * click listeners compare against them.
         */
        const val WIN_FIRST_TEAM = "1"
        const val DRAW = "X"
        const val WIN_SECOND_TEAM = "2"
        const val EMPTY_STRING = ""
        const val ZERO = "0"
        const val COLON = ":"

        /**
         * Upper limit on how many outcomes a row can show, one per odds box.
         */
        const val MAX_ODDS = 3

        fun show(view: View) { view.visibility = View.VISIBLE }
        fun hide(view: View) { view.visibility = View.GONE }

        /**
         * A locked outcome shows the lock image in place of both the tip and the odd; an unlocked
         * one shows the reverse.
         */
        fun showLockedView(shouldBeShown: Boolean, lockedOdds: ImageView, tip: TextView, odds: TextView) {
            lockedOdds.visibility = if(shouldBeShown)
                View.VISIBLE else View.GONE
            tip.visibility = if(shouldBeShown)
                View.GONE else View.VISIBLE
            odds.visibility = if(shouldBeShown)
                View.GONE else View.VISIBLE
        }
    }

    fun submitList(newList: List<LiveEvent>, oddsFormat: Int) {
        if(this.format != oddsFormat)
            this.format = oddsFormat

        // Deep copy through a JSON round trip
        val newData = Utils.getObjFromJson(object: TypeReference<List<LiveEvent>>() {}, Utils.jsonSerialize(newList)!!)
            ?: emptyList()

        // The callback is given a copy of the items list, since payloads are read during dispatch;
        // updates are dispatched only after the swap so rebinding reads the new data.
        DiffUtil.calculateDiff(LiveGamesDiffUtilCallback(ArrayList(items), newData)).also {
            items.clear()
            items.addAll(newData)

            it.dispatchUpdatesTo(this)
        }
    }


    /**
     * Compares the old and new event lists by position for DiffUtil and decides when a changed row
     * gets only an outcomes payload.
     */
    class LiveGamesDiffUtilCallback(
        private var oldItems: List<LiveEvent>,
        private var newItems: List<LiveEvent>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldItems.size
        }

        override fun getNewListSize(): Int {
            return newItems.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Rows count as the same event only when their ids match, whatever else changed.
            return oldItems[oldItemPosition].id == newItems[newItemPosition].id
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Uses LiveEvent's equals; because the new list is a JSON copy, old and new entries
            // are always distinct objects.
            return oldItems[oldItemPosition] == newItems[newItemPosition]
        }

        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
            if (oldItemPosition < oldItems.size && newItemPosition < newItems.size)
                // A payload is sent only when the outcome lists differ and the status, start and
                // main score do not; otherwise super returns null and the row is fully rebound.
                if(oldItems[oldItemPosition].mainMarket?.outcomes != newItems[newItemPosition].mainMarket?.outcomes
                    && oldItems[oldItemPosition].status?.text == newItems[newItemPosition].status?.text
                    && oldItems[oldItemPosition].start == newItems[newItemPosition].start
                    && oldItems[oldItemPosition].scores?.firstOrNull { it.main }?.value == newItems[newItemPosition].scores?.firstOrNull { it.main }?.value) {
                    return (oldItems[oldItemPosition].mainMarket?.outcomes to newItems[newItemPosition].mainMarket?.outcomes)
                }

            // The base implementation returns null, so the row goes through a full bind.
            return super.getChangePayload(oldItemPosition, newItemPosition)
        }
    }
}
