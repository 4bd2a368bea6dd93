/*
 * Writes a sport id in decimal, followed by a separator, into the caller's StringBuilder; for
 * example, 7 with "," appends "7,".
 */
package sport;

import com.belmenix.app.entities.domain.sport.SportId;

public final class SportIdFormatter {
    public static void appendSportId(int sportId, String separator, StringBuilder builder) {
        builder.append(sportId);
        builder.append(separator);
    }
}
