/*
 * Hosts a ViewPager filled by DemoCollectionPagerAdapter and answers DemoObjectFragment's callback
 * by writing four on/off lines of the current audio routing into the textView found under the view
 * it is given.
 */
package com.sybevio.bluetoothspy;

import android.media.AudioManager;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

public class MainActivity extends FragmentActivity implements DemoObjectFragment.OncommunicateActivityListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ViewPager viewPager = findViewById(R.id.pager);
        viewPager.setAdapter(new DemoCollectionPagerAdapter(getSupportFragmentManager()));
    }

    @Override
    public void onCommunicate(View view) {
        // All four flags are read at the moment of the call, so the text is a snapshot of routing
        // then and does not follow later changes by itself.
        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        ((TextView) view.findViewById(R.id.textView)).setText("Bluetooth A2DP: " + onOff(audioManager.isBluetoothA2dpOn())
                + "\nBluetooth SCO: " + onOff(audioManager.isBluetoothScoOn())
                + "\nWired headset: " + onOff(audioManager.isWiredHeadsetOn())
                + "\nSpeakerphone: " + onOff(audioManager.isSpeakerphoneOn()));
    }

    /**
     * Turns a flag into the word shown after each label, e.g. A2DP on gives "Bluetooth A2DP: on".
     */
    String onOff(boolean on) {
        return on ? "on" : "off";
    }
}
