/*
 * Declares an empty class that has no fields or methods.
 */
package com.bg.ikiaras.fauv.Configuration;

public class InitialSetup {
}
