/*
 * Build identification strings for the version, the branch and the commit.
 */
package com.navercorp.pinpoint.common;

public final class Version {

  public static final String VERSION = "1.7.0-SNAPSHOT";

  public static final String BRANCH = "2.5.8";
  public static final String COMMIT = "53d99018";

}
