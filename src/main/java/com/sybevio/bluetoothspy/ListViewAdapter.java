/*
 * Fills a list with one row per entry. Each row reads index position from four parallel lists:
 * description, icon URL, app name and link. Tapping a row opens its link with ACTION_VIEW. Each
 * row's icon is downloaded on its own background thread, and the decoded bitmap is posted back to
 * the row's ImageView through runOnUiThread.
 */
package com.sybevio.bluetoothspy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

public class ListViewAdapter  extends BaseAdapter {

    Activity application_Activity;
    Context mContext;
    ArrayList<String> mList;
    ArrayList<String> icon_url;
    ArrayList<String> appName_ad;
    ArrayList<String> app_link;

    URL newurl = null;
    Bitmap mIcon_val = null;

    /**
     * The context supplies the layout inflater; the activity starts the link intents and runs code
     * on the UI thread.
     */
    public ListViewAdapter(Context context, Activity activity, ArrayList<String> list, ArrayList<String> app_icon_url, ArrayList<String> app_name, ArrayList<String> link) {
        application_Activity = activity;
        mContext = context;
        mList = list;
        icon_url = app_icon_url;
        appName_ad = app_name;
        app_link = link;

    }

    @Override
    public int getCount() {
        // The count comes from mList alone, so the other three lists need at least as many
        // entries, or get(position) throws IndexOutOfBoundsException.
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Every call inflates a new row and ignores convertView, so scrolling starts a fresh icon
        // download for each row shown.
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.app_show_layout, null);

        TextView textView = view.findViewById(R.id.app_show_text);
        TextView appName = view.findViewById(R.id.appName);
        final ImageView appIcon = view.findViewById(R.id.app_icon);

        final String data = mList.get(position);
        final String icon_link_data = icon_url.get(position);
        final String name = appName_ad.get(position);
        final String link = app_link.get(position);

        textView.setText(data);
        appName.setText(name);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The link string goes to Uri.parse unchanged when the row is tapped.
                application_Activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
            }
        });

        // If the link is malformed, newurl is null and the row shows no icon.
        try {
            newurl = new URL(icon_link_data);
        } catch (MalformedURLException e) {
            newurl = null;
            e.printStackTrace();
        }

        // Each row keeps its own URL, since other rows may overwrite the field before the thread runs
        final URL rowUrl = newurl;

        try {
            // Android does not allow network reads on the main thread, so the download runs on a
            // new thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Bitmap rowIcon = null;
                    try {
                        if (rowUrl != null) {
                            InputStream stream = rowUrl.openConnection().getInputStream();
                            // decodeStream gives null for data that is not an image, so the row
                            // shows no icon, just as when the download fails.
                            rowIcon = BitmapFactory.decodeStream(stream);
                            stream.close();
                        }

                    } catch (IOException e) {
                        e.printStackTrace();

                    }
                    // Holds the icon of whichever row's thread finished last.
                    mIcon_val = rowIcon;
                    final Bitmap shownIcon = rowIcon;
                    // Views may only be changed on the UI thread.
                    application_Activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            appIcon.setImageBitmap(shownIcon);
                        }
                    });
                }
            }).start();
        } catch (NullPointerException e){

        }

        return view;
    }

}
