/*
 * Shows a list of BatchProgressModel rows, each inflated from one item layout and bound by
 * BatchProgressViewHolder. The adapter passes its showDetails flag to every holder, which decides
 * whether the row text includes the progress percentage. A row click is forwarded to the optional
 * listener with the row position and the item's module fields.
 */
package app.userprofile.batch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.april2019.mr.R
import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel

class BatchProgressAdapter(@JvmField val showDetails:Boolean): RecyclerView.Adapter<BatchProgressViewHolder>() {

    @JvmField var items:ArrayList<BatchProgressModel> = ArrayList(0)
    @JvmField var listener: BatchProgressListener? = null
    interface BatchProgressListener {
        fun onBatchItemClicked(position: Int, moduleTitle: String, moduleId:Int, moduleCode:String?)
        fun onBatchUpdated(hasData: Boolean, courseName: String)
    }

    override fun getItemCount() = items.size

    /**
     * Copies into the existing list instead of keeping the caller's list, so later changes the
     * caller makes to its own list don't reach the adapter unnoticed.
     */
    fun replaceItems(items:ArrayList<BatchProgressModel>) {
        // Copying before clear matters when the caller passes this adapter's own items list:
        // clearing first would empty the source and leave the adapter with no rows.
        val copy = ArrayList(items)
        this.items.clear()
        this.items.addAll(copy)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BatchProgressViewHolder, position: Int) {
        holder.bind(items[position],listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup,viewType: Int): BatchProgressViewHolder {
        return BatchProgressViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_user_profile_batch_item,parent,false),showDetails)
    }

    fun setListener(listener: BatchProgressListener) {
        this.listener = listener
    }
}

class BatchProgressViewHolder(itemView: View, private val showDetails:Boolean): RecyclerView.ViewHolder(itemView) {
    /**
     * The inflated root view must be a TextView, or the cast throws. For example, title "Algebra"
     * with progress 40 shows "Algebra 40%" when showDetails is set.
     */
    fun bind(item:BatchProgressModel, listener: BatchProgressAdapter.BatchProgressListener?) {
        (itemView as TextView).text = if (showDetails) "${item.moduleTitle} ${item.progress}%" else item.moduleTitle
        // The listener is captured at bind time, so setting it later reaches existing rows only
        // once they are bound again.
        itemView.setOnClickListener { listener?.onBatchItemClicked(layoutPosition, item.moduleTitle, item.moduleId, item.moduleCode) }
    }
}
