/*
 * Fills a ListView from the "ad_detail" node of Firebase Realtime Database. The value listener
 * stays registered, and on each delivery it gathers every child's description, icon, name and link
 * into four lists in the same order. It then sets a new ListViewAdapter over those lists.
 */
package com.sybevio.bluetoothspy;

import android.app.Activity;
import android.widget.ListView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.Iterator;

public class ShowPersonalAppAd {

    public ShowPersonalAppAd(final Activity activity, final ListView listView) {
        DatabaseReference databaseReference = FirebaseDatabase.getInstance().getReference("ad_detail");

        // Firebase calls onDataChange once with the current data and again after every change
        // under the node, on the main thread.
        databaseReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // The four lists are filled together, so index i in each one describes the same
                // child, which is what ListViewAdapter relies on.
                ArrayList<String> descriptions = new ArrayList<String>();
                ArrayList<String> icons = new ArrayList<String>();
                ArrayList<String> names = new ArrayList<String>();
                ArrayList<String> links = new ArrayList<String>();

                Iterator<DataSnapshot> iterator = dataSnapshot.getChildren().iterator();
                while (iterator.hasNext()) {
                    DataSnapshot valor = iterator.next();

                    // Each child is read for its description, icon, name and link fields. A missing
                    // field becomes the string "null" through String.valueOf.
                    descriptions.add(String.valueOf(valor.child("description").getValue()));
                    icons.add(String.valueOf(valor.child("icon").getValue()));
                    names.add(String.valueOf(valor.child("name").getValue()));
                    links.add(String.valueOf(valor.child("link").getValue()));
                }

                // Each update replaces the previous adapter. The activity serves as both the
                // adapter's context and its activity.
                listView.setAdapter(new ListViewAdapter(activity, activity, descriptions, icons, names, links));

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }
}
