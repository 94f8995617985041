package com.telvolor.smhd.model;

/**
 * The common answer with no particular data: Result, Message and, at times, a text Data such as
 * an image address.
 */
public class ObjectBean {
    public String Result;
    public String Message;
    public String Data;

    public String getResult() {
        return Result;
    }

    public String getMessage() {
        return Message;
    }

    public String getData() {
        return Data;
    }

    @Override
    public String toString() {
        return "ObjectBean{" +
                "Result='" + Result + '\'' +
                ", Message='" + Message + '\'' +
                ", Data='" + Data + '\'' +
                '}';
    }
}
