// Stand-in for Baidu location's BDLocation (not rebuilt): the stand-in client delivers no fix, so none is ever made.
package com.baidu.location;

public class BDLocation {

    public String getAddrStr() {
        return null;
    }

    public String getCountry() {
        return null;
    }

    public String getProvince() {
        return null;
    }

    public String getCity() {
        return null;
    }

    public String getDistrict() {
        return null;
    }

    public String getStreet() {
        return null;
    }

    public double getLatitude() {
        return 0;
    }

    public double getLongitude() {
        return 0;
    }
}
