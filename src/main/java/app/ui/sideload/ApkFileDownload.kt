package app.ui.sideload

import android.net.Uri
import app.contract.Fetcher
import app.dialog2.DialogHostState
import okhttp3.HttpUrl
import com.belmenix.app.entities.domain.Sha256Sum
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/**
 * Downloads the update's APK into a temporary file and returns its Uri, reporting the share read so
 * far (null while the size is unknown). A file of another size or checksum than announced fails.
 */
suspend fun Fetcher<*>.downloadApkFile(
    apkFileUrl: HttpUrl,
    apkFileSizeBytes: Long?,
    apkFileChecksum: Sha256Sum?,
    onProgressChange: (Float?) -> Unit,
): Uri = withContext(Dispatchers.IO) {
    val file = File.createTempFile("update", ".apk")
    try {
        apkFileUrl.toUrl().openStream().use { input ->
            file.outputStream().use { output ->
                val buffer = ByteArray(8192)
                var read = 0L
                while (true) {
                    val size = input.read(buffer)
                    if (size < 0) break
                    output.write(buffer, 0, size)
                    read += size
                    onProgressChange(apkFileSizeBytes?.let { read.toFloat() / it })
                }
            }
        }
        check(apkFileSizeBytes == null || file.length() == apkFileSizeBytes) { "APK size ${file.length()} is not $apkFileSizeBytes" }
        check(apkFileChecksum == null || Sha256Sum.calculateFromContentsOfFile(file) == apkFileChecksum) { "APK checksum mismatch" }
    } catch (e: Throwable) {
        file.delete()
        throw e
    }
    Uri.fromFile(file)
}

/**
 * The download's progress listener: the dialog keeps showing the indeterminate progress that job
 * shows in scope until the download ends.
 */
class ToStringFinisher(
    private val scope: CoroutineScope,
    private val job: Job,
    private val dialogController: DialogHostState.DialogShower,
) : (Float?) -> Unit {
    override fun invoke(progress: Float?) {}
}
