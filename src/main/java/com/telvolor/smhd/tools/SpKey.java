/*
 * Collects named string and int constants in one class, so callers refer to a field instead of
 * repeating a literal. The strings serve as keys, labels or codes, and the ints form a run of
 * numbered tags.
 */
package com.telvolor.smhd.tools;

public class SpKey {
    public static final String UUID = "UUID";
    public static final String POSITION = "position";
    public static final String LOGINPHONE = "LoginPhone";
    public static final String USERID = "UserID";
    public static final String UMENGAPPKEY="YOUR_UMENG_APP_KEY";
    public static final String GPS_LNG = "gpsLng";
    public static final String GPS_LAT = "gpsLat";
    public static final String ACTCATEGORYCODE = "ActivtyCategoryCode";
    /**
     * "token", "user_token" and "RYToken" are three different values, so code using one does not
     * see the others.
     */
    public static final String LOGIN_TOKEN = "token";
    public static final int ISORDER = 1;
    public static final String SOCSETUSERID = "SocSetUserId";
    /**
     * This value differs from ADDRESSNAME only by letter case, and Java string comparison is case
     * sensitive, so they stay distinct.
     */
    public  static final  String HADDRESSCODE = "AddressCode";
    public static final  String HADDRESSNAME = "AddressName";

    public  static final  String  USER_PHONE = "Phone";
    public static final String THIRD_LOGIN_TYPE="ThirdLoginType";
    public static final String USER_PORTRSIT = "HeadPortrait";
    public static final String USER_LEVEL = "UserLevel";
    public static final String FIRST_ENTRY = "First_entry";
    public static final String USER_ADDRESS_ID = "UserAddressId";
    public static final String LOGIN_ID="loginId";
    public static final String USER_TOKEN = "user_token";
    public  static  final String AOINAME = "AoiName";
    public static  final  String CITY="City";
    public static  final String COUNTRY="Country";
    public static  final String PROVINCE="Province";
    public static final String LOGINPASSWORD="LoginPassword";
    public static final String RY_TOKEN = "RYToken";
    public  static  final  String islocation = "islocation";
    public static  final  String isStart = "isStart";

    /**
     * These are strings, not ints, so they compare equal only to "1" and "2" text, never to
     * ONE_TAG or TWO_TAG.
     */
    public static  final  String ONE = "1";
    public static  final  String TOW ="2";

    public static  final String TYPE = "TYPE";

   /**
    * A non-ASCII literal, so the sources must be compiled with an encoding that keeps these
    * characters intact.
    */
   public static final String  FRUITS_VEGETABLES="生鲜果蔬";

   /**
    * Consecutive ints from 1 to 12; ELEVEN and TWELVE carry on the same run despite their shorter
    * names.
    */
   public static final int ONE_TAG = 1;
    public static final int TWO_TAG = 2;
    public static final int THREE_TAG = 3;
    public static final int FOUR_TAG = 4;
    public static final int FIVE_TAG = 5;
    public static final int SIX_TAG = 6;
    public static final int SEVEN_TAG = 7;
    public static final int EITHG_TAG = 8;
    public static final int NINE_TAG = 9;
    public static final int TEN_TAG = 10;
    public static final int ELEVEN = 11;
    public static final int TWELVE = 12;




    public static final String ADDRESSNAME = "addressname";
}
