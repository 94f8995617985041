/*
 * Response with Result and Message strings and one DataBean for a bank entry: an id, the last four
 * card digits as text, the bank name, a default flag and a logo. All fields are private, behind
 * plain getters and setters that store what they receive.
 */
package com.telvolor.smhd.model;

public class WithdrawMoRenBean {

    private String Result;
    private DataBean Data;
    private String Message;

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

    public static class DataBean {

        private int BankInfoId;
        /**
         * A String, so leading zeros in digits such as 0123 are kept.
         */
        private String Last4BankCard;
        private String OpeningBankName;
        private boolean IsDefault;
        private String BankLogo;

        public String getBankLogo() {
            return BankLogo;
        }

        public void setBankLogo(String bankLogo) {
            BankLogo = bankLogo;
        }

        /**
         * isDefault and setDefault use the same field as isIsDefault and setIsDefault below, so a
         * change through either pair shows through the other.
         */
        public boolean isDefault() {
            return IsDefault;
        }

        public void setDefault(boolean aDefault) {
            IsDefault = aDefault;
        }

        public int getBankInfoId() {
            return BankInfoId;
        }

        public void setBankInfoId(int BankInfoId) {
            this.BankInfoId = BankInfoId;
        }

        public String getLast4BankCard() {
            return Last4BankCard;
        }

        public void setLast4BankCard(String Last4BankCard) {
            this.Last4BankCard = Last4BankCard;
        }

        public String getOpeningBankName() {
            return OpeningBankName;
        }

        public void setOpeningBankName(String OpeningBankName) {
            this.OpeningBankName = OpeningBankName;
        }

        /**
         * Reads IsDefault, the same field that isDefault returns.
         */
        public boolean isIsDefault() {
            return IsDefault;
        }

        public void setIsDefault(boolean IsDefault) {
            this.IsDefault = IsDefault;
        }
    }
}
