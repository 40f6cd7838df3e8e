/*
 * Shows the first page's layout and hands it to the host activity. onAttach requires the host to
 * implement OncommunicateActivityListener and stores it. onCreateView then passes the newly
 * inflated view to that listener. After the activity is created, the fragment caches the layout's
 * TextView so that updateTextView can change it.
 */
package com.sybevio.bluetoothspy;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

public class DemoObjectFragment extends Fragment {
    public static final String ARG_OBJECT = "object";

    Activity mActivity;

    public TextView textView_first;
    Button switchButton;

    public static final String EXTRA_MESSAGE = "EXTRA_MESSAGE";

    OncommunicateActivityListener mCallback;

    public interface OncommunicateActivityListener {
        public void onCommunicate(View view);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        this.mActivity = activity;

        // If the host does not implement the interface, the fragment fails at once on attach, so
        // onCreateView never calls a null listener.
        try {
            mCallback = (OncommunicateActivityListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString());
        }
    }

    public interface OnDataPassListener {

    }




    public DemoObjectFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Keeps this instance across configuration changes instead of recreating it.
        setRetainInstance(true);

        View rootView = inflater.inflate(R.layout.first_layout, container, false);

        // The host gets the view before it is attached to the container.
        mCallback.onCommunicate(rootView);


        return rootView;
    }


    /**
     * Works only after onActivityCreated has set textView_first; before that the field is null.
     */
    public void updateTextView(String text){
        textView_first.setText(text);
    }

    @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        textView_first = getView().findViewById(R.id.textView);
    }




}
