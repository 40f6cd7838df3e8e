package com.sybevio.bluetoothspy;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.Iterator;

public class ShowPersonalAppAd {

    /**
     * Registers a listener on "ad_detail" that stays attached. It fires once with the current data
     * and again on every change.
     */
    public ShowPersonalAppAd() {
        DatabaseReference databaseReference = FirebaseDatabase.getInstance().getReference("ad_detail");

        databaseReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                String data = String.valueOf(dataSnapshot.getValue());
                Iterable<DataSnapshot> children = dataSnapshot.getChildren();

                Iterator<DataSnapshot> iterator = dataSnapshot.getChildren().iterator();
                while (iterator.hasNext()) {
                    DataSnapshot valor = iterator.next();

                    // Each child is read for description and icon fields. A missing field becomes
                    // the string "null" through String.valueOf.
                    String description = String.valueOf(valor.child("description").getValue());
                    String icon = String.valueOf(valor.child("icon").getValue());
                }


            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }
}
