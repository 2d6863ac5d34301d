/*
 * Checks FMPaymethosUtil's label-to-id mapping. payMethod gives the backend's id string, or "" for
 * an unknown label, and each deposit label and the 是 lift label comes back unchanged after going
 * to its id and back.
 */
package com.pelmetro.fangmasterlandlord.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The pay-method labels of the lease and publish pickers and the ids the backend takes. */
@RunWith(RobolectricTestRunner.class)
public class FMPaymethosUtilTest {

    @Test
    public void labelsMapToTheirIdsAndBack() {
        assertEquals("27", FMPaymethosUtil.payMethod("押一付一"));
        assertEquals("143", FMPaymethosUtil.payMethod("押零付一"));
        assertEquals("", FMPaymethosUtil.payMethod("押五付五"));
        for (String ya : new String[]{"押零", "押一", "押二", "押三"}) {
            assertEquals(ya, FMPaymethosUtil.yaReturnText(FMPaymethosUtil.payMethodYa(ya)));
        }
        assertEquals("是", FMPaymethosUtil.liftReturnText(Integer.parseInt(FMPaymethosUtil.payLiftId("是"))));
    }
}
