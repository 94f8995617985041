/*
 * Packs a GPS position, a user id and a UUID into an Android Parcelable so the object can be
 * passed between components. writeToParcel and the Parcel constructor must handle the fields in
 * the same order.
 */
package com.telvolor.smhd.model;

import android.os.Parcel;
import android.os.Parcelable;

public class GroupPurchaseBean implements Parcelable {
    public double GPSLat;
    public double GPSLng;
    public String UserId;
    public String UUID;

    /**
     * Reads in the exact order that writeToParcel writes: two doubles, then two strings. Swapping
     * GPSLat and GPSLng here would silently exchange latitude and longitude.
     */
    protected GroupPurchaseBean(Parcel in) {
        GPSLat = in.readDouble();
        GPSLng = in.readDouble();
        UserId = in.readString();
        UUID = in.readString();
    }

    public GroupPurchaseBean(double GPSLat, double GPSLng, String userId, String UUID) {
        this.GPSLat = GPSLat;
        this.GPSLng = GPSLng;
        UserId = userId;
        this.UUID = UUID;
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild instances from a Parcel.
     */
    public static final Creator<GroupPurchaseBean> CREATOR = new Creator<GroupPurchaseBean>() {
        @Override
        public GroupPurchaseBean createFromParcel(Parcel in) {
            return new GroupPurchaseBean(in);
        }

        @Override
        public GroupPurchaseBean[] newArray(int size) {
            return new GroupPurchaseBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returning 0 declares that the contents include no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(GPSLat);
        dest.writeDouble(GPSLng);
        dest.writeString(UserId);
        dest.writeString(UUID);
    }
}
