/*
 * Backs a five-page ViewPager by mapping each position from 0 to 4 to a new fragment and a tab
 * title. getActiveFragment finds a page that has already been added by asking the FragmentManager
 * for the tag that FragmentPagerAdapter gives its pages. That tag is built from the pager's view
 * id and the position, which is the default item id.
 */
package com.sybevio.bluetoothspy;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

public class DemoCollectionPagerAdapter extends FragmentPagerAdapter {

    /**
     * Kept so getActiveFragment can look up fragments that the base class has already added.
     */
    FragmentManager fragmentManager;

    public DemoCollectionPagerAdapter(FragmentManager fm) {
        super(fm);
        fragmentManager = fm;
    }

    @Override
    public Fragment getItem(int i) {
        Fragment fragment = null;
        switch (i) {
            case 0:
                fragment = new DemoObjectFragment();
                break;
            case 1:
                fragment = new Fragment_second();
                break;
            case 2:
                fragment = new Fragment_third();
                break;
            case 3:
                fragment = new Fragment_fourth();
                break;
            case 4:
                fragment = new Fragment_privacy();
                break;
        }

        return fragment;
    }

    @Override
    public int getCount() {
        // Keeps the pager to positions 0 to 4, which are the only ones getItem and getPageTitle
        // handle.
        return 5;
    }

    /**
     * For example, a pager with id 7 at position 2 looks up the tag "android:switcher:7:2". The
     * result is null if that page has not been added yet.
     */
    public Fragment getActiveFragment(ViewPager container, int position) {
        String name = makeFragmentName(container.getId(), position);
        return  fragmentManager.findFragmentByTag(name);
    }

    private static String makeFragmentName(int viewId, int index) {
        return "android:switcher:" + viewId + ":" + index;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String tabTitle = null;
        switch (position) {
            case 0:
                tabTitle = "Audio Routing Information";
                break;
            case 1:
                tabTitle = "Equalizer ";
                break;
            case 2:
                tabTitle = "Remotely Control Guide";
                break;
            case 3:
                tabTitle = "Other apps from this developer";
                break;
            case 4:
                tabTitle = "Privacy Policy";
                break;

        }

        return tabTitle;
    }
}
