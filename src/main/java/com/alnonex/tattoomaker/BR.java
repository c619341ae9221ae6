/*
 * Integer ids for bindable names; DataBinderMapperImpl's name table maps each id back to its name.
 */
package com.alnonex.tattoomaker;

public class BR {
  public static final int _all = 0;
  public static final int handler = 1;
  public static final int imageUri = 2;
}
