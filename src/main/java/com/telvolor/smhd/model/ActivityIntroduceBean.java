/*
 * One public string field; Serializable, so it can go wherever a Serializable object is accepted.
 */
package com.telvolor.smhd.model;

import java.io.Serializable;

/**
 * 编辑活动的活动描述
 */
public class ActivityIntroduceBean implements Serializable{
    public String intName;

    @Override
    public String toString() {
        return "ActivityIntroduceBean{" +
                "intName='" + intName + '\'' +
                '}';
    }
}
