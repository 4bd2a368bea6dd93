/*
 * Sends an OpenWebUrl event with the screen data's HCG footer link to onAction; a null footer
 * throws.
 */
package app.lazylist

internal class OpenSheetAction(
    @JvmField val owner: ForYouScreenData,
    @JvmField val onAction: (ForYouEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        val forYouScreenData = owner
        val forYouEvent = ForYouEvent.OpenWebUrl(forYouScreenData.greeceHcgFooter!!.linkUrl)
        onAction(forYouEvent)
    }
}
