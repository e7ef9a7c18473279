/*
 * Edits four rows of UserInfoActivity in turn. edit clicks a row, builds the UserModifyActivity
 * the row started for a result, checks the editor's starting value, types the new one and saves,
 * then feeds the editor's result back so the row shows the new value. Afterwards the API must hold
 * all four values, and the phone number is also kept in preferences.
 */
package com.lorvenia.lbs.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lorvenia.lbs.R;
import com.lorvenia.lbs.controller.client.user_info.UserInfoActivity;
import com.lorvenia.lbs.controller.client.user_info.UserModifyActivity;
import com.lorvenia.lbs.utils.PreferenceUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/** Job A #21: each row of the customer profile opens its editor, saves at the stand-in and comes back to its row. */
public class ProfileEditTest extends ProfileAppTest {

    @Test
    public void eachRowSavesAndComesBack() {
        Account a = newCustomer();
        signIn(a, "0");
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        // Waiting for the address means the profile has loaded, so the age and sex rows already
        // hold their values.
        waitFor(() -> text(info, R.id.address).equals("Road 1"));
        assertEquals("30", text(info, R.id.age));
        assertEquals("男", text(info, R.id.sex));

        edit(info, R.id.age_layout, R.id.age, "30", R.id.edit1, "32");
        // The nickname's starting value is whatever the row shows, so only the round trip is
        // checked.
        edit(info, R.id.nickname_layout, R.id.nickname, text(info, R.id.nickname), R.id.edit1, "Nick New");
        // The phone starts empty and has its own field, edit_phone.
        edit(info, R.id.phone_layout, R.id.phone, "", R.id.edit_phone, "13912345678");
        edit(info, R.id.address_layout, R.id.address, "Road 1", R.id.edit1, "Road 9");

        JSONObject held = api(a.session, "User", "user_info", "user_id", a.id).getJSONObject("DATA");
        assertEquals("32", held.getString("age"));
        assertEquals("Nick New", held.getString("nickname"));
        assertEquals("13912345678", held.getString("telphone"));
        assertEquals("Road 9", held.getString("address"));
        // Saving the phone also stores it locally under "phone".
        assertEquals("13912345678", PreferenceUtils.getValue("phone", ""));
    }

    /** Clicks a row, checks the editor shows the row's value, types the new one, saves, and hands the result back. */
    private static void edit(UserInfoActivity info, int row, int shown, String before, int field, String after) {
        click(info.findViewById(row));
        ShadowActivity.IntentForResult started = shadowOf(info).getNextStartedActivityForResult();
        // Robolectric does not launch the started activity, so the editor is built from the
        // captured intent.
        UserModifyActivity modify = Robolectric.buildActivity(UserModifyActivity.class, started.intent).setup().get();
        EditText edit = modify.findViewById(field);
        assertEquals(before, edit.getText().toString());
        edit.setText(after);
        click(modify.findViewById(R.id.save));
        // The editor finishes only after the API has answered the save.
        waitFor(modify::isFinishing);
        // Hands the editor's result code and data back as the system would on return; without this
        // the row keeps its old text.
        shadowOf(info).receiveResult(started.intent, shadowOf(modify).getResultCode(), shadowOf(modify).getResultIntent());
        assertEquals(after, text(info, shown));
    }

    private static String text(UserInfoActivity info, int id) {
        return ((TextView) info.findViewById(id)).getText().toString();
    }
}
