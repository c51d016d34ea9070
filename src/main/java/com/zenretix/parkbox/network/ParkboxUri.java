/*
 * Declares a public class with no fields or methods.
 */
package com.zenretix.parkbox.network;

public class ParkboxUri {

}
