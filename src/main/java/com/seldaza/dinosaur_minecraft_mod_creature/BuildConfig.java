package com.seldaza.dinosaur_minecraft_mod_creature;

/** Build constants; Maven does not generate BuildConfig, so it is kept here. */
public final class BuildConfig {
  /** Every AD_SHOW_COUNT-th opening of a mod's details goes through an interstitial ad. */
  public static final int AD_SHOW_COUNT = 3;
}
