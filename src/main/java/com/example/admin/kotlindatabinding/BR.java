/*
 * Maps seventeen names to fixed int ids 0 through 16 for this package, matching the BR constants
 * in com.donkingliang.groupedadapter one for one; it holds no state or methods.
 */
package com.example.admin.kotlindatabinding;

public class BR {
  public static final int ClickSetBack = 1;

  /**
   * Zero is kept for _all only.
   */
  public static final int _all = 0;

  public static final int baseFeatureView = 2;

  public static final int customernamelist = 3;

  public static final int featureView = 4;

  public static final int featureViewon = 5;

  public static final int featureViewonc = 6;

  public static final int laucher = 7;

  public static final int mineOnClik = 8;

  public static final int onClick = 9;

  public static final int onListener = 10;

  public static final int shoppingCart = 11;

  public static final int summaryOnClick = 12;

  public static final int type = 13;

  public static final int viewonclik = 14;

  public static final int voucher = 15;

  public static final int workshopClick = 16;
}
