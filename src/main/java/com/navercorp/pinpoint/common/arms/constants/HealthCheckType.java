/*
 * Health-check kinds. Each name string equals its constant's own name, so getName returns the same
 * text as name().
 */
package com.navercorp.pinpoint.common.arms.constants;

public enum HealthCheckType {
  OUT_OF_MEMORY("OUT_OF_MEMORY"),
  DEAD_LOCK("DEAD_LOCK"),
  DISK_FULL("DISK_FULL"),
  OFF_LINE("OFF_LINE");
  private String name;

  HealthCheckType(String name) {
    this.name = name;
  }

  public String getName() {
    return this.name;
  }
}
