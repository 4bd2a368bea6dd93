/*
 * Shows a horizontal pager of betting banners, each with a background image, optional text, up to
 * three odds boxes and an optional kickoff countdown. submitList stores the list and odds format,
 * and onBindViewHolder passes each element to its holder's bind, which fills the views. Taps on an
 * odds box or the banner reach the holder as a position and tip, and the adapter turns them into
 * the element and tip for onItemClicked. Each holder's own Handler drives its countdown, which
 * starts on bind or attach and stops on detach or recycle.
 */
package com.belmenix.app.ui.adapters

import android.annotation.SuppressLint
import android.content.res.Resources
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.belmenix.app.R
import com.belmenix.app.databinding.ItemOddsBannerBinding
import com.belmenix.app.entities.domain.BannerElement
import com.belmenix.app.entities.domain.BannerOutcome
import com.belmenix.app.utils.CountdownRunnable
import com.belmenix.app.utils.Utils
import org.joda.time.DateTime
import timber.log.Timber

/**
 * onItemClicked gets the tapped element and "1", "X" or "2" for an odds box, or an empty tip for a
 * tap elsewhere on the banner.
 */
class OddsBannerViewPagerAdapter(private val onItemClicked: (item: BannerElement, tip: String) -> Unit) :
    RecyclerView.Adapter<OddsBannerViewPagerAdapter.ViewPagerViewHolder>() {
    private var items: List<BannerElement> = emptyList()
    /**
     * Odds format code passed to Utils.formatOdds; it is read at bind time, so only rows bound
     * after a change use the new value.
     */
    private var format: Int = 0

    companion object {
        const val ODDS_BANNER = 1
        const val WIN_FIRST_TEAM = "1"
        const val WIN_SECOND_TEAM = "2"
        const val DRAW = "X"
        const val EMPTY_STRING = ""
        const val MAX_ODDS = 3

        fun View.hide() {
            visibility = View.GONE
        }

        fun View.show() {
            visibility = View.VISIBLE
        }
    }

    private fun getBannerHeight(width: Int): Int {
        return (width / 2.4 * (Resources.getSystem().displayMetrics.density + 0.5f)).toInt()
    }

    /**
     * Holds one banner's views and its countdown state; bannerElement is kept so the attach
     * listener can restart the timer without a rebind.
     */
    inner class ViewPagerViewHolder(
        val binding: ItemOddsBannerBinding,
        onItemClicked: (pos: Int, tip: String) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        var handler: Handler? = null
        var countdownRunnable: CountdownRunnable? = null
        var bannerElement: BannerElement? = null

        /**
         * Listeners are set once per holder and read bindingAdapterPosition when tapped, so they
         * follow whatever element the holder is showing now.
         */
        init {
            binding.oddsBox1.setOnClickListener {
                onItemClicked(bindingAdapterPosition, WIN_FIRST_TEAM)
            }
            binding.oddsBox2.setOnClickListener {
                onItemClicked(bindingAdapterPosition, DRAW)
            }
            binding.oddsBox3.setOnClickListener {
                onItemClicked(bindingAdapterPosition, WIN_SECOND_TEAM)
            }
            binding.rootLayout.setOnClickListener {
                onItemClicked(bindingAdapterPosition, EMPTY_STRING)
            }
            // Pager pages are detached when they scroll out of view; stopping on detach and
            // restarting on attach keeps one tick loop only for pages in the window.
            binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    if (bannerElement?.showCountdown == true) {
                        resetTimer()
                    }
                }

                override fun onViewDetachedFromWindow(v: View) {
                    stopTimer()
                }
            })
        }

        fun bind(element: BannerElement) {
            bannerElement = element
            Timber.d("banner [${element.body1}-${element.body2}]: showCountdown=${element.showCountdown}")
            // resetTimer runs before the views are filled, so a rebound holder drops the previous
            // element's ticks before starting this element's.
            if (element.showCountdown) {
                resetTimer()
            }
            binding.countdown.isVisible = element.showCountdown
            bindBannerContent(element)
            bindOddBoxes(element)
        }

        private fun bindBannerContent(element: BannerElement) {
            binding.header.text = element.header
            binding.body1.text = element.body1
            binding.body2.text = element.body2

            binding.backgroundImage.scaleType = ImageView.ScaleType.CENTER_CROP
            // width is converted to Double so the ratio is not truncated, e.g. a 1200x600 image on
            // a 1080 px wide screen gives ratio 2.0 and height 540 px.
            val dimensionRatio = element.width.toDouble() / element.height
            binding.backgroundImage.layoutParams.height =
                (Resources.getSystem().displayMetrics.widthPixels / dimensionRatio).toInt()
            Glide.with(binding.backgroundImage.context).load(element.imageUrl)
                .into(binding.backgroundImage)

            binding.header.isVisible = element.header?.isNotEmpty() == true
            binding.body1.isVisible = element.body1?.isNotEmpty() == true
            binding.body2.isVisible = element.body2?.isNotEmpty() == true

            // The text container is shown only if at least one of header, body1 or body2 has text.
            binding.content.isVisible = listOf(
                binding.header.isVisible,
                binding.body1.isVisible,
                binding.body2.isVisible
            ).any { it }
        }

        /**
         * Boxes and odds texts are cleared first because holders are reused and a previous
         * banner's outcomes would otherwise stay visible.
         */
        private fun bindOddBoxes(element: BannerElement) {
            binding.oddsBox1.hide()
            binding.oddsBox2.hide()
            binding.oddsBox3.hide()
            binding.odds1.text = EMPTY_STRING
            binding.oddsX.text = EMPTY_STRING
            binding.odds2.text = EMPTY_STRING
            val marketOutcomes = element.market?.outcomes?.size ?: 0
            // With no market, no outcomes or more than three, every box stays hidden; outcomes
            // whose tip is not "1", "X" or "2" are skipped.
            if (marketOutcomes in 1..MAX_ODDS) {
                element.market?.outcomes?.forEach {
                    when (it.tip) {
                        // Box positions are fixed by tip: "1" to the first box, "X" to the middle
                        // box and "2" to the third, whatever the order of the outcomes.
                        WIN_FIRST_TEAM -> {
                            binding.tip1.text = it.tip
                            binding.odds1.text = Utils.formatOdds(it.odd, format)
                            handleOddState(it, binding.oddsBox1, binding.tip1, binding.odds1)
                        }

                        WIN_SECOND_TEAM -> {
                            binding.tip2.text = it.tip
                            binding.odds2.text = Utils.formatOdds(it.odd, format)
                            handleOddState(it, binding.oddsBox3, binding.tip2, binding.odds2)
                        }

                        DRAW -> {
                            binding.tipX.text = it.tip
                            binding.oddsX.text = Utils.formatOdds(it.odd, format)
                            handleOddState(it, binding.oddsBox2, binding.tipX, binding.oddsX)
                        }
                    }
                }
                // A box is shown only if its odds text ended up non-empty, i.e. an outcome with
                // that tip was found and formatted to a non-empty string.
                if (binding.odds1.text.isNullOrEmpty().not()) {
                    binding.oddsBox1.show()
                }
                if (binding.oddsX.text.isNullOrEmpty().not()) {
                    binding.oddsBox2.show()
                }
                if (binding.odds2.text.isNullOrEmpty().not()) {
                    binding.oddsBox3.show()
                }
            }
        }

        /**
         * A clicked outcome gets the selected gray background with white tip and odds text,
         * otherwise plain gray with gray tip and black odds.
         */
        private fun handleOddState(
            it: BannerOutcome,
            oddBox: ConstraintLayout,
            tip: TextView,
            odd: TextView
        ) {
            oddBox.setBackgroundColor(
                oddBox.context.getColor(
                    if (it.wasClicked) R.color.outcomeGraySelected else R.color.outcomeGray
                )
            )
            tip.setTextColor(
                tip.context.getColor(
                    if (it.wasClicked) R.color.white else R.color.textGray
                )
            )
            odd.setTextColor(
                odd.context.getColor(
                    if (!it.wasClicked) R.color.black else R.color.white
                )
            )
        }

        /**
         * Removing callbacks from the current handler ends the loop that the runnable keeps
         * re-posting; with no timer started yet it does nothing.
         */
        fun stopTimer() {
            if (handler != null && countdownRunnable != null) {
                handler?.removeCallbacks(countdownRunnable!!)
                Timber.d("banner [${bannerElement?.body1}-${bannerElement?.body2}]: stop countdown")
            }
        }

        private fun resetTimer() {
            // Stopping first keeps repeated binds or attaches from leaving a second tick chain on
            // the old handler before it is replaced.
            stopTimer()
            bannerElement?.let { element ->
                handler = Handler()
                // Hours include whole days and are padded to two digits, e.g. 1 day 3 hours gives
                // "27 : " followed by minutes and seconds as passed in; each onNext call posts the
                // runnable again one second later.
                countdownRunnable = CountdownRunnable(
                    DateTime(element.eventStart),
                    onNext = { runnable, days, hours, minutes, seconds ->
                        val formattedTimer =
                            "${String.format("%02d", days.toInt() * 24 + hours.toInt())} : $minutes : $seconds"
                        Timber.v("banner [${element.body1}-${element.body2}]: countdown=$formattedTimer")
                        binding.countdown.text = formattedTimer
                        handler!!.postDelayed(runnable, 1000)
                    })
                handler!!.post(countdownRunnable!!)
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewPagerViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemOddsBannerBinding.inflate(inflater, parent, false)
        // bindingAdapterPosition can be -1 or stale after a list change, so taps outside the
        // current list range are ignored.
        return ViewPagerViewHolder(binding) { pos, tip ->
            if (pos in 0 until itemCount) {
                onItemClicked(items[pos], tip)
            }
        }
    }

    override fun onBindViewHolder(holder: ViewPagerViewHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * Stops a recycled holder's countdown so its handler stops posting ticks.
     */
    override fun onViewRecycled(holder: ViewPagerViewHolder) {
        super.onViewRecycled(holder)
        holder.stopTimer()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(newList: List<BannerElement>, oddsFormat: Int) {
        // The format is stored before the updates are dispatched and rebinds run, so rebound rows
        // show odds in the new format.
        if (format != oddsFormat) {
            format = oddsFormat
        }
        val diffUtil = OddsBannerDiffUtilCallback(this.items, newList)
        val result = DiffUtil.calculateDiff(diffUtil)
        result.dispatchUpdatesTo(this)
        this.items = newList
        notifyDataSetChanged()
    }

    /**
     * Banners are matched by eventId, and a matched banner counts as unchanged only when its
     * element is equal to the new one.
     */
    class OddsBannerDiffUtilCallback(
        private var oldItems: List<BannerElement>, private var newItems: List<BannerElement>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldItems.size
        }

        override fun getNewListSize(): Int {
            return newItems.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldItems[oldItemPosition].eventId == newItems[newItemPosition].eventId
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldItems[oldItemPosition] == newItems[newItemPosition]
        }
    }
}
