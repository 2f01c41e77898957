/*
 * Receives broadcasts and, only for the RECEIVE_MESSAGE_REFRESH_DATA_ACTION action, calls the
 * UpdateUIListenner registered through setUpdateUIListenner.
 */
package com.mimefen.wmj.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MessageReceiver extends BroadcastReceiver {
    private UpdateUIListenner updateUIListenner;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Every other action is ignored; a listener must already be set before a matching
        // broadcast arrives, because UpdateUI is called without a null check.
        if (intent.getAction().equals("RECEIVE_MESSAGE_REFRESH_DATA_ACTION")) {
            updateUIListenner.UpdateUI();
        }
    }

    public interface UpdateUIListenner {
        void UpdateUI();
    }

    public void setUpdateUIListenner(UpdateUIListenner updateUIListenner) {
        this.updateUIListenner = updateUIListenner;
    }
}
