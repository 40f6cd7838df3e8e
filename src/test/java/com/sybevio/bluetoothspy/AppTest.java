/*
 * Robolectric tests that drive the app through MainActivity: each starts the activity, moves the
 * pager to a page, idles the main looper and then checks that page's views. Equalizer is shadowed
 * to give a fixed level range and zero band levels. The database client reads a JSON file named by
 * a system property. The push service is started directly with an Intent whose extras make up the
 * message.
 */
package com.sybevio.bluetoothspy;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.media.audiofx.Equalizer;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.*;
import android.widget.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;
import org.robolectric.shadows.ShadowEqualizer;

import java.nio.*;
import java.util.*;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppTest.DeviceEqualizer.class)
public class AppTest {
    /**
     * Answers two parameter queries itself and leaves the rest to ShadowEqualizer: the level range
     * is -1500 to 1500, and any band level is an all-zero two-byte buffer, so every band starts at
     * level 0.
     */
    @Implements(Equalizer.class)
    public static class DeviceEqualizer extends ShadowEqualizer {
        @Override
        protected Optional<ByteBuffer> getDefaultParameter(ByteBuffer parameter) {
            // The parameter id is the first int of the query buffer, read in native byte order.
            switch (parameter.order(ByteOrder.nativeOrder()).getInt(0)) {
                case Equalizer.PARAM_LEVEL_RANGE:
                    return Optional.of(ByteBuffer.allocate(4).order(ByteOrder.nativeOrder()).putShort(0, (short) -1500).putShort(2, (short) 1500));
                case Equalizer.PARAM_BAND_LEVEL:
                    return Optional.of(ByteBuffer.allocate(2));
            }
            return super.getDefaultParameter(parameter);
        }
    }

    MainActivity activity;
    ViewPager pager;

    /**
     * setup runs the activity through create, start, resume and visible, so the pager and page one
     * exist afterwards.
     */
    void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        pager = activity.findViewById(R.id.pager);
    }

    /**
     * Idling the main looper after switching lets pending posted work run, such as attaching the
     * page or delivering database answers, before the active fragment is looked up.
     */
    Fragment page(int position) {
        pager.setCurrentItem(position);
        shadowOf(Looper.getMainLooper()).idle();
        return ((DemoCollectionPagerAdapter) pager.getAdapter()).getActiveFragment(pager, position);
    }

    /**
     * Returns the first child of the fragment's root view, which the tests treat as the page's
     * content.
     */
    View content(int position) {
        return ((ViewGroup) page(position).getView()).getChildAt(0);
    }

    String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void showsFivePagesUnderTheirTitles() {
        start();
        // The trailing space in "Equalizer " is part of the expected title and must match exactly.
        String[] titles = {"Audio Routing Information", "Equalizer ", "Remotely Control Guide",
                "Other apps from this developer", "Privacy Policy"};
        assertEquals(5, pager.getAdapter().getCount());
        for (int i = 0; i < 5; i++) {
            page(i);
            // The current title is read as the second child of the pager's first child after each
            // switch.
            assertEquals(titles[i], text(((ViewGroup) pager.getChildAt(0)).getChildAt(1)));
        }
    }

    /**
     * Sets the flags on the application's AudioManager before starting, so the new activity reads
     * them when it first fills the text; each call builds a fresh activity.
     */
    String routing(boolean a2dp, boolean sco, boolean wired, boolean speaker) {
        AudioManager audioManager = (AudioManager) RuntimeEnvironment.getApplication().getSystemService("audio");
        audioManager.setBluetoothA2dpOn(a2dp);
        audioManager.setBluetoothScoOn(sco);
        audioManager.setWiredHeadsetOn(wired);
        audioManager.setSpeakerphoneOn(speaker);
        start();
        return text(activity.findViewById(R.id.textView));
    }

    @Test
    public void pageOneShowsTheCurrentAudioRoutingUntilUpdated() {
        assertEquals("Bluetooth A2DP: on\nBluetooth SCO: off\nWired headset: off\nSpeakerphone: on", routing(true, false, false, true));
        assertEquals("Bluetooth A2DP: off\nBluetooth SCO: on\nWired headset: on\nSpeakerphone: off", routing(false, true, true, false));
        ((DemoObjectFragment) page(0)).updateTextView("Headset connected");
        assertEquals("Headset connected", text(activity.findViewById(R.id.textView)));
    }

    @Test
    public void equalizerBarSetsItsBandLevel() {
        start();
        // Each band adds a label and then a bar, so band 2's bar is child 2*2+1 = 5.
        SeekBar thirdBand = (SeekBar) ((ViewGroup) content(1)).getChildAt(5);
        // Level 0 with low end -1500 gives progress 0 - (-1500) = 1500.
        assertEquals(1500, thirdBand.getProgress());
        // The listener turns progress 2500 into level 2500 - 1500 = 1000 on band 2 only, so band 1
        // stays at 0.
        thirdBand.setProgress(2500);
        Equalizer equalizer = ((Fragment_second) page(1)).equalizer;
        assertEquals(1000, equalizer.getBandLevel((short) 2));
        assertEquals(0, equalizer.getBandLevel((short) 1));
    }

    @Test
    public void guideAndPrivacyPagesShowTheirTexts() {
        start();
        assertEquals(activity.getString(R.string.guide_text), text(content(2)));
        assertEquals(activity.getString(R.string.privacy_text), text(content(4)));
    }

    String row(View row) {
        return text(row.findViewById(R.id.appName)) + " " + text(row.findViewById(R.id.app_show_text));
    }

    @Test
    public void otherAppsPageListsTheAdsAndOpensTheirLinks() throws Exception {
        // Must be set before start, because the database client reads the file only when a
        // listener is added.
        System.setProperty("firebase.database", "src/test/resources/database.json");
        start();
        ListView list = (ListView) content(3);
        assertEquals(2, list.getChildCount());
        assertEquals("App A Ad A", row(list.getChildAt(0)));
        assertEquals("App B Ad B", row(list.getChildAt(1)));
        ImageView shown = list.getChildAt(0).findViewById(R.id.app_icon);
        ImageView none = list.getChildAt(1).findViewById(R.id.app_icon);
        // Icons arrive asynchronously, so this polls up to 100 times, 50 ms apart and idling the
        // looper each time, until both image views have a drawable.
        for (int i = 0; i < 100 && (shown.getDrawable() == null || none.getDrawable() == null); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The first app's icon loaded into a bitmap, while the second ends with a drawable that
        // holds no bitmap.
        assertNotNull(((BitmapDrawable) shown.getDrawable()).getBitmap());
        assertNull(((BitmapDrawable) none.getDrawable()).getBitmap());
        View first = list.getChildAt(0);
        // Asking the adapter again for row 0 must leave the view already shown at position 0 in
        // place.
        list.getAdapter().getView(0, null, list);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(first, list.getChildAt(0));
        // Clicking the second row must start a VIEW intent for that app's link.
        list.getChildAt(1).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://b.example", opened.getDataString());
    }

    /**
     * Starts PushNotification with the Intent, whose extras become the message, and returns every
     * notification posted so far, not just those from this call.
     */
    List<Notification> push(Intent intent) {
        Robolectric.buildService(PushNotification.class, intent).create().startCommand(0, 1);
        return shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService("notification")).getAllNotifications();
    }

    @Test
    public void pushMessageIsShownUnlessDataOnly() {
        // Only an "ad" extra and no title or body means no notification payload, so nothing is
        // posted; the later count of 1 therefore covers only the second message.
        assertEquals(0, push(new Intent().putExtra("ad", "new")).size());
        List<Notification> shown = push(new Intent().putExtra("title", "Headset found").putExtra("body", "Audio goes to it"));
        assertEquals(1, shown.size());
        assertEquals("Headset found", shown.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Audio goes to it", shown.get(0).extras.getString(Notification.EXTRA_TEXT));
    }
}
