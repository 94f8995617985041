/*
 * Drives the login screens under Robolectric against the test server. Each test launches a screen,
 * fills its EditTexts and clicks a button. It then waits on a stored preference or the latest
 * toast before reading the last request the server got for an endpoint. Screens are chained by
 * passing a started intent to launch, and a finished login leaves UserID and RYToken in SPUtils.
 * The third-party case fetches the WeChat profile itself so it can compare that uid with what the
 * app sends.
 */
package com.telvolor.smhd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.view.MainActivity;
import com.telvolor.smhd.view.activity.BindingActivity;
import com.telvolor.smhd.view.activity.CompleteMaterialActivity;
import com.telvolor.smhd.view.activity.LoginActivity;
import com.telvolor.smhd.view.activity.VerificationCodeLoginActivity;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import stubserver.StubServer;

/** J03: password login, SMS-code login, binding a phone to a third-party sign-in, and the phone checks that keep a form from being sent. */
public class J03LoginTest extends JobTest {

    @Test
    public void passwordLoginStoresTheUserAndOpensMain() {
        LoginActivity login = launch(LoginActivity.class);
        ((EditText) login.findViewById(R.id.ed_phone)).setText("13800138000");
        ((EditText) login.findViewById(R.id.ed_password)).setText("secret1");
        click(login, R.id.loginButton);
        // waitFor polls until the login reply has been handled and stored, so the checks below
        // never run against a request that is still in flight.
        waitFor(() -> SPUtils.getInstance().getInt("UserID") == 1001);

        StubServer.Request sent = server.last("Login/UserLogin");
        assertEquals("13800138000", sent.fields.get("RegisterPhone"));
        // The password is sent as MD5Utils.md5Sign of the typed text rather than as typed, so the
        // test computes the same digest instead of hard-coding it.
        assertEquals(MD5Utils.md5Sign("secret1"), sent.fields.get("Password"));
        // Only the presence of Sign is checked here, not its value.
        assertNotNull(sent.fields.get("Sign"));
        assertEquals("rytoken-1001", SPUtils.getInstance().getString("RYToken"));
        assertEquals(MainActivity.class.getName(), startedScreen());
        // The login screen finishes after opening main, so going back does not return to it.
        assertTrue(login.isFinishing());
    }

    @Test
    public void codeLoginSendsTheCodeThenLogsIn() {
        VerificationCodeLoginActivity screen = launch(VerificationCodeLoginActivity.class);
        ((EditText) screen.findViewById(R.id.ed_phone)).setText("13900139000");
        // A code has to be asked for before logging in, and this screen asks for it with Type
        // codelogin on the shared SMS endpoint.
        click(screen, R.id.ViewPassword_vercode);
        waitFor(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("codelogin", server.last("SMS/SendSMSCode").fields.get("Type"));

        ((EditText) screen.findViewById(R.id.ed_password)).setText("246810");
        click(screen, R.id.loginButton_vercode);
        waitFor(() -> SPUtils.getInstance().getInt("UserID") == 1002);
        // A code login takes two requests: SMS/CodeIsTimeOut checks the typed code, then
        // Login/UserLoginCode carries the phone.
        assertEquals("246810", server.last("SMS/CodeIsTimeOut").fields.get("Code"));
        assertEquals("13900139000", server.last("Login/UserLoginCode").fields.get("RegisterPhone"));
    }

    @Test
    public void aThirdPartySignInBindsAPhoneAndSignsTheUserIn() {
        LoginActivity login = launch(LoginActivity.class);
        click(login, R.id.code_login);
        // click only records the started intent, so the code screen is launched here from the
        // first one.
        VerificationCodeLoginActivity codeLogin = launch(VerificationCodeLoginActivity.class, started().get(0));
        Map<String, String> weChat = new HashMap<>();
        // The test asks the social SDK for the WeChat profile itself so weChat holds the uid the
        // app should send; only onComplete fills the map.
        UMShareAPI.get(codeLogin).getPlatformInfo(codeLogin, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            public void onStart(SHARE_MEDIA platform) {}
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) { weChat.putAll(data); }
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {}
            public void onCancel(SHARE_MEDIA platform, int action) {}
        });

        click(codeLogin, R.id.weiChat);
        // A third-party sign-in with no bound phone ends on a toast and opens
        // CompleteMaterialActivity instead of main.
        waitFor(() -> "请完善资料".equals(ShadowToast.getTextOfLatestToast()));
        StubServer.Request signIn = server.last("Login/UserThreeLogin");
        assertEquals(weChat.get("uid"), signIn.fields.get("UserToken"));
        // The WeChat sign-in is sent with ThirdLonginType 2, and the bind request below must carry
        // the same value.
        assertEquals("2", signIn.fields.get("ThirdLonginType"));
        Intent next = started().get(0);
        assertEquals(CompleteMaterialActivity.class.getName(), next.getComponent().getClassName());

        CompleteMaterialActivity complete = launch(CompleteMaterialActivity.class, next);
        click(complete, R.id.Binding);
        BindingActivity binding = launch(BindingActivity.class, started().get(0));
        ((EditText) binding.findViewById(R.id.ed_phone)).setText("13800138000");
        click(binding, R.id.ViewPassword);
        waitFor(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // Binding uses the same SMS endpoint as code login, told apart by Type binding.
        assertEquals("binding", server.last("SMS/SendSMSCode").fields.get("Type"));

        ((EditText) binding.findViewById(R.id.ed_password)).setText("246810");
        click(binding, R.id.loginButton);
        waitFor(() -> SPUtils.getInstance().getInt("UserID") == 1001);
        StubServer.Request sent = server.last("User/BindingPhone");
        assertEquals("13800138000", sent.fields.get("RegisterPhone"));
        // The bind request repeats the uid and type from the earlier third-party sign-in alongside
        // the phone.
        assertEquals(weChat.get("uid"), sent.fields.get("UserToken"));
        assertEquals("2", sent.fields.get("ThirdLonginType"));
        assertEquals("rytoken-1001", SPUtils.getInstance().getString("RYToken"));
        // Lets pending work finish so the device-update request, sent after the bind succeeds, has
        // reached the server before it is read.
        settle();
        assertEquals("1001", server.last("UMDevice/UpdateUserDevice").fields.get("UserId"));
        assertEquals(MainActivity.class.getName(), startedScreen());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyOrMalformedPhoneGetsTheScreensMessageAndSendsNothing() {
        VerificationCodeLoginActivity screen = launch(VerificationCodeLoginActivity.class);
        click(screen, R.id.ViewPassword_vercode);
        // With no phone typed, the message shows right after the click, with no wait, because the
        // check runs before any request.
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.ed_phone)).setText("12345");
        click(screen, R.id.loginButton_vercode);
        // Five digits fail the format check, so login is refused on the spot.
        assertEquals("手机号码格式错误", ShadowToast.getTextOfLatestToast());
        // Drains pending work first so the two null checks prove neither the code request nor the
        // code check was ever sent.
        settle();
        assertNull(server.last("SMS/SendSMSCode"));
        assertNull(server.last("SMS/CodeIsTimeOut"));
    }

    @Test
    public void aCodeRequestThatFailsSaysSoAndFreesTheButton() {
        VerificationCodeLoginActivity screen = launch(VerificationCodeLoginActivity.class);
        ((EditText) screen.findViewById(R.id.ed_phone)).setText("13900139000");
        // Stopping the server makes the code request fail at the network level.
        server.stop();
        click(screen, R.id.ViewPassword_vercode);
        waitFor(() -> "网络异常，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        // After the failure the code button must be enabled again so the user can ask once more.
        assertTrue(screen.findViewById(R.id.ViewPassword_vercode).isEnabled());
    }
}
