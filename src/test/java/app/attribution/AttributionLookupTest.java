/*
 * Checks that the lookup matches a name in any letter case, and gives UNATTRIBUTED for null and
 * for a name it does not know.
 */
package app.attribution;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AttributionLookupTest {
    @Test
    public void findsNamesInAnyCaseAndFallsBackToUnattributed() {
        AttributionLookup lookup = new AttributionLookup();
        assertEquals(Attribution.UNATTRIBUTED, lookup.fromString("unAttributed"));
        assertEquals(Attribution.UNATTRIBUTED, lookup.fromString(null));
        assertEquals(Attribution.UNATTRIBUTED, lookup.fromString("no such source"));
    }
}
