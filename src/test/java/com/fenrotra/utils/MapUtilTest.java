/*
 * Checks MapUtil.gaoDeToBaidu against the published GCJ-02 to BD-09 pair, within 1e-9, showing
 * that it takes latitude then longitude and returns them in that order.
 */
package com.fenrotra.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MapUtilTest {

    /** Published GCJ-02 → BD-09 pair: (lng 116.404, lat 39.915) → (116.41036949371029, 39.92133699351021). */
    @Test
    public void gaoDeToBaiduGivesTheKnownPairAsLatThenLng() {
        double[] bd = MapUtil.gaoDeToBaidu(39.915, 116.404);
        assertEquals(39.92133699351021, bd[0], 1e-9);
        assertEquals(116.41036949371029, bd[1], 1e-9);
    }
}
