/*
 * Carries GPS latitude and longitude, a location name, a user id and a UUID. It implements
 * Parcelable so an instance can be written to an Android Parcel and rebuilt from it.
 */
package com.telvolor.smhd.model;

import android.os.Parcel;
import android.os.Parcelable;

public class UserInfo implements Parcelable {

    public double GPSLat;  // 纬度
    public double GPSLng;  //经度

    public String locationName;


    public String UserId;   //   用户登录id
    public String UUID;

    public UserInfo(double GPSLat, double GPSLng, String locationName, String userId, String UUID) {
        this.GPSLat = GPSLat;
        this.GPSLng = GPSLng;
        this.locationName = locationName;
        UserId = userId;
        this.UUID = UUID;
    }

    @Override
    public String toString() {
        return "UserInfo{" +
                "GPSLat=" + GPSLat +
                ", GPSLng=" + GPSLng +
                ", locationName='" + locationName + '\'' +
                ", UserId='" + UserId + '\'' +
                ", UUID='" + UUID + '\'' +
                '}';
    }

    /**
     * Reads in the exact order writeToParcel writes: two doubles, then three strings. Changing one
     * order without the other would load values into the wrong fields.
     */
    protected UserInfo(Parcel in) {
        GPSLat = in.readDouble();
        GPSLng = in.readDouble();
        locationName = in.readString();
        UserId = in.readString();

        UUID = in.readString();
    }

    /**
     * Android needs this public static CREATOR to rebuild instances; createFromParcel calls the
     * Parcel constructor above.
     */
    public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel in) {
            return new UserInfo(in);
        }

        @Override
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // Returning 0 marks the parcel as holding no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(GPSLat);
        dest.writeDouble(GPSLng);
        dest.writeString(locationName);
        dest.writeString(UserId);
        dest.writeString(UUID);
    }
}
