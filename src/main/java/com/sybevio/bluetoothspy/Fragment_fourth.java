/*
 * Builds an empty ListView and passes it, with the activity, to a new ShowPersonalAppAd; the
 * fragment keeps no reference to either and returns the list as its page.
 */
package com.sybevio.bluetoothspy;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

public class Fragment_fourth extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        ListView listView = new ListView(getActivity());
        // The object is not stored, so whatever it does to the list must go through the activity
        // and list handed to it here.
        new ShowPersonalAppAd(getActivity(), listView);
        return listView;
    }
}
