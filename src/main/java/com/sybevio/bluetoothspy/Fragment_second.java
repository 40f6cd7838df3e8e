/*
 * Builds one label and one seek bar per band of an Equalizer on audio session 0, the global output
 * mix, and writes each bar's position back as that band's level. A bar's progress runs from 0 to
 * the width of the level range, so progress p always means level p plus the lowest level. The
 * equalizer is created in onCreateView and released in onDestroyView, so it lives exactly as long
 * as the page's view.
 */
package com.sybevio.bluetoothspy;

import android.media.audiofx.Equalizer;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

public class Fragment_second extends Fragment {

    Equalizer equalizer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        equalizer = new Equalizer(0, 0);
        equalizer.setEnabled(true);
        final short[] range = equalizer.getBandLevelRange();

        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.VERTICAL);
        for (short band = 0; band < equalizer.getNumberOfBands(); band++) {
            final short bandIndex = band;
            TextView label = new TextView(getActivity());
            // getCenterFreq gives milliHertz, so integer division by 1000 yields whole Hertz and
            // drops the fraction.
            label.setText(equalizer.getCenterFreq(band) / 1000 + " Hz");
            SeekBar seekBar = new SeekBar(getActivity());
            // SeekBar has no minimum here, so the range is shifted to start at 0: with levels
            // -1500 to 1500 the max is 3000, and a band at level 0 starts at progress 1500.
            seekBar.setMax(range[1] - range[0]);
            seekBar.setProgress(equalizer.getBandLevel(band) - range[0]);
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Undoes the shift: progress 2500 with a low end of -1500 sets level 1000.
                    // fromUser is not checked, so changes made from code also set the level.
                    equalizer.setBandLevel(bandIndex, (short) (progress + range[0]));
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            layout.addView(label);
            layout.addView(seekBar);
        }
        return layout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After release the field still points at the released equalizer until the next
        // onCreateView builds a new one.
        equalizer.release();
    }
}
