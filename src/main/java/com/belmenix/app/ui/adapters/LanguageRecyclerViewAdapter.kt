/*
 * Shows a list of languages, each row with its name, a flag image and a check mark on the current
 * one, and passes a tapped language to the caller. The holder reports only its position, and the
 * adapter turns that into an item from the list it holds at click time. New lists arrive through
 * submitList, which uses LanguageDiffCallback to compare them with the held list by id and by
 * contents, so only rows that moved or changed are animated and rebound.
 */
package com.belmenix.app.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.belmenix.app.R
import com.belmenix.app.entities.domain.CurrentLanguageInfo
import timber.log.Timber

class LanguageRecyclerViewAdapter(
    private val onItemClicked: (CurrentLanguageInfo) -> Unit
) : RecyclerView.Adapter<LanguageRecyclerViewAdapter.ItemViewHolder>() {

    /**
     * Starts empty, so no rows show until the first submitList; it is replaced only there.
     */
    private var items: List<CurrentLanguageInfo> = listOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_language, parent, false)
        // getOrNull drops taps whose position is outside the list, such as -1 for a row that is
        // being removed, instead of throwing.
        return ItemViewHolder(itemView) { items.getOrNull(it)?.let(onItemClicked) }
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    fun submitList(newList: List<CurrentLanguageInfo>) {
        // The diff is computed against the old list before it is swapped, and items is assigned
        // before dispatch, so rows rebound by the dispatched updates read the new list.
        val diffResult = DiffUtil.calculateDiff(LanguageDiffCallback(items, newList))
        items = newList
        diffResult.dispatchUpdatesTo(this)
    }

    class ItemViewHolder(
        itemView: View,
        onItemClicked: (adapterPosition: Int) -> Unit
    ) :
        RecyclerView.ViewHolder(itemView) {

        /**
         * requireViewById throws at creation if the inflated layout lacks one of these ids.
         */
        private val languageTitle: TextView = ViewCompat.requireViewById(itemView, R.id.languageTitle)
        private val checkIcon: ImageView = ViewCompat.requireViewById(itemView, R.id.currentLanguageIcon)
        private val langIcon: ImageView  = ViewCompat.requireViewById(itemView, R.id.languageIcon)

        init {
            itemView.setOnClickListener {
                // The position is read when the click happens, not at bind time, because rows
                // shift after diff updates.
                onItemClicked(adapterPosition)
            }
        }

        fun bind(language: CurrentLanguageInfo) {
            languageTitle.text = language.displayName
            checkIcon.isVisible = language.isCurrentLanguage
            // The drawable is looked up by a name built from the flag code, e.g. a flag of "nl"
            // looks up "iw_footer_flag_nl_colour" in the app's package.
            if (language.flag != null) {
                langIcon.setImageResource(
                    itemView.context.resources.getIdentifier(
                        "iw_footer_flag_${language.flag}_colour",
                        "drawable",
                        itemView.context.packageName
                    )
                )
            } else {
                // Clearing the image keeps a recycled holder from showing the flag of the row it
                // showed before.
                langIcon.setImageDrawable(null)
            }
        }
    }

    class LanguageDiffCallback(
        private val oldList: List<CurrentLanguageInfo>,
        private val newList: List<CurrentLanguageInfo>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        /**
         * Identity is the id alone, so two entries with equal ids are paired as the same item,
         * moved or changed.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].id == newList[newItemPosition].id
        }

        override fun areContentsTheSame(oldPosition: Int, newPosition: Int): Boolean {
            val oldItem = oldList[oldPosition]
            val newItem = newList[newPosition]
            // Contents match only when the display name, culture name and current-language state
            // are all equal; otherwise the row is rebound.
            return oldItem.displayName == newItem.displayName
                    && oldItem.cultureName == newItem.cultureName
                    && oldItem.isCurrentLanguage == newItem.isCurrentLanguage
        }

        override fun getChangePayload(oldPosition: Int, newPosition: Int): Any? {
            Timber.d("Change Payload: $oldPosition, $newPosition")
            // It only logs the positions, and the default payload is null, so a changed row is
            // fully rebound through bind.
            return super.getChangePayload(oldPosition, newPosition)
        }
    }
}
