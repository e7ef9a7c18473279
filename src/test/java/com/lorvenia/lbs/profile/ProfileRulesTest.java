/*
 * Checks the input rules of the profile code. UserInfoModel refuses blank fields, bad phone
 * numbers and missing image files before anything is sent. UserModifyActivity, started with each
 * style code, shows the matching title and field, and refuses a bad save without finishing. The
 * model's listener records every reply, so the final list proves that only the one valid
 * first-profile call got an answer.
 */
package com.lorvenia.lbs.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lorvenia.lbs.R;
import com.lorvenia.lbs.controller.client.user_info.UserModifyActivity;
import com.lorvenia.lbs.model.account.UserInfoModel;
import com.lorvenia.lbs.model.account.account_listener.UserInfoModelListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The input checks and branches the profile screens rest on. */
public class ProfileRulesTest extends ProfileAppTest {

    @Test
    public void userInfoModelChecksSendNothingBad() {
        Account a = newAccount();
        signIn(a, "0");
        List<String> results = new ArrayList<>();
        UserInfoModel model = new UserInfoModel();
        // Each reply is kept as "type:success", so the assertion at the end can check both how
        // many replies came back and which call produced them.
        model.setUserInfoModelInterface(new UserInfoModelListener() {
            @Override
            public void Result(boolean isSuccess, String msg, int type) {
                results.add(type + ":" + isSuccess);
            }
        });
        List<String> keys = Arrays.asList("address", "age", "city");

        // first profile: a blank field sends nothing; a head image file that is gone is left out
        assertFalse(model.PerfectUserInfo(keys, Arrays.asList("Road 3", " ", "City"), null));
        // The missing image path does not fail the call. It is left out of the request, which is
        // why the stored headimg is checked to be empty below.
        assertTrue(model.PerfectUserInfo(keys, Arrays.asList("Road 3", "40", "City"), "/no/such/picture.png"));
        // The reply arrives asynchronously, so the test waits for type 1 with success before
        // reading the stored profile.
        waitFor(() -> results.contains("1:true"));
        assertEquals("", api(a.session, "User", "user_info", "user_id", a.id).getJSONObject("DATA").getString("headimg"));

        // phone: empty, not 11 characters; the screens' own number rule
        assertFalse(model.UpdatePhone(""));
        assertEquals("输入的手机不能为空", ShadowToast.getTextOfLatestToast());
        // Ten digits fail the length check, which shows a different toast from the empty case
        // above.
        assertFalse(model.UpdatePhone("1391234567"));
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        // The prefixes 139, 155 and 180 pass, while 154 and 170 fail with the same length. Ten or
        // twelve digits fail whatever the prefix.
        assertTrue(UserInfoModel.isMobileNO("13912345678") && UserInfoModel.isMobileNO("15512345678")
                && UserInfoModel.isMobileNO("18012345678"));
        assertFalse(UserInfoModel.isMobileNO("15412345678") || UserInfoModel.isMobileNO("17012345678")
                || UserInfoModel.isMobileNO("1391234567") || UserInfoModel.isMobileNO("139123456789"));

        // the other single fields
        assertFalse(model.ModifyNickName("  "));
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(model.UpdateAddress(""));
        assertEquals("输入的地址不能为空", ShadowToast.getTextOfLatestToast());
        // Age is refused with an empty value. No toast is asserted for this case.
        assertFalse(model.UpdateAge(Arrays.asList("age"), Arrays.asList("")));
        assertFalse(model.ModifyHeadImage("/no/such/picture.png"));
        // Only the reply from the valid call at the top is present, so none of the refused calls
        // reached the listener.
        assertEquals(Arrays.asList("1:true"), results);
    }

    @Test
    public void modifyScreenStyles() {
        signIn(newCustomer(), "0");
        // style: title, the field it shows, and what a refused save says
        Object[][] styles = {
                {UserModifyActivity.UpdateAge, "修改年龄", R.id.edit1, "", null},
                {UserModifyActivity.UpdateNickName, "修改昵称", R.id.edit1, " ", "昵称不能为空"},
                {UserModifyActivity.UpdatePhone, "修改联系电话", R.id.edit_phone, "12345678901", "输入正确的手机号"},
                {UserModifyActivity.UpdateAddress, "修改常用地址", R.id.edit1, "", "输入的地址不能为空"},
                {0, "", 0, null, null},
        };
        // Each row holds: the style code, the expected title, the field id shown (0 for none), the
        // text typed before saving, and the toast expected (null for none). The last row, style 0,
        // shows neither field.
        for (Object[] style : styles) {
            // Without the reset, a null expectation would match the toast left over from the
            // previous row.
            ShadowToast.reset();
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserModifyActivity.class)
                    .putExtra("style", (int) style[0]).putExtra("value", "old");
            UserModifyActivity modify = Robolectric.buildActivity(UserModifyActivity.class, intent).setup().get();
            assertEquals(style[1], ((TextView) modify.findViewById(R.id.toolbar_title)).getText().toString());
            int field = (int) style[2];
            // The field id decides which layout is visible. edit1 goes with layout1 and edit_phone
            // with layout2, and both layouts are hidden when the id is 0.
            assertEquals(field == R.id.edit1, modify.findViewById(R.id.layout1).getVisibility() == View.VISIBLE);
            assertEquals(field == R.id.edit_phone, modify.findViewById(R.id.layout2).getVisibility() == View.VISIBLE);
            // Style 0 has no visible field, so save is pressed on an untouched screen.
            if (field != 0) {
                EditText edit = modify.findViewById(field);
                assertEquals("old", edit.getText().toString());
                edit.setText((String) style[3]);
            }
            click(modify.findViewById(R.id.save));
            assertEquals(style[4], ShadowToast.getTextOfLatestToast());
            // Every row's save is refused, so no screen finishes.
            assertFalse(modify.isFinishing());
        }

        // age takes two digits
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserModifyActivity.class)
                .putExtra("style", UserModifyActivity.UpdateAge);
        EditText age = Robolectric.buildActivity(UserModifyActivity.class, intent).setup().get().findViewById(R.id.edit1);
        // setText goes through the field's input filters, so the third character is dropped.
        age.setText("123");
        assertEquals("12", age.getText().toString());
    }
}
