/*
 * Checks that brandInfo maps a brand name to a supported flag and history id, ignoring case and
 * surrounding spaces, and gives false and 0 for unknown brands.
 */
package util;

import static org.junit.Assert.assertEquals;

import kotlin.Pair;

import org.junit.Test;

public class BrandInfoTest {
    @Test
    public void supportedBrandsGetTheirHistoryIdOthersNone() {
        assertEquals(new Pair<>(true, 1), ApiHelpersKt.brandInfo("Apple"));
        assertEquals(new Pair<>(true, 2), ApiHelpersKt.brandInfo(" samsung "));
        assertEquals(new Pair<>(true, 3), ApiHelpersKt.brandInfo("XIAOMI"));
        assertEquals(new Pair<>(false, 0), ApiHelpersKt.brandInfo("Nokia"));
    }
}
