/*
 * Declares an empty public class with no fields or methods.
 */
package com.alnonex.tattoomaker;

public class DataBindingInfo {
}
