/*
 * Reacts to a change of the tutorial's checked state by releasing the overlay lock and then
 * reporting AppEvent.NavigationBarTutorialDismissed, carrying that state, to the captured event
 * callback.
 */
package app.main;

import app.events.AppEvent;

import app.overlaylock.ComposeOverlayLock;

import kotlin.jvm.functions.Function1;

import ui.tutorial.TutorialListener;

public final class ToggleListener implements TutorialListener {

    public final ComposeOverlayLock overlayLock;

    public final Function1 onEvent;

    public ToggleListener(final ComposeOverlayLock pComposeOverlayLock, final Function1 pFunction1) {
        overlayLock = pComposeOverlayLock;
        onEvent = pFunction1;
    }

    @Override
    public final void onChanged(final boolean pIsChecked) {
        // The lock is released before onEvent runs, so it is already released even if onEvent
        // throws.
        overlayLock.unlock();
        final AppEvent.NavigationBarTutorialDismissed navigationBarTutorialDismissed = new AppEvent.NavigationBarTutorialDismissed(pIsChecked);
        onEvent.invoke(navigationBarTutorialDismissed);
    }

}
