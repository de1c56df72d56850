package app.attribution;

import kotlin.text.StringsKt;

public final class AttributionLookup {

    // Case-insensitive lookup by constant name; null or unknown values fall back to UNATTRIBUTED.
    public final Attribution fromString(String value) {
        if (value == null) return Attribution.UNATTRIBUTED;
        Attribution[] values = Attribution.values();
        // Scans last to first, so constants whose names differ only by case resolve to the
        // later-declared one.
        for (int i = values.length - 1; i >= 0; i--) {
            Attribution attribution = values[i];
            if (StringsKt.equals(attribution.name(), value, true)) {
                return attribution;
            }
        }
        return Attribution.UNATTRIBUTED;
    }
}
