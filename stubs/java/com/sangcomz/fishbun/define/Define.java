// Stands in for FishBun's Define (com.sangcomz.fishbun.define.Define), with only what this app uses:
// INTENT_PATH, the result extra that carries the picked images' file paths.
package com.sangcomz.fishbun.define;

public class Define {

    /** Result extra of the album picker: an ArrayList<String> of image file paths. */
    public static final String INTENT_PATH = "intent_path";
}
