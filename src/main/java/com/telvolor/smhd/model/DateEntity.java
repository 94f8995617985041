/*
 * One calendar cell as public fields: a long named million, week name and number, date and day
 * text, luna text, and isToday and isChecked flags.
 */
package com.telvolor.smhd.model;

public class DateEntity {

    public long million;
    public String weekName;
    public int weekNum;
    public String date;
    public boolean isToday;
    public String day;
    public String luna;
    /**
     * toString leaves this flag out, so printed entries do not show whether a cell is checked.
     */
    public boolean isChecked = false;

    @Override
    public String toString() {
        return "DateEntity{" +
                "million=" + million +
                ", weekName='" + weekName + '\'' +
                ", weekNum=" + weekNum +
                ", date='" + date + '\'' +
                ", isToday=" + isToday +
                ", day='" + day + '\'' +
                ", luna='" + luna + '\'' +
                '}';
    }
}
