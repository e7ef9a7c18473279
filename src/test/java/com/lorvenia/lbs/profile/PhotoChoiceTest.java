/*
 * On UserInfoActivity, clicks the avatar to open the photo popup, checks that cancel closes it
 * without starting anything, then picks a picture through the album chooser. The chosen file is
 * uploaded: the head image path from the API, the saved "headimg" preference and the served bytes
 * must all match it. A second screen then loads that head image from the API into its avatar.
 */
package com.lorvenia.lbs.profile;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvenia.lbs.R;
import com.lorvenia.lbs.controller.client.user_info.UserInfoActivity;
import com.lorvenia.lbs.utils.PreferenceUtils;
import com.sangcomz.fishbun.define.Define;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/** Job A #21, the avatar: the photo popup (camera, album, cancel) and the chosen picture as head image. */
public class PhotoChoiceTest extends ProfileAppTest {

    @Test
    public void albumPictureBecomesTheHeadImage() throws Exception {
        Account a = newCustomer();
        signIn(a, "0");
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        // Waiting for "Road 1" means the profile request has returned and the screen is filled.
        waitFor(() -> ((TextView) info.findViewById(R.id.address)).getText().toString().equals("Road 1"));
        ImageView avatar = info.findViewById(R.id.avatar);

        // the popup offers camera, album and cancel; cancel closes it
        click(avatar);
        assertTrue(popup().isShowing());
        click(popup().getContentView().findViewById(R.id.cancel));
        assertFalse(popup().isShowing());
        // Cancel starts no activity for a result.
        assertNull(shadowOf(info).getNextStartedActivityForResult());

        click(avatar);
        click(popup().getContentView().findViewById(R.id.xiangce));
        ShadowActivity.IntentForResult album = shadowOf(info).getNextStartedActivityForResult();
        assertEquals("com.sangcomz.fishbun.AlbumPickerActivity", album.intent.getComponent().getClassName());
        File photo = picture("album");
        // The album library hands back paths as a string list under Define.INTENT_PATH, so the
        // reply is built with the one file.
        Intent picked = new Intent().putStringArrayListExtra(Define.INTENT_PATH, new ArrayList<>(Arrays.asList(photo.getPath())));
        // Clearing the drawable makes the non-null wait below prove that a new image was set.
        avatar.setImageDrawable(null);
        shadowOf(info).receiveResult(album.intent, Activity.RESULT_OK, picked);
        assertFalse(popup().isShowing());

        waitFor(() -> avatar.getDrawable() != null);
        String headimg = api(a.session, "User", "user_info", "user_id", a.id).getJSONObject("DATA").getString("headimg");
        // The preference is written only after the upload answers, so it is awaited too.
        waitFor(() -> headimg.equals(PreferenceUtils.getValue("headimg", "")));
        // Byte for byte: the API must serve exactly the file that was uploaded.
        assertArrayEquals(bytes(photo), served(headimg));

        // opened again, the screen loads the head image from the stand-in
        UserInfoActivity again = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        ImageView shown = again.findViewById(R.id.avatar);
        Drawable placeholder = shown.getDrawable();
        // Reference comparison: the placeholder must be replaced, not merely redrawn.
        waitFor(() -> shown.getDrawable() != placeholder);
        // 8 is the width of the PNG that picture() writes.
        assertEquals(8, ((BitmapDrawable) shown.getDrawable()).getBitmap().getWidth());
    }
}
