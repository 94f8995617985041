/*
 * Exposes a result string, a message string and a wildcard-typed list as public fields.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class AgressAddFriend {

    public String Result;
    public String Message;
    public List<?> Data;

}
