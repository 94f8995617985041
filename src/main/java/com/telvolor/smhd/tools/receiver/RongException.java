/*
 * Checked exception type that adds no fields, constructors or messages.
 */
package com.telvolor.smhd.tools.receiver;

class RongException extends Exception{

}
