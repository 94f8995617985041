/*
 * Holds the detail record of one community behind a Result/Message/Data envelope, all read and
 * written through plain getters and setters that store values as given. The DataBean keeps nearly
 * everything as text, including figures and coordinates; only the three head counts and
 * CommunityId are ints. No field is derived from another and nothing is validated, so codes, names
 * and coordinate pairs can disagree without the bean noticing.
 */
package com.telvolor.smhd.model;

public class DetailsCommunityBean {

    private String Result;
    private String Message;
    /**
     * Null until setData runs, so readers must check it before calling any DataBean getter.
     */
    private DataBean Data;

    public String getResult() {
        return Result;
    }

    public void setResult(String Result) {
        this.Result = Result;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Static nested payload with twenty-six String fields and four int fields.
     */
    public static class DataBean {

        private String CommunityName;
        /**
         * Each place name has a sibling code field; the pairs are stored separately and never
         * cross-checked, so a Province can sit beside a code that names another place.
         */
        private String Province;
        private String ProvinceCode;
        private String City;
        private String CityCode;
        private String Area;
        private String AreaCode;
        /**
         * Free-text address kept apart from the province, city and area fields, so it may or may
         * not repeat them.
         */
        private String Address;
        /**
         * Two coordinate pairs sit side by side, one suffixed Bd and one Gps; no conversion
         * happens here, so setting one pair leaves the other unchanged or null.
         */
        private String LatitudeBd;
        private String LongitudeBd;
        private String LatitudeGps;
        private String LongitudeGps;
        private String PropertyType;
        /**
         * Fee, area, household, year, parking, volume and greening values are Strings, so units
         * and formatting are whatever was assigned, any arithmetic needs parsing by the caller,
         * and a non-numeric value is kept as is.
         */
        private String ManagementFee;
        private String TotleBuildingArea;
        private String TotalHouseholds;
        private String BuildingYear;
        private String Parkings;
        private String Volume;
        private String Greening;
        private String Producer;
        private String Management;
        private String RelatedSchool;
        /**
         * Long text fields such as RelatedSchool and CommunityIntroduction have no length limit in
         * this class.
         */
        private String CommunityIntroduction;
        /**
         * Text timestamp with no parsing or format check.
         */
        private String CreateTime;
        /**
         * A plain String; nothing here loads or checks the photo it refers to.
         */
        private String CommunityPhoto;
        /**
         * The three counts are ints that read 0 when unset, so a real 0 cannot be told apart from
         * a value that was never set.
         */
        private int OwnerCount;
        private int TenantCount;
        private int VisitorCount;
        /**
         * The community's own id, set independently of CommunityName.
         */
        private int CommunityId;

        public String getCommunityName() {
            return CommunityName;
        }

        public void setCommunityName(String CommunityName) {
            this.CommunityName = CommunityName;
        }

        public String getProvince() {
            return Province;
        }

        public void setProvince(String Province) {
            this.Province = Province;
        }

        public String getProvinceCode() {
            return ProvinceCode;
        }

        public void setProvinceCode(String ProvinceCode) {
            this.ProvinceCode = ProvinceCode;
        }

        public String getCity() {
            return City;
        }

        public void setCity(String City) {
            this.City = City;
        }

        public String getCityCode() {
            return CityCode;
        }

        public void setCityCode(String CityCode) {
            this.CityCode = CityCode;
        }

        public String getArea() {
            return Area;
        }

        public void setArea(String Area) {
            this.Area = Area;
        }

        public String getAreaCode() {
            return AreaCode;
        }

        public void setAreaCode(String AreaCode) {
            this.AreaCode = AreaCode;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public String getLatitudeBd() {
            return LatitudeBd;
        }

        public void setLatitudeBd(String LatitudeBd) {
            this.LatitudeBd = LatitudeBd;
        }

        public String getLongitudeBd() {
            return LongitudeBd;
        }

        public void setLongitudeBd(String LongitudeBd) {
            this.LongitudeBd = LongitudeBd;
        }

        public String getLatitudeGps() {
            return LatitudeGps;
        }

        public void setLatitudeGps(String LatitudeGps) {
            this.LatitudeGps = LatitudeGps;
        }

        public String getLongitudeGps() {
            return LongitudeGps;
        }

        public void setLongitudeGps(String LongitudeGps) {
            this.LongitudeGps = LongitudeGps;
        }

        public String getPropertyType() {
            return PropertyType;
        }

        public void setPropertyType(String PropertyType) {
            this.PropertyType = PropertyType;
        }

        public String getManagementFee() {
            return ManagementFee;
        }

        public void setManagementFee(String ManagementFee) {
            this.ManagementFee = ManagementFee;
        }

        public String getTotleBuildingArea() {
            return TotleBuildingArea;
        }

        public void setTotleBuildingArea(String TotleBuildingArea) {
            this.TotleBuildingArea = TotleBuildingArea;
        }

        public String getTotalHouseholds() {
            return TotalHouseholds;
        }

        public void setTotalHouseholds(String TotalHouseholds) {
            this.TotalHouseholds = TotalHouseholds;
        }

        public String getBuildingYear() {
            return BuildingYear;
        }

        public void setBuildingYear(String BuildingYear) {
            this.BuildingYear = BuildingYear;
        }

        public String getParkings() {
            return Parkings;
        }

        public void setParkings(String Parkings) {
            this.Parkings = Parkings;
        }

        public String getVolume() {
            return Volume;
        }

        public void setVolume(String Volume) {
            this.Volume = Volume;
        }

        public String getGreening() {
            return Greening;
        }

        public void setGreening(String Greening) {
            this.Greening = Greening;
        }

        public String getProducer() {
            return Producer;
        }

        public void setProducer(String Producer) {
            this.Producer = Producer;
        }

        public String getManagement() {
            return Management;
        }

        public void setManagement(String Management) {
            this.Management = Management;
        }

        public String getRelatedSchool() {
            return RelatedSchool;
        }

        public void setRelatedSchool(String RelatedSchool) {
            this.RelatedSchool = RelatedSchool;
        }

        public String getCommunityIntroduction() {
            return CommunityIntroduction;
        }

        public void setCommunityIntroduction(String CommunityIntroduction) {
            this.CommunityIntroduction = CommunityIntroduction;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getCommunityPhoto() {
            return CommunityPhoto;
        }

        public void setCommunityPhoto(String CommunityPhoto) {
            this.CommunityPhoto = CommunityPhoto;
        }

        public int getOwnerCount() {
            return OwnerCount;
        }

        public void setOwnerCount(int OwnerCount) {
            this.OwnerCount = OwnerCount;
        }

        public int getTenantCount() {
            return TenantCount;
        }

        public void setTenantCount(int TenantCount) {
            this.TenantCount = TenantCount;
        }

        public int getVisitorCount() {
            return VisitorCount;
        }

        public void setVisitorCount(int VisitorCount) {
            this.VisitorCount = VisitorCount;
        }

        public int getCommunityId() {
            return CommunityId;
        }

        public void setCommunityId(int CommunityId) {
            this.CommunityId = CommunityId;
        }
    }
}
