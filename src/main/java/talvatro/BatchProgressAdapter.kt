/*
 * Shows batch records as checkboxes in a RecyclerView, labelled with the name alone in compact
 * mode or with name and progress/total otherwise. The adapter holds its own copy of the list and
 * one optional listener, passed to each holder on bind. A listener set after rows are bound
 * reaches those rows only on their next bind. Clicking a box writes the checked state back into
 * the shared model and reports the batch id.
 */
package talvatro

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel
import co.groot.rafqo.R

class BatchProgressAdapter(private val isCompact: Boolean) : RecyclerView.Adapter<BatchProgressViewHolder>() {

    private val items = ArrayList<BatchProgressModel>(0)
    private var listener: BatchItemListener? = null

    /**
     * Copies the entries rather than keeping the caller's list, then redraws every row.
     */
    fun setItems(newItems: ArrayList<BatchProgressModel>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: BatchProgressViewHolder, position: Int) {
        holder.bind(items[position], listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BatchProgressViewHolder {
        return BatchProgressViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.layout_user_profile_batch_item, parent, false),
            isCompact
        )
    }

    fun setListener(listener: BatchItemListener) {
        this.listener = listener
    }

    interface BatchItemListener {
        fun onBatchProgressUpdated(progress: Int, progressText: String, total: Int, totalText: String)
        fun onBatchSelected(isChecked: Boolean, batchId: String)
    }
}

class BatchProgressViewHolder(itemView: View, private val isCompact: Boolean) : RecyclerView.ViewHolder(itemView) {

    fun bind(batch: BatchProgressModel, listener: BatchProgressAdapter.BatchItemListener?) {
        // The cast assumes the inflated layout's root is a CheckBox; any other root throws
        // ClassCastException.
        val box = itemView as CheckBox
        // For example, name "A" with progressText "3" and totalText "10" shows "A 3/10" unless
        // compact.
        box.text = if (isCompact) batch.name else "${batch.name} ${batch.progressText}/${batch.totalText}"
        box.isChecked = batch.isSelected
        // The click handler is replaced on each bind, so a recycled view updates the batch now
        // bound to it.
        box.setOnClickListener {
            batch.isSelected = box.isChecked
            listener?.onBatchSelected(box.isChecked, batch.batchId)
        }
        // Fires on every bind, so the listener hears once per row drawn, again when rows are
        // rebound after scrolling.
        listener?.onBatchProgressUpdated(batch.progress, batch.progressText, batch.total, batch.totalText)
    }
}
