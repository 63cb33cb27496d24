/*
 * Calls RestCall through RestClient against the backend and unwraps each reply the way the app
 * does: the string body goes through GzipUtils.decrypt and then through Gson into the reply class.
 * The society list is fetched with the main URL and key, and its entry supplies the sub-domain and
 * API key for the society-level service used by the login and OTP calls. The backend is started
 * once for the class, and it also reports the issued OTP so that a test can send both a wrong code
 * and the right one.
 */
package com.valrorio.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import com.google.gson.Gson;
import com.valrorio.Backend;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.networkResponce.LoginResponse;
import com.valrorio.networkResponce.SocietyResponse;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.VariableBag;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import server.Server;

/**
 * RestCall actions through RestClient to the backend stand-in, read back as the app's callers
 * read them (GzipUtils.decrypt, then Gson into the reply class).
 */
@RunWith(RobolectricTestRunner.class)
public class RestCallBackendTest {

    /**
     * Shared by all the tests and set once in startBackend before any test runs.
     */
    private static Server server;

    @BeforeClass
    public static void startBackend() {
        server = Backend.server();
    }

    private static RequestBody part(String value) {
        // Each form field is sent as its own request body with the multipart/form-data media type.
        return RequestBody.create(value, MediaType.get("multipart/form-data"));
    }

    /** The society search of SelectSocietyActivity.initCode, on callMainUrl. */
    private static SocietyResponse societyList() {
        RestCall callMainUrl = RestClient.createService(RestCall.class, VariableBag.MAIN_URL, VariableBag.MAIN_KEY);
        // The arguments follow getSocietyList's parameter order, with "green" as the search text;
        // toBlocking().value() waits for the single reply.
        String str = callMainUrl.getSocietyList(part("getSocietyNew"), part("0"), part("0"), part("0"),
                part("green"), part("1"), part("1")).toBlocking().value();
        return new Gson().fromJson(GzipUtils.decrypt(str), SocietyResponse.class);
    }

    @Test
    public void societyListReturnsTheSeededAssociation() {
        SocietyResponse response = societyList();

        assertEquals("200", response.getStatus());
        assertEquals(1, response.getSociety().size());
        SocietyResponse.Society society = response.getSociety().get(0);
        assertEquals("1", society.getSocietyId());
        assertEquals("Green Park Residents Association", society.getSocietyName());
        assertEquals(server.url() + "society/1/", society.getSubDomain());
        assertNotNull(society.getApiKey());
    }

    /** Member sign-in (LoginActivity): the OTP is issued per request, a wrong one is refused. */
    @Test
    public void loginOtpIsCheckedBeforeTheMemberIsSignedIn() {
        // the society's base URL (plus SUB_URL) and api key, as the society list hands them out
        SocietyResponse.Society chosen = societyList().getSociety().get(0);
        // The society-level service URL is the returned sub-domain with VariableBag.SUB_URL
        // appended, and it is called with that society's API key.
        RestCall society = RestClient.createService(RestCall.class, chosen.getSubDomain() + VariableBag.SUB_URL, chosen.getApiKey());
        Gson gson = new Gson();

        CommonResponse stranger = gson.fromJson(GzipUtils.decrypt(society.get_login("1", "get_login_new", "+91", "text",
                "9000000099", false, "1").toBlocking().value()), CommonResponse.class);
        // An unknown number gets status "301" instead of having an OTP sent.
        assertEquals("301", stranger.getStatus());

        CommonResponse sent = gson.fromJson(GzipUtils.decrypt(society.get_login("1", "get_login_new", "+91", "text",
                "9876543210", false, "1").toBlocking().value()), CommonResponse.class);
        assertEquals("200", sent.getStatus());
        // The OTP is issued by the request just made and is read back from the server for society
        // "1" and this number.
        String otp = server.otp("1", "9876543210");
        // Picks a code that always differs from the issued one: "1111" when the issued code is
        // "0000", otherwise "0000".
        String wrong = otp.equals("0000") ? "1111" : "0000";

        LoginResponse refused = gson.fromJson(GzipUtils.decrypt(verify(society, wrong)), LoginResponse.class);
        // Only a status other than "200" is required for the refusal.
        assertNotEquals("200", refused.getStatus());

        LoginResponse member = gson.fromJson(GzipUtils.decrypt(verify(society, otp)), LoginResponse.class);
        assertEquals("200", member.getStatus());
        assertEquals("1", member.getUserId());
        assertEquals(server.url() + "society/1/", member.getBaseUrl());
    }

    /**
     * Sends the OTP check for the fixed member number with the given code; every other field is a
     * fixed value.
     */
    private static String verify(RestCall society, String otp) {
        return society.verify_user_otp_new("1", "verify_user_otp_new", "9876543210", "+91", "token", false,
                "android", "model", "brand", "1", otp, "text", false, "1").toBlocking().value();
    }
}
