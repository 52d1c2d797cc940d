/*
 * Holds a module's title, id, nullable code and progress count.
 */
package co.classplus.app.data.model.studentprofile.batch

class BatchProgressModel(val moduleTitle: String, val moduleId: Int, val moduleCode: String?, val progress: Int)
