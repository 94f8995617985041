/*
 * Holds the decoded reply for one page of passenger records: a result string and message around a
 * Data object that pairs paging counters with the list of records on that page. Each record
 * carries its own id, a start point and destination, a state number, create and start times as
 * strings, and community and user ids. All members are plain stored fields with getters and
 * setters. No method computes, validates or links the values, so paging logic and state handling
 * live in the callers.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class MyPassengerBean {

    /**
     * Result is kept as a raw string and never tested here, so callers check it before reading
     * Data, which is null until setData is called.
     */
    private String Result;
    private String Message;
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
     * Paging and Records are independent fields; nothing checks that Records holds no more than
     * PageSize entries or that it matches Paging at all.
     */
    public static class DataBean {

        private PagingBean Paging;
        private List<RecordsBean> Records;

        public PagingBean getPaging() {
            return Paging;
        }

        public void setPaging(PagingBean Paging) {
            this.Paging = Paging;
        }

        public List<RecordsBean> getRecords() {
            return Records;
        }

        public void setRecords(List<RecordsBean> Records) {
            this.Records = Records;
        }

        /**
         * The four counters are stored, not derived: Pages is not computed from Total and
         * PageSize, so if a caller sets Total 45 and PageSize 20 it must also set Pages itself (3
         * when rounded up), or the values disagree.
         */
        public static class PagingBean {

            private int PageIndex;
            private int PageSize;
            private int Pages;
            private int Total;

            public int getTotal() {
                return Total;
            }

            public void setTotal(int Total) {
                this.Total = Total;
            }

            public int getPageIndex() {
                return PageIndex;
            }

            public void setPageIndex(int PageIndex) {
                this.PageIndex = PageIndex;
            }

            public int getPageSize() {
                return PageSize;
            }

            public void setPageSize(int PageSize) {
                this.PageSize = PageSize;
            }

            public int getPages() {
                return Pages;
            }

            public void setPages(int Pages) {
                this.Pages = Pages;
            }
        }

        public static class RecordsBean {

            private int SFCarPassengerId;
            /**
             * Each end of the trip is stored three ways, as text, a code and a code name, and each
             * setter changes only its own field.
             */
            private String FromAddress;
            private String FromAddressCode;
            private String ComeAddress;
            private String ComeAddressCode;
            /**
             * SFCarState is a bare int with no named constants here, and it defaults to 0 when
             * never set, the same as an explicit 0.
             */
            private int SFCarState;
            /**
             * CreateTime and StartTime are kept as strings, so ordering or comparing them as times
             * needs parsing by the caller.
             */
            private String CreateTime;
            private int CommunityId;
            private int UserId;
            private String FromAddressCodeName;
            private String ComeAddressCodeName;
            private String StartTime;

            public int getSFCarPassengerId() {
                return SFCarPassengerId;
            }

            public void setSFCarPassengerId(int SFCarPassengerId) {
                this.SFCarPassengerId = SFCarPassengerId;
            }

            public String getFromAddressCode() {
                return FromAddressCode;
            }

            public void setFromAddressCode(String FromAddressCode) {
                this.FromAddressCode = FromAddressCode;
            }

            public String getFromAddress() {
                return FromAddress;
            }

            public void setFromAddress(String FromAddress) {
                this.FromAddress = FromAddress;
            }

            public String getComeAddressCode() {
                return ComeAddressCode;
            }

            public void setComeAddressCode(String ComeAddressCode) {
                this.ComeAddressCode = ComeAddressCode;
            }

            public String getComeAddress() {
                return ComeAddress;
            }

            public void setComeAddress(String ComeAddress) {
                this.ComeAddress = ComeAddress;
            }

            public int getSFCarState() {
                return SFCarState;
            }

            public void setSFCarState(int SFCarState) {
                this.SFCarState = SFCarState;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public int getCommunityId() {
                return CommunityId;
            }

            public void setCommunityId(int CommunityId) {
                this.CommunityId = CommunityId;
            }

            public int getUserId() {
                return UserId;
            }

            public void setUserId(int UserId) {
                this.UserId = UserId;
            }

            public String getFromAddressCodeName() {
                return FromAddressCodeName;
            }

            public void setFromAddressCodeName(String FromAddressCodeName) {
                this.FromAddressCodeName = FromAddressCodeName;
            }

            public String getComeAddressCodeName() {
                return ComeAddressCodeName;
            }

            public void setComeAddressCodeName(String ComeAddressCodeName) {
                this.ComeAddressCodeName = ComeAddressCodeName;
            }

            public String getStartTime() {
                return StartTime;
            }

            public void setStartTime(String StartTime) {
                this.StartTime = StartTime;
            }
        }
    }
}
