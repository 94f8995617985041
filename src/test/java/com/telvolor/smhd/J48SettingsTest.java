/*
 * Exercises the settings screen and the screens it opens: nickname and sex editing, logout,
 * feedback and the app update download. Before each test, the DownloadService binder is registered
 * with Robolectric so that the settings screen's binding connects. The update test prepares a
 * half-written APK and a saved offset. It then checks that the download resumes from that offset,
 * fills the file, resets the offset and starts the installer. freshStorage must run first so the
 * file and the FileProvider roots point at this test's storage. The last test steps the screen
 * through its lifecycle with a controller and watches the bound connection go away.
 */
package com.telvolor.smhd;

import static com.telvolor.smhd.J33GroupBuyTest.withText;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Environment;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.telvolor.smhd.https.Constant;
import com.telvolor.smhd.services.DownloadService;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.activity.DataDatumActivity;
import com.telvolor.smhd.view.activity.FanKuiActivity;
import com.telvolor.smhd.view.activity.LoginActivity;
import com.telvolor.smhd.view.activity.SheZhiActivity;
import com.telvolor.smhd.view.activity.UpDateNicknameActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Map;

import stubserver.StubServer;

/** J48: settings — profile editing, and the app update that resumes a broken download. */
public class J48SettingsTest extends JobTest {

    /** The settings screen binds DownloadService; Robolectric connects it only to a binder it is given. */
    @Before
    public void bindDownloadService() {
        // The binder returned by a freshly set up service's onBind is what any binding to that
        // component name receives.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), DownloadService.class),
                Robolectric.setupService(DownloadService.class).onBind(null));
    }

    @Test
    public void profileShowsTheUserAndPostsANewNickname() {
        signIn(1001);
        click(launch(SheZhiActivity.class), R.id.gerenziliao_btn);
        DataDatumActivity profile = launch(DataDatumActivity.class, started().get(0));
        assertEquals("张三", ((TextView) profile.findViewById(R.id.UserName)).getText().toString());
        assertEquals("男", ((TextView) profile.findViewById(R.id.sex)).getText().toString());

        click(profile, R.id.change_name);
        UpDateNicknameActivity nickname = launch(UpDateNicknameActivity.class, started().get(0));
        click(nickname, R.id.carry_out);
        assertEquals("没有输入新的昵称", ShadowToast.getTextOfLatestToast());
        settle();
        // A blank nickname only toasts; settle gives any request time to go out, so the null check
        // means none was made.
        assertNull(server.last("User/UpdateUserNickName"));

        ((EditText) nickname.findViewById(R.id.update_name)).setText(" 小张 ");
        // The text typed was " 小张 " with spaces on both sides, and the request must carry 小张, so
        // the value is trimmed before posting.
        click(nickname, R.id.carry_out);
        waitFor(nickname::isFinishing);
        assertEquals("小张", server.last("User/UpdateUserNickName").fields.get("NickName"));
        assertEquals("昵称修改成功", ShadowToast.getTextOfLatestToast());
        // Result code 3000 is what the nickname screen returns on success.
        assertEquals(3000, shadowOf(nickname).getResultCode());
    }

    @Test
    public void loggingOutOpensTheLoginScreenInPlaceOfEveryEarlierScreen() {
        signIn(1001);
        click(launch(SheZhiActivity.class), R.id.tuichudenglu_btn);
        Intent login = started().get(0);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        int cleared = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        // Masking the flags with both bits checks that NEW_TASK and CLEAR_TASK are both set,
        // whatever other flags the Intent carries.
        assertEquals(cleared, login.getFlags() & cleared);
    }

    @Test
    public void choosingFemaleSendsTheSexCodeTheProfileShowsAsFemale() {
        signIn(1001);
        click(launch(SheZhiActivity.class), R.id.gerenziliao_btn);
        DataDatumActivity profile = launch(DataDatumActivity.class, started().get(0));
        click(profile, R.id.change_sex);
        // the wheel starts at its second entry, 女
        Dialog picker = ShadowDialog.getLatestDialog();
        // Confirm without moving the wheel, so the choice is its starting entry.
        withText(picker.getWindow().getDecorView(), "确定").performClick();
        // Wait for the request itself, since the profile screen stays open after the change.
        waitFor(() -> server.last("User/UpdateUserSex") != null);
        assertEquals("女", ((TextView) profile.findViewById(R.id.sex)).getText().toString());
        // the profile answer's Sex 2 is what this screen shows as 女
        assertEquals("2", server.last("User/UpdateUserSex").fields.get("Sex"));
    }

    @Test
    public void feedbackNeedsATypeAndIsSentAsTheSignedInUser() {
        signIn(1001);
        FanKuiActivity feedback = launch(FanKuiActivity.class);
        click(feedback, R.id.submit_fankui);
        assertEquals("还没有选择反馈得类型", ShadowToast.getTextOfLatestToast());
        // The jianyi type is what is sent as FeedbackType 2 below.
        click(feedback, R.id.jianyi);
        ((EditText) feedback.findViewById(R.id.fankuicontext)).setText("希望增加夜间模式");
        ((EditText) feedback.findViewById(R.id.phone_num)).setText("13800138000");
        click(feedback, R.id.submit_fankui);
        waitFor(feedback::isFinishing);
        StubServer.Request sent = server.last("User/AddFeedback");
        assertEquals("2", sent.fields.get("FeedbackType"));
        assertEquals("希望增加夜间模式", sent.fields.get("FeedbackContent"));
        assertEquals("1001", sent.fields.get("UserId"));
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void updateResumesTheDownloadFromTheSavedOffsetAndOpensTheInstaller() throws Exception {
        signIn(1001);
        // APP_ROOT_PATH must point at this test's storage before the partial file is built under
        // it.
        freshStorage();
        byte[] apk = Files.readAllBytes(new File("stubs/server/data/apk/smhd.apk").toPath());
        File file = new File(Constant.APP_ROOT_PATH + "/downlaod/", "SuiMiaoSheQu.apk");
        file.getParentFile().mkdirs();
        // The file gets the full APK length, but only its first 2048 bytes are written, so the
        // rest stays zero until the resumed download fills it.
        try (RandomAccessFile part = new RandomAccessFile(file, "rw")) {
            part.setLength(apk.length);
            part.write(apk, 0, 2048);
        }
        // The saved offset for the apk/smhd.apk download is 2048, matching the bytes already on
        // disk.
        ToolUtils.getInstance().save("apk/smhd.apk", 2048);

        SheZhiActivity settings = launch(SheZhiActivity.class);
        click(settings, R.id.jianchagengxin_btn);
        // The update check shows its popup asynchronously, so wait for it before tapping the
        // upgrade button.
        waitFor(() -> popup() != null);
        popup().getContentView().findViewById(R.id.add_upgrade).performClick();
        // The saved offset going back to 0 marks the download as finished.
        waitFor(() -> ToolUtils.getInstance().getLong("apk/smhd.apk") == 0);

        // The resumed request asks for the range from 2048 to the APK's length; for an N-byte file
        // the header is bytes=2048-N.
        assertEquals("bytes=2048-" + apk.length, server.last("apk/smhd.apk").fields.get("Range"));
        // Matching the whole file proves the served bytes were written after the first 2048 rather
        // than appended.
        assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
        PopupWindow progress = popup();
        // The progress popup is the latest one shown, and it reads 100% when the download is done.
        assertEquals("下载进度  100%", ((TextView) progress.getContentView().findViewById(R.id.upDate_Download)).getText().toString());
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The installer's data is the content Uri that FileProvider builds for the file under this
        // authority, which relies on the cache cleared by freshStorage.
        assertEquals(FileProvider.getUriForFile(RuntimeEnvironment.getApplication(), "com.telvolor.smsq.fileprovider", file), install.getData());
    }

    /** Leaving the settings screen unbinds it from DownloadService, so neither the connection nor the screen is kept. */
    @Test
    public void leavingTheSettingsUnbindsTheDownloadService() {
        signIn(1001);
        // buildActivity is used rather than launch to keep the controller, so the lifecycle can be
        // driven to destroy below.
        ActivityController<SheZhiActivity> settings = Robolectric.buildActivity(SheZhiActivity.class).setup();
        settle();
        // Exactly one connection exists once the screen is up.
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().size());
        click(settings.get(), R.id.returnButton);
        assertTrue(settings.get().isFinishing());
        // Finishing alone does not run onDestroy in Robolectric; the controller steps through
        // pause, stop and destroy so the unbinding can happen.
        settings.pause().stop().destroy();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().isEmpty());
    }

    /** Robolectric gives each test its own storage: point the statics that kept an earlier test's at this one. */
    static void freshStorage() throws Exception {
        // The path is rebuilt from this test's external storage directory, so it no longer points
        // at the previous test's.
        Constant.APP_ROOT_PATH = Environment.getExternalStorageDirectory().getPath() + "/smhd";
        // FileProvider keeps parsed path roots per authority in the private static sCache;
        // clearing it makes getUriForFile resolve roots against the current storage.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    private static PopupWindow popup() {
        // The latest popup window shown anywhere in the application, or null if none was shown.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }
}
