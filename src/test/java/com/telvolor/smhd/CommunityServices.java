package com.telvolor.smhd;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.next.easynavigation.view.EasyNavigationBar;
import com.telvolor.smhd.view.MainActivity;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** What the J26-J32 tests share: opening a service from the community home and working its lists, pickers and H5 forms. */
abstract class CommunityServices extends JobTest {

    /** Opens tab 1 (the community home), taps the service's button and opens the screen it starts. */
    protected Activity openFromCommunityHome(int buttonId) throws Exception {
        signIn(1001);
        MainActivity main = launch(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("noticeIndex", 1));
        ViewPager pager = ((EasyNavigationBar) main.findViewById(R.id.navigationBar)).getmViewPager();
        Fragment home = ((FragmentPagerAdapter) pager.getAdapter()).getItem(1);
        started();
        home.getView().findViewById(buttonId).performClick();
        return open(single());
    }

    /** The only screen started since the last call. */
    protected static Intent single() {
        List<Intent> intents = started();
        if (intents.size() != 1) {
            throw new AssertionError("started " + intents);
        }
        return intents.get(0);
    }

    /** The values of field in every request the app sent to path, in order. */
    protected List<String> sent(String path, String field) {
        List<String> values = new ArrayList<>();
        for (StubServer.Request request : server.requests()) {
            if (request.path.equals(path)) {
                values.add(request.fields.get(field));
            }
        }
        return values;
    }

    protected Activity open(Intent intent) throws Exception {
        return launch(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    /** The row at position of a list, laid out. */
    protected static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, 4000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The view with the id in the last popup shown. */
    protected static View popupView(int id) {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id);
    }

    protected static void clickInPopup(int id) {
        popupView(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The last popup's list with the id: taps the row's view with rowViewId. */
    protected static void pickInPopup(int listId, int position, int rowViewId) {
        row((RecyclerView) popupView(listId), position).findViewById(rowViewId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The last dialog's view showing the text (a picker's 确定) is tapped. */
    protected static void clickInDialog(String label) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ArrayList<View> found = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The H5 page calling a handler the screen registered on its JsBridge WebView. */
    protected static void pageCalls(WebView web, String handler, String data) throws Exception {
        String message = "[{\"handlerName\":\"" + handler + "\",\"data\":" + JSONObject.quote(data) + "}]";
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "yy://return/_fetchQueue/" + URLEncoder.encode(message, "UTF-8"));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
