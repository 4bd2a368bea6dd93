/*
 * Displays a list of ItemViewModel rows, where each item names its own layout. That layout id also
 * serves as the view type, so onCreateViewHolder receives it and inflates a data-binding layout
 * from it directly. The list is replaced in one of two ways: setItems rebinds everything and
 * toggles an optional empty view, while updateItems dispatches a diff computed by AppDiffUtils.
 * Each holder remembers the model it last bound, so attach and detach events reach that model.
 */
package com.belmenix.app.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.belmenix.app.exceptions.NoLayoutException
import com.belmenix.app.interfaces.FrameworkPerformer
import com.belmenix.app.ui.activities.BaseActivity
import com.belmenix.app.ui.activities.viewModel
import com.belmenix.app.utils.AppDiffUtils
import com.belmenix.app.viewmodels.itemviewmodels.ItemViewModel

open class RecyclerViewAdapter : RecyclerView.Adapter<RecyclerViewAdapter.ItemViewHolder>() {
    private val items: ArrayList<ItemViewModel> = arrayListOf()
    private var emptyView: View? = null

    /**
     * The second parameter is the view type, which getItemViewType sets to the item's layout id,
     * so it is inflated as a layout without any mapping.
     */
    override fun onCreateViewHolder(parent: ViewGroup, layoutId: Int): ItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
    }

    override fun getItemCount() = items.size

    open fun setItems(items: List<ItemViewModel>) {
        this.items.clear()
        this.items.addAll(items)
        // The check uses the incoming list: an empty list shows the empty view and a non-empty one
        // hides it; updateItems never touches it.
        emptyView?.let { it.visibility = if (items.isNotEmpty()) View.GONE else View.VISIBLE }
        notifyDataSetChanged()
    }

    open fun updateItems(items: List<ItemViewModel>) {
        // The diff is computed while this.items still holds the current rows, and it is dispatched
        // only after the new rows are stored, so rebinding reads the new list.
        val diff = DiffUtil.calculateDiff(AppDiffUtils(items, this.items), true)
        this.items.clear()
        this.items.addAll(items)
        diff.dispatchUpdatesTo(this)
    }

    /**
     * Ids follow the position, not the item, so a row's id changes whenever it moves.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    open class ItemViewHolder(
        val binding: ViewDataBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Kept so that the attach and detach callbacks reach the model this holder currently
         * shows.
         */
        var viewModel: ItemViewModel? = null

        open fun bind(item: ItemViewModel) {
            viewModel = item
            // 11 is the generated data binding id of the item variable
            binding.setVariable(11, item)
            binding.executePendingBindings()
            val ctx = binding.root.context
            // This runs only for a BaseActivity context, and it requires that activity's viewModel
            // to implement FrameworkPerformer, or the cast throws.
            if (ctx is BaseActivity) (viewModel?.apply { frameworkPerformer = ctx.viewModel as FrameworkPerformer })
            // The listener reads item.onClickListener at click time; when there is none, it clears
            // any listener left on this recycled view by an earlier item.
            item.onClickListener?.let { binding.root.setOnClickListener { item.onClickListener?.invoke() } }
                ?: binding.root.setOnClickListener(null)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // An item without a layout id cannot be inflated, so it fails here with its class in the
        // exception.
        return items[position].layoutId ?: throw NoLayoutException(items[position].javaClass)
    }

    override fun onViewAttachedToWindow(holder: ItemViewHolder) {
        super.onViewAttachedToWindow(holder)
        holder.viewModel?.onAttach()
    }

    override fun onViewDetachedFromWindow(holder: ItemViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.viewModel?.onDetach()
    }

    fun setEmptyView(emptyView: View?) {
        this.emptyView = emptyView
    }
}
