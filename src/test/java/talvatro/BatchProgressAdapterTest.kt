/*
 * Checks that clearing the caller's list after setItems leaves the adapter's item count unchanged.
 */
package talvatro

import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel
import org.junit.Assert.assertEquals
import org.junit.Test

class BatchProgressAdapterTest {

    @Test
    fun setItemsKeepsItsOwnCopy() {
        val batches = arrayListOf(BatchProgressModel("b1", "Maths", 3, "3", 10, "10"))
        val adapter = BatchProgressAdapter(false)
        adapter.setItems(batches)
        // The count stays 1 only if setItems copied the list rather than keeping this reference.
        batches.clear()
        assertEquals(1, adapter.itemCount)
    }
}
