/*
 * Checks that PurchaseRequest.toByteArray returns the same bytes for equal requests, and that
 * changing any one field (range end, item list, session end or label) changes them.
 */
package billing.model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;

import java.util.Arrays;

import org.junit.Test;

public class PurchaseRequestTest {

    /**
     * The baseline request; each assertion builds it again and changes one field from it.
     */
    private static PurchaseRequest.Builder request() {
        return PurchaseRequest.builder()
                .range(TimeInterval.builder().start(1000L).end(2000L).build())
                .addItem(ProductGroup.builder().name("subs").products(Arrays.asList("weekly", "yearly")).build())
                .clientInfo(ClientInfo.builder().session(DurationRange.builder().start(5L).end(9L).build()).build())
                .label("paywall");
    }

    @Test
    public void encodesEachFieldToBytes() {
        byte[] bytes = request().build().toByteArray();

        assertArrayEquals(bytes, request().build().toByteArray());
        assertFalse(Arrays.equals(bytes, request().range(TimeInterval.builder().start(1000L).end(2001L).build()).build().toByteArray()));
        // Adding ProductGroup.EMPTY still changes the bytes, so an empty item is written rather
        // than skipped.
        assertFalse(Arrays.equals(bytes, request().addItem(ProductGroup.EMPTY).build().toByteArray()));
        assertFalse(Arrays.equals(bytes, request().clientInfo(ClientInfo.builder().session(DurationRange.builder().start(5L).end(8L).build()).build()).build().toByteArray()));
        assertFalse(Arrays.equals(bytes, request().label("restore").build().toByteArray()));
        // An explicitly set empty ClientInfo encodes differently from DEFAULT, where it is not
        // set.
        assertFalse(Arrays.equals(PurchaseRequest.DEFAULT.toByteArray(), PurchaseRequest.builder().clientInfo(ClientInfo.EMPTY).build().toByteArray()));
    }
}
