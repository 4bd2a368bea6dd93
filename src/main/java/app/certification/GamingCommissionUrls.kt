/*
 * Builds one fixed HTTPS HttpUrl with OkHttp's builder, once, and exposes it as a static JVM
 * field.
 */
package app.certification

import okhttp3.HttpUrl

object GamingCommissionUrls {
    @JvmField
    val certificationsUrl: HttpUrl = okhttp3.HttpUrl.Builder()
        .scheme("https")
        .host("certifications.gamingcommission.gov.gr")
        .addPathSegments("publicRecordsOnline/SitePages/KatoxoiAdeiasOnline.aspx")
        .build()
}
