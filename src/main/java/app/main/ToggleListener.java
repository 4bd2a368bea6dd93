package app.main;

import app.events.AppEvent;

import app.raltaren.ComposeRaltaRen;

import kotlin.jvm.functions.Function1;

import ui.tutorial.TutorialListener;

public final class ToggleListener implements TutorialListener {

    public final ComposeRaltaRen raltaRen;

    public final Function1 onEvent;

    public ToggleListener(final ComposeRaltaRen pComposeRaltaRen, final Function1 pFunction1) {
        raltaRen = pComposeRaltaRen;
        onEvent = pFunction1;
    }

    @Override
    public final void onChanged(final boolean pIsChecked) {
        raltaRen.unlock();
        final AppEvent.NavigationBarTutorialDismissed navigationBarTutorialDismissed = new AppEvent.NavigationBarTutorialDismissed(pIsChecked);
        onEvent.invoke(navigationBarTutorialDismissed);
    }

}
