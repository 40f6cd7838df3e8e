/*
 * Shows one string resource in a plain TextView; the resource id is kept in a package field, so a
 * subclass can pick a different text before the view is built.
 */
package com.sybevio.bluetoothspy;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class Fragment_third extends Fragment {

    /**
     * Read only in onCreateView, so a subclass must assign it first, as Fragment_privacy does in
     * its constructor.
     */
    int text = R.string.guide_text;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        TextView textView = new TextView(getActivity());
        textView.setText(text);
        return textView;
    }
}
