/*
 * Gives each image request a delegate tied to its Deferred result. For view targets, a
 * RequestManager is kept as a view tag and registered as the view's attach-state listener, so
 * successive requests on one view share it. Other targets get a plain BaseRequestDelegate with no
 * shared state.
 */
package app.imageloader

import android.os.Looper
import app.imageloader.request.BaseRequestDelegate
import app.imageloader.request.ImageRequest
import app.imageloader.request.ImageResult
import app.imageloader.request.RequestDelegate
import app.imageloader.request.RequestManager
import app.imageloader.request.ViewRequestDelegate
import app.imageloader.target.ViewTarget
import com.belmenix.app.R
import kotlinx.coroutines.Deferred

internal object RequestDelegates {
    fun createRequestDelegate(
        request: ImageRequest,
        job: Deferred<ImageResult>
    ): RequestDelegate {
        val target = request.target
        if (target is ViewTarget<*>) {
            val view = target.getView()
            // Unlocked fast path; if the tag is missing it is read again under the view's lock, so
            // two threads cannot each attach their own manager.
            val requestManager = view.getTag(R.id.coil3_request_manager)
            val requestManager2 = if (requestManager is RequestManager) {
                requestManager
            } else {
                synchronized(view) {
                    var requestManager2 =
                        view.getTag(R.id.coil3_request_manager) as? RequestManager
                    if (requestManager2 == null) {
                        requestManager2 = RequestManager()
                        view.addOnAttachStateChangeListener(requestManager2)
                        view.setTag(R.id.coil3_request_manager, requestManager2)
                    }
                    requestManager2
                }
            }
            synchronized(requestManager2) {
                val delegate =
                    requestManager2.delegate
                if (delegate != null) {
                    // An existing delegate is reused only on the main thread and only while
                    // isReusable is set. Clearing the flag lets just one request take it over with
                    // its new job.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        if (requestManager2.isReusable) {
                            requestManager2.isReusable = false
                            delegate.job = job
                            return delegate
                        }
                    }
                }
                // Otherwise the manager's previous job is cancelled and cleared before a new
                // ViewRequestDelegate replaces the old delegate.
                requestManager2.job?.cancel(null)
                requestManager2.job = null
                return ViewRequestDelegate().also { viewRequestDelegate ->
                    viewRequestDelegate.job = job
                    requestManager2.delegate = viewRequestDelegate
                }
            }
        }
        return BaseRequestDelegate(job)
    }
}
