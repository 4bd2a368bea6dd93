package app.compose.content;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.focus.FocusRequester;
import material.CalendarModel;
import runtime.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

/**
 * Captures the arguments of DatePickerKt.DatePickerContent and forwards them unchanged, together
 * with the composer given to invoke, so the content can be invoked again with the same inputs. The
 * field names do not match their types: measureState holds the calendar model, items the
 * formatter, scroll the selectable dates, registry the colors and tracker the focus requester.
 */
public final class ComposableRenderer implements Function2 {
    public final Long sessionId;
    public final long durationMs;
    public final int count;
    public final Function1 onStart;
    public final Function1 onEnd;
    public final CalendarModel measureState;
    public final IntRange range;
    public final DatePickerFormatter items;
    public final SelectableDates scroll;
    public final DatePickerColors registry;
    public final FocusRequester tracker;

    public ComposableRenderer(Long l, long j, int i, Function1 function1, Function1 function12, CalendarModel calendarModel, IntRange intRange, DatePickerFormatter formatter, SelectableDates selectableDates, DatePickerColors colors, FocusRequester focusRequester, int i2) {
        this.sessionId = l;
        this.durationMs = j;
        this.count = i;
        this.onStart = function1;
        this.onEnd = function12;
        this.measureState = calendarModel;
        this.range = intRange;
        this.items = formatter;
        this.scroll = selectableDates;
        this.registry = colors;
        this.tracker = focusRequester;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();

        // The int passed as the second argument is unboxed and dropped. updateChangedFlags(1) is
        // passed instead, so the flags never depend on the caller's value.
        int i = ChangedFlags.updateChangedFlags(1);

        // The argument order must match DatePickerContent's parameter order. sessionId is a
        // nullable Long, while durationMs is a primitive long.
        DatePickerKt.DatePickerContent(
                this.sessionId,
                this.durationMs,
                this.count,
                this.onStart,
                this.onEnd,
                this.measureState,
                this.range,
                this.items,
                this.scroll,
                this.registry,
                this.tracker,
                composer,
                i
        );

        return Unit.INSTANCE;
    }
}
