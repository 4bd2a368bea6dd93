package app.util

import okhttp3.HttpUrl

object DeeplinkUtils {

    /**
     * Extracts deeplink id from deeplink URL of format `/go?dl=<id>`
     * @return deeplink id or `null`
     */
    fun HttpUrl.extractGoDeeplinkId(): String? {
        val pathSegments = pathSegments

        // Accepts /go and /go/, where the trailing slash gives an empty second segment; any
        // further segment rejects the URL.
        if (pathSegments.size !in 1 until 3 || pathSegments[0] != "go") {
            return null
        }

        val pathSegmentsEmpty = pathSegments.drop(1).all(String::isEmpty)

        if (!pathSegmentsEmpty) {
            return null
        }

        return queryParameter("dl")
    }


}
