/*
 * Reads every phone number from the device contacts once READ_CONTACTS is granted, then posts them
 * with the stored user id. The server's answer fills a list of app users, handed to the adapter
 * together with the presenter. A friend request reported back through onActivityResult marks that
 * row and redraws only it.
 */
package com.telvolor.smhd.view.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.ContactListBean;
import com.telvolor.smhd.presenter.AddPhoneContactPresenter;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.view.IRegisterView;
import com.telvolor.smhd.view.adapter.AddPhoneContactAdapter;

import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 手机通讯录: sends the phone book to the server and lists the contacts who use the app, each
 * with an add-friend button.
 */
public class AddPhoneContactActivity extends BaseActivity<AddPhoneContactPresenter, Object> implements IRegisterView<Object> {
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.addPhoneContent)
    RecyclerView addPhoneContent;
    /**
     * Kept so onActivityResult can mark a row by position; it stays null until the server answers.
     */
    private List<ContactListBean.DataBean.AUsersBean> aUsers;

    @Override
    protected int getLayout() {
        return R.layout.activity_add_phone_contact;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleName.setText("手机通讯录");
        addPhoneContent.setLayoutManager(new LinearLayoutManager(this));
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            postContacts();
        } else {
            // Request code 1; the result handler looks only at the first grant result, not at the
            // code.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denied or cancelled request (which can give empty results) posts nothing, and the list
        // stays empty.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            postContacts();
        }
    }

    /**
     * Every phone number of the book goes as a JSON array of {UserName, Phone} under "PhoneList".
     */
    private void postContacts() {
        JSONArray phones = new JSONArray();
        Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null);
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    String number = cursor.getString(1);
                    // Rows without a number are skipped rather than sent with a null Phone.
                    if (number == null) {
                        continue;
                    }
                    // Spaces are stripped from the number, so "1 23 45" goes as "12345".
                    phones.put(new JSONObject().put("UserName", cursor.getString(0)).put("Phone", number.replace(" ", "")));
                }
            } catch (Exception ignored) {
            }
            cursor.close();
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("UserId", SPUtils.getInstance().getInt("UserID"));
        // The array is sent as one string value, not as nested JSON.
        map.put("PhoneList", phones.toString());
        MD5Utils.postObjectMap(map);
        mPresenter.postData(map, 1);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new AddPhoneContactPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // Tag 1 and flag 1 match the postData call in postContacts.
        if (tag == 1 && flag == 1) {
            aUsers = ((ContactListBean) o).Data.AUsers;
            addPhoneContent.setAdapter(new AddPhoneContactAdapter(R.layout.item_addphoneconter, aUsers, this, mPresenter));
        }
    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {

    }

    /**
     * VerificationActivity answers 2000 with the row position once the friend request is sent;
     * that row's add button then goes away.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000 && resultCode == 2000) {
            int position = data.getIntExtra("position", 0);
            // IsFirend 1 marks the request as sent for that contact, and only that row is redrawn.
            aUsers.get(position).IsFirend = 1;
            addPhoneContent.getAdapter().notifyItemChanged(position);
        }
    }

    @OnClick(R.id.returnButton)
    public void onViewClicked() {
        finish();
    }
}
