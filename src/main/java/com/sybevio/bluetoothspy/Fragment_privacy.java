/*
 * Reuses Fragment_third's single TextView page but shows privacy_text instead.
 */
package com.sybevio.bluetoothspy;

public class Fragment_privacy extends Fragment_third {

    public Fragment_privacy() {
        text = R.string.privacy_text;
    }
}
