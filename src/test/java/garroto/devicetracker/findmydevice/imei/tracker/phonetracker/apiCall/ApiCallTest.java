/*
 * Calls ApiCall.getImeiDetailed against the local lookup server under a bare Application and
 * records each ImeiCallback result. A brand with extended support ends in onSuccess with basic and
 * extended details after status polls. Other brands end with basic details only, and an unknown
 * TAC or a wrong key ends in onError. A second local server takes over the polls to check how the
 * status and an unreadable body are handled.
 */
package garroto.devicetracker.findmydevice.imei.tracker.phonetracker.apiCall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.util.ConfigStrings;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import garroto.devicetracker.findmydevice.imei.tracker.phonetracker.database.ImeiModelEntity;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import listener.ImeiCallback;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.lookup.LookupServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ApiCallTest {
    /**
     * CopyOnWriteArrayList because callbacks arrive on other threads while the test thread reads.
     */
    private final List<ImeiModelEntity> successes = new CopyOnWriteArrayList<>();
    private final List<String> errors = new CopyOnWriteArrayList<>();
    private final ImeiCallback callback = new ImeiCallback() {
        @Override
        public void onSuccess(ImeiModelEntity imeiModelEntity) {
            successes.add(imeiModelEntity);
        }

        @Override
        public void onError(String message) {
            errors.add(message);
        }
    };

    @Before
    public void startServer() throws Exception {
        LookupServer.startForApp();
    }

    // Retrofit answers on OkHttp's thread here; the polls wait on the main looper's clock.
    private static void await(List<?> list) throws InterruptedException {
        // At most 400 rounds of one simulated second and 25 ms real sleep, about 10 s of wall
        // time. It does not assert, so a missing result surfaces as an IndexOutOfBoundsException
        // on get(0).
        for (int i = 0; i < 400 && list.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(25);
        }
    }

    @Test
    public void supportedBrandEndsAfterPollsWithExtendedDetails() throws Exception {
        new ApiCall(callback).getImeiDetailed("350000121234567");
        await(successes);
        assertEquals(List.of(), errors);
        ImeiModelEntity entity = successes.get(0);
        IMEIModel.Result basic = new Gson().fromJson(entity.getDeviceDetails(), IMEIModel.class).getResult();
        assertEquals("Apple", basic.getBrandName());
        assertEquals("iPhone 14 Pro", basic.getModel());
        assertTrue(entity.isShowInList());
        // The stored history id holds text that includes the "history_id" key, not a bare id.
        assertTrue(entity.getHistoryId().contains("history_id"));
        // The extended details are kept as JSON text and parsed again here as DeviceDetailsModel.
        DeviceDetailsModel more = new Gson().fromJson(entity.getMoreDeviceDetails(), DeviceDetailsModel.class);
        assertEquals("Success", more.getStatus());
        assertEquals("iPhone 14 Pro", more.getResult().getModelName());
        assertEquals("350000121234567", more.getResult().getImeiNumber());
    }

    @Test
    public void unsupportedBrandEndsWithBasicDetails() throws Exception {
        new ApiCall(callback).getImeiDetailed("352000411234564");
        await(successes);
        ImeiModelEntity entity = successes.get(0);
        assertEquals("352000411234564", entity.getDeviceImei());
        assertEquals("G21", new Gson().fromJson(entity.getDeviceDetails(), IMEIModel.class).getResult().getModel());
        // No history id and no extended details show that no polling took place for this brand.
        assertNull(entity.getHistoryId());
        assertNull(entity.getMoreDeviceDetails());
    }

    @Test
    public void unknownTacAndWrongKeyReachOnError() throws Exception {
        new ApiCall(callback).getImeiDetailed("123456781234567");
        await(errors);
        // The error message names the first eight digits, the TAC.
        assertTrue(errors.get(0).contains("Unknown TAC 12345678"));
        // Overwrites a static configuration string, so the following request carries a key the
        // server rejects.
        ConfigStrings.configStringTwo = "not-the-key";
        new ApiCall(callback).getImeiDetailed("350000121234567");
        // Only sleeps and never idles the looper: the error reaches the callback on a worker
        // thread.
        for (int i = 0; i < 400 && errors.size() < 2; i++) Thread.sleep(25);
        assertTrue(errors.get(1).contains("Invalid API key"));
        assertEquals(List.of(), successes);
    }

    // A poll answered by another server: any status but "In_progress" stops polling, a bad body clears the details.
    @Test
    public void pollingStopsOnOtherStatusAndUnreadableBodyFallsBack() throws Exception {
        AtomicInteger polls = new AtomicInteger();
        // A one-element array, so the handler lambda reads the body that the test changes later.
        String[] body = {"{}"};
        // Port 0 on loopback takes any free port.
        HttpServer other = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        other.createContext("/", exchange -> {
            polls.incrementAndGet();
            byte[] bytes = body[0].getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        other.start();
        try {
            new ApiCall(callback).getImeiDetailed("351000211234567");
            // Switched after the request starts, so the first lookup still reaches the lookup
            // server and only the later poll reaches this one; it relies on the poll reading the
            // base URL when it fires.
            ConfigStrings.configStringOne = "http://127.0.0.1:" + other.getAddress().getPort() + "/";
            await(successes);
            assertEquals("{}", successes.get(0).getMoreDeviceDetails());
            // "{}" has no "In_progress" status, so exactly one poll is made and the body is stored
            // as the extended details.
            assertEquals(1, polls.get());
            assertEquals(List.of(), errors);

            body[0] = "not json";
            new ApiCall(callback).getImeiDetailed("351000211234567");
            for (int i = 0; i < 400 && successes.size() < 2; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                Thread.sleep(25);
            }
            // An unreadable poll body still ends in onSuccess, with empty extended details.
            assertEquals("", successes.get(1).getMoreDeviceDetails());
            // The same lookup also reported one error, so both callbacks fire for this case.
            assertEquals(1, errors.size());
        } finally {
            // Stopped with no delay, even when an assertion fails, so the port is released.
            other.stop(0);
        }
    }
}
