/*
 * Emits one toolbar row as a layout node that it sets up itself. It then fills the row, in order,
 * with a title area, an optional special-event button, an optional search icon button, an optional
 * chip-transfer button and an optional user button. Every title case and every optional part,
 * including the empty else cases, is wrapped in a K(...)/C() pair with its own fixed integer.
 * Click lambdas are cached through g()/D() and rebuilt when J reports their captured callback
 * changed. The chip repeats the row's node setup for its own content, and I() is called after the
 * chip's children and again after all of the row's children.
 */
package app.ui.screens

import androidx.compose.runtime.Composer
import app.analytics.AppIcons
import app.icons.SportIcons
import ui.icon.AppIcon
import com.belmenix.app.R
import com.belmenix.app.entities.domain.SpecialEvent
import kotlin.Function3
import ui.unit.pxToDp
import app.compose.letters.*
import androidx.compose.ui.Modifier
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Typography

class ToolbarContent(
    val titleState: TitleState?,
    val enabled: Boolean,
    val onLoginClick: () -> Unit,
    val buttonStates: ToolbarButtonStates,
    val onEventClick: (SpecialEvent?) -> Unit,
    val onActionClick: () -> Unit,
    val onChipTransferClick: () -> Unit,
    val userButton: UserButton?,
    val onUserClick: () -> Unit,
    val onUserLongClick: () -> Unit,
) : Function3<Any?, Any?, Any?, Any> {

    private companion object {
        /**
         * Goes through q3.s_2.d and pxToDp as one of the two size arguments of the chip label's
         * b1.zi_2.b call.
         */
        const val FONT_SIZE_CHIP = 12
    }

    /**
     * TopBar row
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // Only p2 is read; p1 and p3 are ignored. There is no B check, so the row is emitted on
        // every call.
        val composer = p2 as Composer
        // g1 is used twice: as padding on the chip button, and subtracted from the user button's
        // end padding. Changing chipPadding therefore shifts both.
        val g1 = InboxModelImpl.chipPadding
        val m = Modifier.a_2.b
        val rowModifier = e0.o3_2.c(m, 1.0f)
        val rowPolicy = e0.i3_2.a(
            e0.d_2.a, t1.d_2.a_2.k, composer, 48
        )
        // The hash, composition locals and materialized modifier are captured before the node is
        // created. They are written to it through the f1.u4_2 setters below.
        val integer = composer.x().hashCode()
        val compositionLocals = composer.z()
        val materialized = t1.i_2.c(composer, rowModifier)
        val factory = t2.g_2.a_2.b_4
        // When u() is null, f1.j_2.b() runs and then a NullPointerException is thrown, so no row
        // is emitted.
        if (composer.u() == null) {
            f1.j_2.b()
            throw NullPointerException()
        }
        composer.s()
        // m() chooses between v(factory) and A(). Both paths continue into the same setter
        // sequence.
        if (composer.m()) {
            composer.v(factory)
        } else {
            composer.A()
        }
        // The setters run in a fixed order: measure policy, composition locals, key hash,
        // nodeCallback, modifier. The chip block reuses these same setter objects in the same
        // order.
        val setMeasurePolicy = t2.g_2.a_2.f_4
        f1.u4_2.c(composer, rowPolicy, setMeasurePolicy)
        val setCompositionLocals = t2.g_2.a_2.e_4
        f1.u4_2.c(composer, compositionLocals, setCompositionLocals)
        val setCompositeKeyHash = t2.g_2.a_2.g
        f1.u4_2.a(composer, integer, setCompositeKeyHash)
        val nodeCallback = t2.g_2.a_2.h
        f1.u4_2.b(composer, nodeCallback)
        val setModifier = t2.g_2.a_2.d_4
        f1.u4_2.c(composer, materialized, setModifier)
        // empty is the Composer.a_3.a object that every g() result in this method is compared
        // against to decide whether to build and store a new value.
        val empty = Composer.a_3.a
        val wm = e0.m3_2.a

        when (titleState) {
            TitleState.ShowIWLogo -> {
                composer.K(1351346678)
                val fillModifier = e0.o3_2.b
                val onLogoClick = onLoginClick
                // The logo's click action wraps onLoginClick. It is rebuilt when J reports
                // onLoginClick changed or g() returns empty, and enabled is passed alongside it to
                // y.j0_2.c.
                val logoChanged = composer.J(onLogoClick)
                var logoAction = composer.g()
                if (logoChanged || logoAction === empty) {
                    logoAction = b1.s9(2, onLogoClick)
                    composer.D(logoAction)
                }
                val logoModifier = y.j0_2.c(
                    14,
                    null,
                    logoAction as () -> Unit,
                    fillModifier,
                    enabled
                )
                y.l1_2.a(
                    z2.b_2.a(R.drawable.iw_logo_wordmark, 6, composer),
                    "",
                    logoModifier,
                    null,
                    r2.j_2.a_2.d,
                    0.0f,
                    composer,
                    24632,
                    104
                )
                // The logo branch ends with the same e0.r3_2.a call on wm.a(m, 1.0f) that makes up
                // the whole null branch.
                e0.r3_2.a(
                    composer,
                    wm.a(m, 1.0f)
                )
                composer.C()
            }

            is TitleState.TitleText -> {
                composer.K(1352196636)
                val textStyle = (composer.N(b1.ak_2.a) as Typography).g
                // The smart cast from the is-check lets titleState.value be passed directly as the
                // text. The style is field g of the Typography read from b1.ak_2.a.
                b1.zi_2.b(
                    titleState.value,
                    wm.a(m, 1.0f),
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    2,
                    false,
                    1,
                    0,
                    textStyle,
                    composer,
                    0,
                    24960,
                    110588
                )
                composer.C()
            }

            null -> {
                composer.K(1352620902)
                e0.r3_2.a(
                    composer,
                    wm.a(m, 1.0f)
                )
                composer.C()
            }

            else -> {
                // TitleState is sealed with ShowIWLogo and TitleText, and null is handled above,
                // so those values never reach here. This branch still opens and closes its own key
                // before throwing.
                composer.K(-233504672)
                composer.C()
                throw NoWhenBranchMatchedException()
            }
        }
        // Without an eventKind, only the empty K(1353163340)/C() pair is emitted.
        if (buttonStates.eventKind != null) {
            composer.K(1352820263)
            val type = buttonStates.eventKind.type
            val buttonModifier = buttonStates
            // Kotlin's or on Booleans does not short-circuit, so both J and l are always called.
            // The action is rebuilt if either reports a change.
            val changed = composer.J(onEventClick) or composer.l(buttonModifier)
            var eventAction = composer.g()
            if (changed || eventAction === empty) {
                // The lambda captures the whole ToolbarButtonStates and reads eventKind when
                // clicked. A click therefore passes the eventKind of the states object captured
                // when the action was last built.
                eventAction = { onEventClick(buttonModifier.eventKind) }
                composer.D(eventAction)
            }
            InboxModelImpl.SpecialEventButton(type, eventAction as () -> Unit, null, composer, 0)
            composer.C()
        } else {
            composer.K(1353163340)
            composer.C()
        }
        // Only ACTION_ICON shows the search button. Any other value, such as ToolbarState's
        // default INVISIBLE, emits just an empty key pair.
        if (buttonStates.searchIconState == SearchBarState.ACTION_ICON) {
            composer.K(1353332631)
            // onActionClick is passed straight through without caching, and the button content is
            // ToolbarComposables.secondContent.
            InboxModelImpl.IwIconButton(
                onActionClick,
                null,
                ToolbarComposables.secondContent,
                composer,
                384,
                2
            )
            composer.C()
        } else {
            composer.K(1353660332)
            composer.C()
        }
        if (buttonStates.showChipTransfer) {
            composer.K(1353768119)
            // c is the chip's base modifier, built from startPadding and then
            // InboxModelImpl.chipShape through x1.h_2.a.
            val c = x1.h_2.a(
                e0.t2_2.h(m, InboxModelImpl.startPadding, 0.0f, 2),
                InboxModelImpl.chipShape
            )
            // Created only when g() returns Composer.a_3.a, with no input compared. chipAction, by
            // contrast, is rebuilt when J(onChipTransferClick) returns true.
            var interaction = composer.g()
            if (interaction === empty) {
                interaction = c0.m_2()
                composer.D(interaction)
            }
            val otherOnClick = interaction as MutableInteractionSource
            val ripple = b1.ee_2.a(0.0f, 6, 0L, true)
            val p10 = onChipTransferClick
            val changed1 = composer.J(p10)
            var chipAction = composer.g()
            if (changed1 || chipAction === empty) {
                chipAction = ca.f_2(1, p10)
                composer.D(chipAction)
            }
            // The cached interaction source, the b1.ee_2.a value and chipAction all go into
            // y.j0_2.b. Its result then gets g1 applied through e0.t2_2.h to form f.
            val buttonCo = y.j0_2.b(
                c,
                otherOnClick,
                ripple,
                false,
                null,
                chipAction as () -> Unit,
                28
            )
            val f = e0.t2_2.h(buttonCo, g1, 0.0f, 2)
            val alignment = t1.d_2.a_2.n
            // The chip content node is set up with e0.x_2.a and alignment t1.d_2.a_2.n instead of
            // the row policy. It reuses the row's factory and setter objects, and it also throws
            // when u() is null.
            val multiplier2 = e0.x_2.a(e0.d_2.c, alignment, composer, 48)
            val integer2 = composer.x().hashCode()
            val compositionLocals2 = composer.z()
            val linearLayout = t1.i_2.c(composer, f)
            if (composer.u() == null) {
                f1.j_2.b()
                throw NullPointerException()
            }
            composer.s()
            if (composer.m()) {
                composer.v(factory)
            } else {
                composer.A()
            }
            f1.u4_2.c(composer, multiplier2, setMeasurePolicy)
            f1.u4_2.c(composer, compositionLocals2, setCompositionLocals)
            f1.u4_2.a(composer, integer2, setCompositeKeyHash)
            f1.u4_2.b(composer, nodeCallback)
            f1.u4_2.c(composer, linearLayout, setModifier)
            val modifier = e0.t2_2.j(m, 0.0f, 8.0f, 0.0f, 0.0f, 13)
            val dp = pxToDp(InboxModelImpl.iconSize, composer)

            // The ShipsBuySell icon is emitted before the chip label, so inside the chip it comes
            // first.
            AppIcon.drawAppIcon(
                dp,
                SportIcons.iconForIconName(AppIcons.ShipsBuySell),
                modifier,
                null,
                null,
                composer,
                384,
                24
            )
            // The chip label uses FONT_SIZE_CHIP (12) for one size argument and 14 for another,
            // each converted through q3.s_2.d and pxToDp.
            b1.zi_2.b(
                z2.e_2.a(R.string.casino_button_chip, composer),
                null,
                0L,
                pxToDp(q3.s_2.d(FONT_SIZE_CHIP), composer),
                null,
                null,
                null,
                0L,
                null,
                null,
                pxToDp(q3.s_2.d(14), composer),
                0,
                false,
                0,
                0,
                null,
                composer,
                0,
                0,
                260078
            )
            // This I() closes out the chip's own node setup and is called before C() ends the
            // chip's K group, in the reverse of the order they were opened.
            composer.I()
            composer.C()
        } else {
            composer.K(1355233644)
            composer.C()
        }
        // This part is gated on the constructor's userButton, not on buttonStates.userButton, so
        // the two values can disagree.
        if (userButton != null) {
            composer.K(1355351940)
            val modifier4 = e0.o3_2.d(m, InboxModelImpl.toolbarHeight)
            // End padding is endPadding − userButtonOffset − chipPadding. For example, 16, 4 and 4
            // give 8. A negative result is not clamped here.
            val padding2 =
                e0.t2_2.j(
                    modifier4,
                    InboxModelImpl.startPadding,
                    0.0f,
                    InboxModelImpl.endPadding - InboxModelImpl.userButtonOffset - g1,
                    0.0f,
                    10
                )
            InboxModelImpl.UserButton(
                userButton,
                padding2,
                onUserClick,
                onUserLongClick,
                composer,
                48,
                0
            )
            composer.C()
        } else {
            composer.K(1356430988)
            composer.C()
        }
        // This final I() follows every K/C pair and pairs with the row node setup done before the
        // title.
        composer.I()
        return Unit
    }
}
