/*
 * Runs JSON strings through ApiUtils.map into ObjectBean and checks which fields survive for
 * accepted and refused answers.
 */
package com.telvolor.smhd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.telvolor.smhd.https.ApiUtils;
import com.telvolor.smhd.model.ObjectBean;

import io.reactivex.Observable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rule every answer passes through: a Result of 1 keeps Data, any other Result drops it. */
@RunWith(RobolectricTestRunner.class)
public class ApiUtilsMapTest {

    private static ObjectBean map(String json) {
        // Wraps the JSON in a one-item Observable and blocks for the first mapped bean.
        return ApiUtils.map(Observable.just(json), ObjectBean.class).blockingFirst();
    }

    @Test
    public void resultOneKeepsDataAndAnyOtherResultDropsIt() {
        assertEquals("img/a.jpg", map("{\"Result\":\"1\",\"Message\":\"ok\",\"Data\":\"img/a.jpg\"}").getData());
        // A Result sent as the number 1 counts the same as the string "1".
        assertEquals("img/a.jpg", map("{\"Result\":1,\"Message\":\"ok\",\"Data\":\"img/a.jpg\"}").getData());

        ObjectBean refused = map("{\"Result\":\"0\",\"Message\":\"refused\",\"Data\":\"img/a.jpg\"}");
        assertNull(refused.getData());
        // A refusal still keeps its Result and Message, so callers can show why it was refused.
        assertEquals("0", refused.getResult());
        assertEquals("refused", refused.getMessage());
        // Any value other than 1 drops Data, not just 0; here 2 does too.
        assertNull(map("{\"Result\":2,\"Message\":\"locked\",\"Data\":\"img/a.jpg\"}").getData());
    }

    @Test
    public void aRefusalKeepsAMessageWithSpaces() {
        // The message is passed through whole, spaces and all.
        ObjectBean refused = map("{\"Result\":\"0\",\"Message\":\"account not found\",\"Data\":\"img/a.jpg\"}");
        assertEquals("account not found", refused.getMessage());
        assertNull(refused.getData());
    }
}
