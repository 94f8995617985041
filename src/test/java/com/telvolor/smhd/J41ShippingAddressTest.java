/*
 * Robolectric tests cover the shipping address list, editing an address and adding one, where the
 * place comes from the map screen. A @Before step clears the database helper's singleton so each
 * test's Application gets a new temp.db. The map's POI search is never run: tests call
 * onPoiSearched with a PoiResult built by hand. The saved address is checked through the fields of
 * the add or update request.
 */
package com.telvolor.smhd;

import static com.telvolor.smhd.J38NationwideOrdersTest.row;
import static com.telvolor.smhd.J38NationwideOrdersTest.tap;
import static com.telvolor.smhd.J38NationwideOrdersTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.telvolor.smhd.db.RecordSQLiteOpenHelper;
import com.telvolor.smhd.view.MainActivity;
import com.telvolor.smhd.view.activity.AddAddressActivity;
import com.telvolor.smhd.view.activity.LocationActivity;
import com.telvolor.smhd.view.activity.ShippingAddressActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Map;

/** J41: the shipping addresses from the mine tab: the list and its cached default, editing, adding with a place from the map. */
public class J41ShippingAddressTest extends JobTest {

    /** RecordSQLiteOpenHelper keeps the Application of the test that first used it; each test has its own. */
    @Before
    public void freshTempDb() throws Exception {
        // Setting the static field to null makes the next getInstance build a helper on this
        // test's Application, not on one kept from an earlier test.
        Field instance = RecordSQLiteOpenHelper.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void theListCachesItsDefaultAndAnEditedAddressIsSaved() {
        signIn(1001);
        // The noticeIndex extra of 3 opens the main screen on the tab that holds the address
        // button.
        MainActivity main = launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("noticeIndex", 3));
        click(main, R.id.address_btn);
        Intent open = started().get(0);
        assertEquals(ShippingAddressActivity.class.getName(), open.getComponent().getClassName());

        ShippingAddressActivity list = launch(ShippingAddressActivity.class, open);
        RecyclerView rows = list.findViewById(R.id.shipping_recy);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("张伟", text(row(rows, 0), R.id.user_name));
        // the default address, kept in temp.db for the checkout
        assertEquals(71, ShippingAddressActivity.queryData(RecordSQLiteOpenHelper.getInstance()).getUserAddressId());
        // Tapping the select control of row 0 asks the server to make address 71 the default.
        tap(row(rows, 0).findViewById(R.id.xuanze_address));
        settle();
        assertEquals("71", server.last("UserAddress/UpdateUserAddressDefault").fields.get("UserAddressId"));

        // the default address: saving it keeps it the default and keeps its town
        tap(row(rows, 0).findViewById(R.id.shippingaddress_bianji));
        AddAddressActivity edit = launch(AddAddressActivity.class, started().get(0));
        assertEquals("青禾小区3幢2单元501", text(edit.getWindow().getDecorView(), R.id.change_shouhuodizhi));
        ((TextView) edit.findViewById(R.id.change_lianxidianhua)).setText("1390013900");
        // A ten-digit phone number is rejected with a toast before any request, as the null check
        // shows.
        click(edit, R.id.baocundizhi);
        assertEquals("请填正确的手机号", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("UserAddress/UpdateUserAddress"));
        ((TextView) edit.findViewById(R.id.change_lianxidianhua)).setText("13900139001");
        click(edit, R.id.baocundizhi);
        settle();
        Map<String, String> sent = server.last("UserAddress/UpdateUserAddress").fields;
        assertEquals("71", sent.get("UserAddressId"));
        assertEquals("13900139001", sent.get("MobilePhone"));
        // County and Town are kept from the stored address, and IsDefault stays 1 because this
        // address was the default.
        assertEquals("330106", sent.get("County"));
        assertEquals("330106012", sent.get("Town"));
        assertEquals("1", sent.get("IsDefault"));
        assertTrue(edit.isFinishing());
    }

    @Test
    public void anEditedAddressMovedOnTheMapDropsItsOldTown() {
        signIn(1001);
        ShippingAddressActivity list = launch(ShippingAddressActivity.class);
        RecyclerView rows = list.findViewById(R.id.shipping_recy);
        tap(row(rows, 0).findViewById(R.id.shippingaddress_bianji));
        AddAddressActivity edit = launch(AddAddressActivity.class, started().get(0));

        // rl_suozai_address opens the map screen for choosing a place.
        click(edit, R.id.rl_suozai_address);
        LocationActivity map = launch(LocationActivity.class, started().get(0));
        ArrayList<PoiItem> pois = new ArrayList<>();
        pois.add(culturalSquare());
        // The result is passed straight to the search callback with 1000, AMap's success code, so
        // the list shows the square.
        map.onPoiSearched(PoiResult.createPagedResult(null, null, null, null, 1, 1, pois), 1000);
        // Choosing row 0 returns the place to the edit screen, which is still alive.
        tap(row((RecyclerView) map.findViewById(R.id.sreach_recyclerview), 0));

        click(edit, R.id.baocundizhi);
        settle();
        Map<String, String> sent = server.last("UserAddress/UpdateUserAddress").fields;
        // County comes from the chosen place's adCode.
        assertEquals("330105", sent.get("County"));
        // the old address's town (330106012) lies in another district
        assertEquals("", sent.get("Town"));
    }

    @Test
    public void aNewAddressTakesItsPlaceFromTheMap() {
        signIn(1001);
        ShippingAddressActivity list = launch(ShippingAddressActivity.class);
        click(list, R.id.addressadd);
        AddAddressActivity add = launch(AddAddressActivity.class, started().get(0));
        // Saving before a place is chosen only shows a toast.
        click(add, R.id.baocundizhi);
        assertEquals("请选择所在地址", ShadowToast.getTextOfLatestToast());

        click(add, R.id.rl_suozai_address);
        LocationActivity map = launch(LocationActivity.class, started().get(0));
        // what AMap's POI search answers
        ArrayList<PoiItem> pois = new ArrayList<>();
        pois.add(culturalSquare());
        // The second place has no province, city or adCode set, and it is never chosen.
        pois.add(new PoiItem("B0FFG2", new LatLonPoint(30.2750, 120.1560), "浙江展览馆", "环城北路"));
        map.onPoiSearched(PoiResult.createPagedResult(null, null, null, null, 1, 1, pois), 1000);
        RecyclerView found = map.findViewById(R.id.sreach_recyclerview);
        tap(row(found, 0));
        // The map screen finishes after a choice and hands the place back to the form.
        assertTrue(map.isFinishing());
        // The area line joins the place's province, city and district names.
        assertEquals("浙江省杭州市拱墅区", text(add.getWindow().getDecorView(), R.id.tv_suozai_address));

        ((TextView) add.findViewById(R.id.change_shouhuodizhi)).setText("文化广场B座1203");
        ((TextView) add.findViewById(R.id.change_shouhuoren)).setText("王强");
        ((TextView) add.findViewById(R.id.change_lianxidianhua)).setText("13712345678");
        click(add, R.id.baocundizhi);
        settle();
        Map<String, String> sent = server.last("UserAddress/AddUserAddress").fields;
        assertEquals("1001", sent.get("UserId"));
        // ShortAddress is the place's title, and Lat is its latitude as given.
        assertEquals("西湖文化广场", sent.get("ShortAddress"));
        assertEquals("330105", sent.get("County"));
        assertEquals("30.2741", sent.get("Lat"));
        assertEquals("王强", sent.get("ReceiverName"));
        assertTrue(add.isFinishing());
    }

    /** 西湖文化广场 in 拱墅区 (330105), as AMap's POI search answers it. */
    private static PoiItem culturalSquare() {
        // Built with its id, point, title and snippet; the setters add the names and codes the
        // address form reads.
        PoiItem place = new PoiItem("B0FFG1", new LatLonPoint(30.2741, 120.1551), "西湖文化广场", "中山北路");
        place.setProvinceName("浙江省");
        place.setCityName("杭州市");
        place.setAdName("拱墅区");
        place.setProvinceCode("330000");
        place.setCityCode("0571");
        place.setAdCode("330105");
        return place;
    }
}
