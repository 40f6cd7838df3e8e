// Stand-in for the Firebase Realtime Database client: reads the JSON file named by the system
// property firebase.database each time a listener is added, and answers on the main thread.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

public class DatabaseReference {
    String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    /**
     * Answers once by rereading the file and returns nothing, where Firebase keeps the listener
     * for later changes and returns it.
     */
    public void addValueEventListener(final ValueEventListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                DataSnapshot snapshot;
                try {
                    String file = System.getProperty("firebase.database");
                    if (file == null) {
                        throw new IOException("firebase.database is not set");
                    }
                    snapshot = new DataSnapshot(new JSONObject(new String(Files.readAllBytes(Paths.get(file)), "UTF-8")));
                } catch (IOException | JSONException e) {
                    listener.onCancelled(new DatabaseError(e.toString()));
                    return;
                }
                for (String key : path.split("/")) {
                    snapshot = snapshot.child(key);
                }
                listener.onDataChange(snapshot);
            }
        });
    }
}
