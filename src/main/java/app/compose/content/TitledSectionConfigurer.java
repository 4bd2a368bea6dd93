/*
 * Sets the semantics of a titled section. It sets the traversal index key to 1.0 and uses the
 * title as the content description. It then installs an on-click accessibility action that wraps
 * onClick in a ClickHandler of kind 0, so an accessibility click reaches the same callback.
 */
package app.compose.content;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import reflect.PropertyRef;
import semantics.AccessibilityAction;
import semantics.SemanticsActions;
import semantics.SemanticsModifiers;
import semantics.SemanticsProperties;
import semantics.SemanticsPropertyKey;
import semantics.SemanticsReceiver;

public final class TitledSectionConfigurer implements Function1 {
    public final String title;
    public final Function0 onClick;

    public TitledSectionConfigurer(String title, Function0 onClick) {
        this.title = title;
        this.onClick = onClick;
    }

    public final Object invoke(Object obj) {
        SemanticsReceiver receiver = (SemanticsReceiver) obj;
        PropertyRef<Object>[] properties = SemanticsModifiers.delegatedProperties;
        SemanticsPropertyKey key = SemanticsProperties.TRAVERSAL_INDEX;
        PropertyRef<Object> property = SemanticsModifiers.delegatedProperties[11];
        receiver.set(key, Float.valueOf(1.0f));
        SemanticsModifiers.setContentDescription(receiver, this.title);
        // A new ClickHandler is created each time this block runs, and the null label leaves the
        // action unnamed.
        ClickHandler action = new ClickHandler(0, this.onClick);
        receiver.set(SemanticsActions.ON_CLICK, new AccessibilityAction<>((String) null, action));
        return Unit.INSTANCE;
    }
}
