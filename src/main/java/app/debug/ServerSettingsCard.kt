/*
 * Renders a server settings card: a URL field with a remembered list of suggested hosts, then two
 * rows that each pair a label with a switch bound to its own Boolean state. The host list is built
 * from License.current(), currentDistribution() and devModeState, and stays cached in the
 * composition until devModeState.value changes. The field reads licenseState's text and validity,
 * gets a remembered UrlInputActions handler built from licenseState, and also receives
 * customUrlState's value. Each switch handler is remembered against its own state holder, and both
 * rows share one node factory and one set of setter references.
 */
package app.debug

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.build.Distribution
import app.build.currentDistribution
import app.compose.content.ComposableFunction3
import app.config.HostVariant
import app.config.License
import app.ui.theme.DimensionsProvider.LocalDimensions
import app.ui.forms.UrlInputState
import app.compose.content.gh_2
import app.compose.content.zi_2
import e0.i3_2
import e0.o3_2
import e0.t2_2
import f1.u4_2
import m0.a2_2
import app.compose.letters.*

class ServerSettingsCard(
    val licenseState: UrlInputState,
    val devModeState: MutableState<Boolean>,
    val customUrlState: MutableState<Boolean>,
    val timeoutState: MutableState<Boolean>,
) : ComposableFunction3<ColumnScope, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // The body runs unless composer.B returns false. Its second argument is false only when
        // changed masked with 0x11 is exactly 0x10 (e.g. 0x10 or 0x30), and in that case
        // skipToGroupEnd keeps the previous output.
        if (composer.B(changed and 1, (changed and 0x11) != 0x10)) {
            val modifierCompanion = Modifier
            val fieldModifier = t2_2.f(o3_2.c(modifierCompanion, 1.0f), composer.consume(LocalDimensions).spacing)
            val licenseValue = licenseState.state
            // composer.changed compares against the Boolean stored in its slot last time, so the
            // list below is rebuilt only when devModeState.value flips or the slot is still empty.
            val devModeChanged = composer.changed(devModeState.value)
            var serverHosts: Any? = composer.rememberedValue()
            // Suggested API hosts, rebuilt whenever the dev host toggle changes.
            if (devModeChanged || serverHosts === Composer.Empty) {
                val devMode = devModeState.value
                // License.current() and currentDistribution() are read only while the list is
                // being built, so a change in either one alone leaves the remembered list
                // untouched until the toggle flips.
                val license = License.current()
                val domain = license.domain
                // Two base hosts use the license domain. A third fixed host is included only for
                // License.Com on the Apk distribution; otherwise listOfNotNull drops the null,
                // giving 2 or 3 entries.
                val baseUrls = listOfNotNull(
                    "https://appapi.betprovider.$domain.example",
                    "https://beta.betprovider.$domain.example",
                    if (license == License.Com && currentDistribution() == Distribution.Apk) {
                        "https://appapi.apkprovider.example"
                    } else {
                        null
                    },
                )
                // Three environments each yield three Branch variants followed by one Base
                // variant, in that order. So variants holds 12 entries, beginning prod/master,
                // prod/release, prod/feature, then prod Base.
                val variants = listOf("prod", "dev", "test").flatMap { environment ->
                    listOf("master", "release", "feature").map { branch -> HostVariant.Branch(environment, branch) } +
                        HostVariant.Base(environment)
                }
                // devMode true selects https with dev.example and false selects http with
                // loc.example; the choice is the same for every variant.
                val variantUrls = variants.map { variant ->
                    val (scheme, topLevelDomain) = if (devMode) {
                        Pair("https", "dev.example")
                    } else {
                        Pair("http", "loc.example")
                    }
                    // Each URL joins the license domain, the variant's hostParts(), betprovider
                    // and the chosen suffix with dots, after the scheme and "://".
                    scheme + "://" +
                        (listOf(license.domain) + variant.hostParts() + listOf("betprovider", topLevelDomain))
                            .joinToString(".")
                }
                // Base hosts come first, then the 12 variant hosts, so aq.a_2.e receives 14 or 15
                // entries.
                serverHosts = aq.a_2.e(baseUrls + variantUrls)
                composer.updateRememberedValue(serverHosts)
            }
            val serverHostList = serverHosts as aq.b_2
            val isError = !licenseState.isValid
            val customUrl = customUrlState.value
            val keyboardOptions = a2_2.a(a2_2.e, 5, 7, 115)
            val licenseStateChanged = composer.J(licenseState)
            var onValueChange: Any? = composer.rememberedValue()
            // The handler is rebuilt only when the J check on licenseState returns true or its
            // slot is still Composer.Empty. Otherwise the field keeps one instance across
            // recompositions.
            if (licenseStateChanged || onValueChange === Composer.Empty) {
                onValueChange = UrlInputActions(0, licenseState)
                composer.updateRememberedValue(onValueChange)
            }
            // customUrlState is read here for the field and read again as the switch's checked
            // value in the next row.
            SuggestionTextField(
                serverHostList,
                licenseValue,
                onValueChange as (j3.k0_2) -> Unit,
                fieldModifier,
                isError,
                customUrl,
                DebugSettingsLambdas.urlLabel,
                DebugSettingsLambdas.urlPlaceholder,
                keyboardOptions,
                2,
                composer,
                819462144,
            )

            // Row: "Use Custom Url" label with its switch.
            val dimensionsLocal = LocalDimensions
            val customUrlRowModifier = t2_2.h(modifierCompanion, composer.consume(dimensionsLocal).spacing, 0.0f, 2)
            // Arrangement, alignment, node factory and setter references are held in locals so the
            // timeout row below can reuse them unchanged.
            val arrangement = e0.d_2.a
            val verticalAlignment = t1.d_2.a_2.k
            val rowPolicy = i3_2.a(arrangement, verticalAlignment, composer, 48)
            val keyHash = composer.x().hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = t1.i_2.c(composer, customUrlRowModifier)
            val nodeFactory = t2.g_2.a_2.b_4
            if (composer.applier == null) {
                f1.j_2.b()
            }
            // Between startReusableNode and endNode, the label and switch are emitted as children
            // of this row node, which is created while inserting and reused otherwise.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = t2.g_2.a_2.f_4
            u4_2.c(composer, rowPolicy, setMeasurePolicy)
            val setLocalMap = t2.g_2.a_2.e_4
            u4_2.c(composer, localMap, setLocalMap)
            val setKeyHash = t2.g_2.a_2.g
            u4_2.a(composer, keyHash, setKeyHash)
            val initNode = t2.g_2.a_2.h
            u4_2.b(composer, initNode)
            val setModifier = t2.g_2.a_2.d_4
            u4_2.c(composer, materializedModifier, setModifier)
            val smallPadding = 8f
            zi_2.b(
                "Use Custom Url",
                o3_2.c(t2_2.j(modifierCompanion, 0.0f, 0.0f, smallPadding, 0.0f, 11), 0.85f),
                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                composer, 54, 0, 262140,
            )
            val customUrlChecked = customUrlState.value
            val customUrlStateChanged = composer.J(customUrlState)
            var onCustomUrlChange: Any? = composer.rememberedValue()
            if (customUrlStateChanged || onCustomUrlChange === Composer.Empty) {
                onCustomUrlChange = CustomUrlSwitchAction(customUrlState)
                composer.updateRememberedValue(onCustomUrlChange)
            }
            gh_2.a(customUrlChecked, onCustomUrlChange as (Boolean) -> Unit, null, false, null, composer, 0, 124)
            composer.endNode()

            // Row: request timeout label with its switch.
            val timeoutRowModifier = t2_2.h(modifierCompanion, composer.consume(dimensionsLocal).spacing, 0.0f, 2)
            // Same sequence as the custom URL row, reusing its arrangement, alignment, node
            // factory and setter locals; only the modifier, key hash and local map are computed
            // anew.
            val timeoutRowPolicy = i3_2.a(arrangement, verticalAlignment, composer, 48)
            val timeoutKeyHash = composer.x().hashCode()
            val timeoutLocalMap = composer.currentCompositionLocalMap
            val timeoutMaterializedModifier = t1.i_2.c(composer, timeoutRowModifier)
            if (composer.applier == null) {
                f1.j_2.b()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            u4_2.c(composer, timeoutRowPolicy, setMeasurePolicy)
            u4_2.c(composer, timeoutLocalMap, setLocalMap)
            u4_2.a(composer, timeoutKeyHash, setKeyHash)
            u4_2.b(composer, initNode)
            u4_2.c(composer, timeoutMaterializedModifier, setModifier)
            zi_2.b(
                "Timeout API requests with 33% chance.",
                o3_2.c(t2_2.j(modifierCompanion, 0.0f, 0.0f, smallPadding, 0.0f, 11), 0.85f),
                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                composer, 54, 0, 262140,
            )
            val timeoutChecked = timeoutState.value
            val timeoutStateChanged = composer.J(timeoutState)
            var onTimeoutChange: Any? = composer.rememberedValue()
            if (timeoutStateChanged || onTimeoutChange === Composer.Empty) {
                onTimeoutChange = TimeoutSwitchActions(0, timeoutState)
                composer.updateRememberedValue(onTimeoutChange)
            }
            gh_2.a(timeoutChecked, onTimeoutChange as (Boolean) -> Unit, null, false, null, composer, 0, 124)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
