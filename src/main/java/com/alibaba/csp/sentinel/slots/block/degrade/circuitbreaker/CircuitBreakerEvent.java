/*
 * Declares a stateless circuit-breaker event type built only through its no-argument constructor.
 */
package com.alibaba.csp.sentinel.slots.block.degrade.circuitbreaker;

public class CircuitBreakerEvent {

    public CircuitBreakerEvent() {
    }
}
