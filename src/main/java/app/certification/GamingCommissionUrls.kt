package app.certification

import app.eldania.BaseUrl

/**
 * Built once when the object is first used; scheme, host and path are fixed.
 */
object GamingCommissionUrls {
    @JvmField
    val certificationsUrl: BaseUrl = okhttp3.HttpUrl.Builder()
        .scheme("https")
        .host("certifications.gamingcommission.gov.gr")
        .addPathSegments("publicRecordsOnline/SitePages/KatoxoiAdeiasOnline.aspx")
        .build()
}
