package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.gson.JsonObject;
import com.quavovel.product.intranet.StubServerTest;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;
import java.util.HashMap;

import stubserver.StubServer;

public class ApiClientTest extends StubServerTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void successAnswersTheBodyAsSubtitle() throws Exception {
        FlaggedList result = new ApiClient(context).get("https://intranet.example/intranetapi/api/UserProfile?empId=100234");

        assertTrue(result.success);
        assertEquals("Asha Rao", new JSONObject(result.body).getString("Name"));
    }

    @Test
    public void postAndPutCarryTheirBodies() throws Exception {
        ApiClient client = new ApiClient(context);
        FlaggedList punchIn = client.post("{\"EmpCode\":\"100234\",\"Location\":\"Andheri\",\"Latitude\":\"19.1\",\"Longitude\":\"72.8\",\"area\":\"\"}",
                "https://intranet.example/intranetapi/api/StaffInOutPunch/PunchIn");
        String punchId = new JSONObject(punchIn.body).getString("key1");

        FlaggedList punchOut = client.put("{\"EmpCode\":\"100234\",\"Latitude\":\"19.2\",\"Longitude\":\"72.9\",\"PunchId\":\"" + punchId + "\"}",
                "https://intranet.example/intranetapi/api/StaffInOutPunch/PunchOut?id=" + punchId);

        assertTrue(punchOut.success);
        assertEquals("19.2", server.store.find("staffPunches", "PunchId", punchId).get("OutLatitude").getAsString());
    }

    @Test
    public void errorStatusAnswersTitleAndKeepsTheBody() {
        FlaggedList result = new ApiClient(context).get("https://intranet.example/intranetapi/api/UserProfile?empId=999999");

        assertFalse(result.success);
        assertTrue(result.message, result.message.contains("404"));
        assertTrue(result.body.contains("Employee not found"));
    }

    @Test
    public void unreachableServerAnswersTitleAndEmptySubtitle() throws Exception {
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        System.setProperty(ApiClient.BASE_PROPERTY, "http://127.0.0.1:" + closedPort);

        FlaggedList result = new ApiClient(context).post("{}", "https://intranet.example/intranetapi/api/Account?empCode=100234&gcmId=t");

        assertFalse(result.success);
        assertNotNull(result.message);
        assertEquals("", result.body);
    }

    @Test
    public void mapIsSentFormEncodedAndTokenAsBearer() throws Exception {
        server.route("POST", "echo", request -> {
            JsonObject echo = new JsonObject();
            echo.addProperty("Remark", request.form().get("Remark"));
            echo.addProperty("auth", request.authorization);
            return StubServer.Reply.json(echo);
        });
        HashMap<String, String> form = new HashMap<>();
        form.put("Remark", "met & agreed = yes");

        FlaggedList result = new ApiClient(context, "abc123").post(form, "https://api.example/echo");

        JSONObject echoed = new JSONObject(result.body);
        assertEquals("met & agreed = yes", echoed.getString("Remark"));
        assertEquals("Bearer abc123", echoed.getString("auth"));
    }

    @Test
    public void rebaseSwapsSchemeAndHostOnlyWhenSet() {
        String url = "https://intranet.corp.example/intranetapi/api/Account/SendOTP?empCode=1&OTPNo=2";
        assertEquals("http://127.0.0.1:9/intranetapi/api/Account/SendOTP?empCode=1&OTPNo=2",
                withBase("http://127.0.0.1:9/", url));
        assertEquals(url, withBase(null, url));
    }

    private static String withBase(String base, String url) {
        if (base == null) {
            System.clearProperty(ApiClient.BASE_PROPERTY);
        } else {
            System.setProperty(ApiClient.BASE_PROPERTY, base);
        }
        return ApiClient.rebase(url);
    }
}
