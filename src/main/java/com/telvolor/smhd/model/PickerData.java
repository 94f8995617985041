/*
 * Declares an empty model class with no fields or methods.
 */
package com.telvolor.smhd.model;

public class PickerData {
}
