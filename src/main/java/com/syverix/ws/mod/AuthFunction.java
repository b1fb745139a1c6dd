/*
 * Declares a public class with no fields, methods or mapping annotations.
 */
package com.syverix.ws.mod;

public class AuthFunction {

}
