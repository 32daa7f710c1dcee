/*
 * Loads the region list shipped with the program and checks its size, its sorted order, lookups
 * both ways, and the null that getIDs gives for an unknown name.
 */
package fenlanex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class RegionIDsTest {
    
    @Test
    public void readsShippedRegions(){
        RegionIDs regions = new RegionIDs();
        assertTrue(regions.isSuccessful());
        String[] all = regions.getAllRegions();
        assertEquals(68, all.length);
        String[] sorted = all.clone();
        Arrays.sort(sorted);
        assertArrayEquals(sorted, all);
        // The stored names are lower-case, and the lookup ignores case.
        assertEquals("10000002", regions.getID("THE forge"));
        assertEquals("the forge", regions.getName("10000002"));
        assertEquals(Arrays.asList("10000043", null, "10000070"),
                regions.getIDs(Arrays.asList("Domain", "Nowhere", "pochven")));
    }
}
