// Stand-in for Baidu location's LocationClient (the device is not rebuilt): it starts, stops and restarts but delivers no fix.
package com.baidu.location;

import android.content.Context;

public class LocationClient {
    private boolean mStarted;

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
    }

    public void setLocOption(LocationClientOption option) {
    }

    public boolean isStarted() {
        return mStarted;
    }

    public void start() {
        mStarted = true;
    }

    public void stop() {
        mStarted = false;
    }

    public void restart() {
        mStarted = true;
    }
}
