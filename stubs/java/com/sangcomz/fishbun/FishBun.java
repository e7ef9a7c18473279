// Stands in for the FishBun album picker's entry point (com.sangcomz.fishbun.FishBun), with only the
// calls this app makes: FishBun.with(Activity).setPickerCount(int).startAlbum().
package com.sangcomz.fishbun;

import android.app.Activity;
import android.content.Intent;

/**
 * Starts the album picker for an activity. The picked images come back to that activity's
 * onActivityResult with request code 27, RESULT_OK, and their file paths as an ArrayList<String>
 * extra under {@link com.sangcomz.fishbun.define.Define#INTENT_PATH}.
 */
public class FishBun {

    /** Request code of the album result, the one the app's onActivityResult handlers check. */
    static final int REQUEST_CODE = 27;

    private final Activity activity;
    private int pickerCount = 1;

    private FishBun(Activity activity) {
        this.activity = activity;
    }

    public static FishBun with(Activity activity) {
        return new FishBun(activity);
    }

    /** The most images that may be picked. */
    public FishBun setPickerCount(int count) {
        this.pickerCount = count;
        return this;
    }

    public void startAlbum() {
        Intent intent = new Intent(activity, AlbumPickerActivity.class);
        intent.putExtra(AlbumPickerActivity.EXTRA_COUNT, pickerCount);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }
}
