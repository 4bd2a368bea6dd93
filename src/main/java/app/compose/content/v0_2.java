package app.compose.content;

/** The outlined string-builder tail the compiled toString methods call: appends the value and the closing text. */
public final class v0_2 {
    private v0_2() {
    }

    public static String a(StringBuilder builder, String value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
