/*
 * Carries a user id, a UUID and a GPS latitude/longitude pair, and implements Parcelable so
 * instances can be passed through Android Parcels. The fields are written in a fixed order by
 * writeToParcel and read back in that same order by the Parcel constructor, which CREATOR calls.
 */
package com.telvolor.smhd.model;

import android.os.Parcel;
import android.os.Parcelable;

public class NationwideUserInfo implements Parcelable{

    /**
     * The fields are public as well as having accessors, so they can be changed without going
     * through the setters.
     */
    public double GPSLat;
    public double GPSLng;
    public String UserId;
    public String UUID;

    public double getGPSLat() {
        return GPSLat;
    }

    public void setGPSLat(double GPSLat) {
        this.GPSLat = GPSLat;
    }

    public double getGPSLng() {
        return GPSLng;
    }

    public void setGPSLng(double GPSLng) {
        this.GPSLng = GPSLng;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getUUID() {
        return UUID;
    }

    public void setUUID(String UUID) {
        this.UUID = UUID;
    }

    public NationwideUserInfo(double GPSLat, double GPSLng, String userId, String UUID) {
        this.GPSLat = GPSLat;
        this.GPSLng = GPSLng;
        UserId = userId;
        this.UUID = UUID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is double, double, String, String. The Parcel constructor must read in
        // exactly this order, or values land in the wrong fields.
        dest.writeDouble(GPSLat);
        dest.writeDouble(GPSLng);
        dest.writeString(UserId);
        dest.writeString(UUID);
    }

    protected NationwideUserInfo(Parcel in) {
        GPSLat = in.readDouble();
        GPSLng = in.readDouble();
        UserId = in.readString();
        UUID = in.readString();
    }

    /**
     * Android calls this to rebuild instances from a Parcel, and to allocate typed arrays whose
     * slots start out null.
     */
    public static final Creator<NationwideUserInfo> CREATOR = new Creator<NationwideUserInfo>() {
        @Override
        public NationwideUserInfo createFromParcel(Parcel in) {
            return new NationwideUserInfo(in);
        }

        @Override
        public NationwideUserInfo[] newArray(int size) {
            return new NationwideUserInfo[size];
        }
    };
}
