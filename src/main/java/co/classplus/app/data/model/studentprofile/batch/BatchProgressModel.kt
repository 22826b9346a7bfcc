/*
 * Holds one batch's progress and total counts with their display text, plus a mutable selection
 * flag.
 */
package co.classplus.app.data.model.studentprofile.batch

data class BatchProgressModel(
    val batchId: String,
    val name: String,
    val progress: Int,
    val progressText: String,
    val total: Int,
    val totalText: String,
    var isSelected: Boolean = false
)
