/*
 * Walks a newly made account through UserFirstActivity: the back button's confirm dialog, the
 * empty-field check, a camera photo as the avatar and saving three text fields, then
 * ExplainActivity and MainActivity. The saved values are read back from the API, and the uploaded
 * head image is compared with the file by byte count. A second instance of the screen checks that
 * the dialog's other choice closes it.
 */
package com.lorvenia.lbs.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.lorvenia.lbs.R;
import com.lorvenia.lbs.controller.client.MainActivity;
import com.lorvenia.lbs.controller.client.user_info.UserFirstActivity;
import com.lorvenia.lbs.controller.home_page.ExplainActivity;

import java.io.File;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Job A #5: a new customer completes the profile, reads the instructions and reaches the home screen. */
public class FirstProfileTest extends ProfileAppTest {

    @Test
    public void firstProfileSavesWithPhotoThenExplainThenHome() throws Exception {
        Account a = newAccount();
        signIn(a, "0");
        UserFirstActivity first = Robolectric.buildActivity(UserFirstActivity.class).setup().get();

        // leaving without saving asks first; 取消 stays
        click(first.findViewById(R.id.back_layout));
        // clickInDialog finds the button by its exact text in the most recent dialog.
        clickInDialog("取消");
        assertFalse(first.isFinishing());

        // an empty field: nothing is sent
        click(first.findViewById(R.id.save_btn));
        // With age, city and address still empty, saving only shows this toast.
        assertEquals("请补充完整所有资料", ShadowToast.getTextOfLatestToast());

        // the head image from the camera
        click(first.findViewById(R.id.avatar));
        assertTrue(popup().isShowing());
        click(popup().getContentView().findViewById(R.id.paizhao));
        // The camera is started for a result, and the test answers it itself with a file URI.
        ShadowActivity.IntentForResult camera = shadowOf(first).getNextStartedActivityForResult();
        assertEquals("com.devtf.belial.camera.core.CaptureActivity", camera.intent.getComponent().getClassName());
        // picture writes an 8×6 PNG, so a bitmap width of 8 below shows that this file was decoded
        // into the avatar.
        File photo = picture("camera");
        ImageView avatar = first.findViewById(R.id.avatar);
        Drawable placeholder = avatar.getDrawable();
        // Delivering the result must close the popup and replace the placeholder.
        shadowOf(first).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertFalse(popup().isShowing());
        assertEquals(8, ((BitmapDrawable) avatar.getDrawable()).getBitmap().getWidth());
        // A different drawable object, not the placeholder redrawn.
        assertNotSame(placeholder, avatar.getDrawable());

        ((EditText) first.findViewById(R.id.ed_age)).setText("31");
        ((EditText) first.findViewById(R.id.ed_city)).setText("Town");
        ((EditText) first.findViewById(R.id.ed_address)).setText("Lane 5");
        click(first.findViewById(R.id.save_btn));

        // Saving uploads the profile, opens ExplainActivity and closes the first-profile screen.
        ExplainActivity explain = open(ExplainActivity.class);
        assertTrue(first.isFinishing());
        JSONObject info = api(a.session, "User", "user_info", "user_id", a.id).getJSONObject("DATA");
        assertEquals("Lane 5", info.getString("address"));
        assertEquals("31", info.getString("age"));
        // check_user_info reports "1" once the profile is complete.
        assertEquals("1", api(a.session, "User", "check_user_info").getJSONObject("DATA").getString("check"));
        // Only the lengths are compared: the served head image must have as many bytes as the PNG
        // written.
        assertEquals(bytes(photo).length, served(info.getString("headimg")).length);

        click(explain.findViewById(R.id.btn_layout));
        assertTrue(explain.isFinishing());
        open(MainActivity.class);

        // leaving a second first-profile screen: 退出 closes it
        UserFirstActivity again = Robolectric.buildActivity(UserFirstActivity.class).setup().get();
        click(again.findViewById(R.id.back_layout));
        clickInDialog("退出");
        assertTrue(again.isFinishing());
    }
}
