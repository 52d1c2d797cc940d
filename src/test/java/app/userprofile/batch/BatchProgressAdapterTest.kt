/*
 * Runs the batch progress adapter under Robolectric, acting as its own listener: binds the second
 * of two rows, then checks the row's text and the arguments a tap reports.
 */
package app.userprofile.batch

import android.widget.*
import co.classplus.app.data.model.studentprofile.batch.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.*
import org.robolectric.*

@RunWith(RobolectricTestRunner::class)
class BatchProgressAdapterTest : BatchProgressAdapter.BatchProgressListener {
    // Holds the last click's arguments joined by spaces; stays empty until a tap arrives.
    var clicked = ""

    override fun onBatchItemClicked(position: Int, moduleTitle: String, moduleId: Int, moduleCode: String?) {
        clicked = "$position $moduleTitle $moduleId $moduleCode"
    }

    override fun onBatchUpdated(hasData: Boolean, courseName: String) {}

    @Test
    fun listsRowsAndReportsTappedRow() {
        val adapter = BatchProgressAdapter(true)
        adapter.setListener(this)
        adapter.replaceItems(arrayListOf(BatchProgressModel("Heat", 1, "H", 5), BatchProgressModel("Optics", 7, null, 80)))
        val row = adapter.createViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0)
        adapter.bindViewHolder(row, 1)
        assertEquals("Optics 80%", (row.itemView as TextView).text.toString())
        row.itemView.performClick()
        // A null module code prints as the text null through the string template.
        assertEquals("1 Optics 7 null", clicked)
    }
}
