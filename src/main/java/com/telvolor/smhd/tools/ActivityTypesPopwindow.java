/*
 * Declares an empty public class with no fields or methods.
 */
package com.telvolor.smhd.tools;

public class ActivityTypesPopwindow {
}
