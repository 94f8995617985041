/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package com.telvolor.smhd.model;

public class AddAddressBean {}
